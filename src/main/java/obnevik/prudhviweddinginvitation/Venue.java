/*
 * Shows a toast about the venue location and a single button in a font asset. Tapping the button
 * reads a label, a latitude and a longitude from string resources and starts the Intent that
 * GeoLocation.getVenue builds from them. The fields are rewritten on each tap and serve only that
 * one call.
 */
package obnevik.prudhviweddinginvitation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

public class Venue extends Activity {

    private Button mVenue;
    private double mLatitude,mLongitude;
    private String mLabel;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and the no-title feature must precede setContentView, since requesting a
        // feature after content is added throws.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue);

        Toast.makeText(getApplicationContext(),getResources().getString(R.string.venuegeolocationinfo),Toast.LENGTH_SHORT).show();
        Typeface fontfamily = Typeface.createFromAsset(getAssets(),"SpringTime.ttf");

        mVenue = (Button)findViewById(R.id.venue1);
        mVenue.setTypeface(fontfamily);

        mVenue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same venue1 resources as in Food, so both screens open the same place. A
                // coordinate string that is not a decimal number makes Double.parseDouble throw
                // NumberFormatException.
                mLabel = getResources().getString(R.string.foodoinfofvenue1);
                mLatitude = Double.parseDouble(getResources().getString(R.string.venue1latitude));
                mLongitude = Double.parseDouble(getResources().getString(R.string.venue1longitude));
                startActivity(GeoLocation.getVenue(mLabel, mLatitude, mLongitude));
            }
        });
    }
}
