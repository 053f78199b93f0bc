/*
 * First screen: shows three text views in one font asset and an open button in another. Tapping
 * the button starts MainScreen and finishes this activity, so pressing back from the menu does not
 * return here.
 */
package obnevik.prudhviweddinginvitation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class Splashscreen extends Activity {

    private TextView mBridegroom,mWeds,mBride;
    private Button mOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike the other screens, super.onCreate runs first here; the window calls still come
        // before setContentView, which is the order requestWindowFeature needs.
        super.onCreate(savedInstanceState);

        //Hiding the action bar
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        //Getting the Views
        mBridegroom = (TextView)findViewById(R.id.bridegroom);
        mOpen = (Button)findViewById(R.id.open);
        mWeds = (TextView)findViewById(R.id.weds);
        mBride = (TextView)findViewById(R.id.bride);

        //Setting the Font Family
        Typeface fontFamily = Typeface.createFromAsset(getAssets(), "BaroqueScript.ttf");
        // A second typeface is loaded for the button alone, while the three text views share the
        // first.
        Typeface fontFamily2 = Typeface.createFromAsset(getAssets(),"SpringTime.ttf");

        //Setting the fonts
        mBridegroom.setTypeface(fontFamily);
        mWeds.setTypeface(fontFamily);
        mBride.setTypeface(fontFamily);
        mOpen.setTypeface(fontFamily2);

        mOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish after startActivity removes this screen from the back stack.
                Intent i = new Intent(Splashscreen.this,MainScreen.class);
                startActivity(i);
                finish();
            }
        });

    }
}
