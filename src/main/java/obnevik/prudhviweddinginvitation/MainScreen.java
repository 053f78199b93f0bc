/*
 * Acts as the menu: six buttons route through onClick, which opens Invitation, Venue, Food and
 * ImageSlider directly. Contact and Wishes need a runtime permission, so onClick records which one
 * was chosen in mActivityName and calls startActivityWithPermission, which either opens that
 * screen or asks Permissions to request access. The platform then calls
 * onRequestPermissionsResult, which reads the same mActivityName to open the chosen screen once
 * access is granted. mActivityName must therefore be set before the request and stay unchanged
 * until the result arrives.
 */
package obnevik.prudhviweddinginvitation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class MainScreen extends Activity implements View.OnClickListener {


    //Declaring the buttons
    private Button mInvitation,mVenue,mFood,mContact,mGallery,mWishes;
    /**
     * Holds this activity itself; Permissions casts it back to Activity to request permissions.
     */
    private Context mContext;
    /**
     * Either "contact" or "wishes" once one of those buttons is pressed, null before. It is the
     * only state carried from the button press across the permission dialog to
     * onRequestPermissionsResult.
     */
    private String mActivityName;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and the no-title feature must be set before setContentView.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainscreen);

        mContext = this;

        //Finding the Views
        mInvitation = (Button)findViewById(R.id.invitation);
        mVenue = (Button)findViewById(R.id.venue);
        mFood = (Button)findViewById(R.id.food);
        mContact = (Button) findViewById(R.id.contact);
        mGallery = (Button)findViewById(R.id.gallery);
        mWishes = (Button)findViewById(R.id.wishes);

        //Setting the click listeners to the buttons
        mInvitation.setOnClickListener(this);
        mVenue.setOnClickListener(this);
        mFood.setOnClickListener(this);
        mContact.setOnClickListener(this);
        mGallery.setOnClickListener(this);
        mWishes.setOnClickListener(this);
    }

    //For starting the different activities according to the button id
    @Override
    public void onClick(View view) {

        // The direct cases each build an explicit Intent for one activity class; the contact and
        // wishes cases only record the key and defer to the permission path.
        switch (view.getId())
        {
            case R.id.invitation:
                Intent in = new Intent(this,Invitation.class);
                startActivity(in);
                break;

            case R.id.venue:
                Intent in2 = new Intent(this,Venue.class);
                startActivity(in2);
                break;

            case R.id.food:
                Intent in3 = new Intent(this,Food.class);
                startActivity(in3);
                break;
            case R.id.contact:
                mActivityName = "contact";
                startActivityWithPermission();
                break;
            case R.id.gallery:
                Intent in5 = new Intent(this,ImageSlider.class);
                startActivity(in5);
                break;
            case R.id.wishes:
                mActivityName = "wishes";
                startActivityWithPermission();
                break;
        }
    }

    private void startActivityWithPermission()
    {

        // Below API 23 permissions are granted at install, so the chosen screen opens right away.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // The request is asynchronous: this method returns at once, and the screen opens later
            // from onRequestPermissionsResult only if access is granted.
            if(!Permissions.ishavingPermission(mContext, mActivityName))
                Permissions.requestCallPermission(mContext,mActivityName);
            else
                startRespectiveActivity();
        }
        else
            startRespectiveActivity();

    }

    private void startRespectiveActivity()
    {
        // A String switch compares with equals; any value other than the two keys starts nothing.
        switch (mActivityName)
        {
            case "contact":
                Intent contact = new Intent(mContext,Contact.class);
                startActivity(contact);
                break;

            case "wishes":
                Intent wishes = new Intent(mContext,Wishes.class);
                startActivity(wishes);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only results carrying the request code used by Permissions.requestPermission are
        // handled. An empty grantResults array, which the platform can deliver when the request is
        // interrupted, is ignored, and so is a denial; in both cases the menu stays open. Only
        // grantResults[0] is read, because each request asks for a single permission.
        if(requestCode == Permissions.requiredPermission)
        {
            if(grantResults.length > 0)
            {
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    startRespectiveActivity();
                }
            }
        }
    }
}
