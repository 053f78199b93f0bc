/*
 * Shows a screen with three buttons, each starting a phone call to a number held in string
 * resources, and a details text view drawn in a script font asset. onCreate wires all three
 * buttons to this activity's own onClick, which maps the clicked view id to its number resource
 * and hands that string to call. On API 23 and above, onResume ends the screen whenever the
 * CALL_PHONE permission, checked through Permissions under the key "contact", is not granted.
 */
package obnevik.prudhviweddinginvitation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class Contact extends Activity implements View.OnClickListener {


    private Button mContact1,mContact2,mContact3;

    private TextView mContactDetails;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and the no-title feature are set before setContentView, because requesting
        // a window feature after content has been added throws.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);


        // The casts assume activity_contact holds views of these types under these ids; a missing
        // id returns null and the setOnClickListener calls below then throw.
        mContact1 = (Button)findViewById(R.id.contact1);
        mContact2 = (Button)findViewById(R.id.contact2);
        mContact3 = (Button)findViewById(R.id.contact3);
        mContactDetails = (TextView)findViewById(R.id.contactdetails);


        mContact1.setOnClickListener(this);
        mContact2.setOnClickListener(this);
        mContact3.setOnClickListener(this);

        Typeface fontFamily = Typeface.createFromAsset(getAssets(), "BaroqueScript.ttf");

        mContactDetails.setTypeface(fontFamily);

        
    }


    @Override
    public void onClick(View v) {
        // A view id not listed here matches no case, so nothing happens.
        switch (v.getId())
        {
            case R.id.contact1:
                call(getResources().getString(R.string.contact1number));
                break;

            case R.id.contact2:
                call(getResources().getString(R.string.contact2number));
                break;

            case R.id.contact3:
                call(getResources().getString(R.string.contact3number));
                break;
        }
    }

    void call(String phonenumber)
    {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why
        // CALL_PHONE must be granted. A SecurityException from startActivity is caught here, so
        // the screen stays open.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse(phonenumber));
        try {
            startActivity(callIntent);
        }
        catch (SecurityException e)
        {

        }
    }

    @Override
    protected void onResume() {
        // Runtime permissions exist only from API 23; below it they are granted at install and the
        // check is skipped. onResume also runs on every return to the screen, so access revoked in
        // settings meanwhile ends the activity.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if(!Permissions.ishavingPermission(this,"contact"))
                finish();
        }

        super.onResume();
    }
}
