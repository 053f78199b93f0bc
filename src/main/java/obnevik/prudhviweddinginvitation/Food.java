/*
 * Shows a toast about the lunch location and a single button in a font asset. Tapping the button
 * reads a label, a latitude and a longitude from string resources and starts the Intent that
 * GeoLocation.getVenue builds from those three values. The fields are rewritten on each tap and
 * are used only for that one call.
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

public class Food extends Activity {
    private Button mFood;
    private String mLabel;
    private double mLatitude,mLongitude;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and the no-title feature come before setContentView, since a window feature
        // requested after content is added throws.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food);

        Toast.makeText(getApplicationContext(),getResources().getString(R.string.lunchgeolocattioninfo),Toast.LENGTH_SHORT).show();
        Typeface fontFamily = Typeface.createFromAsset(getAssets(),"SpringTime.ttf");

        mFood = (Button)findViewById(R.id.food1);

        mFood.setTypeface(fontFamily);

        mFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These are the venue1 resources, the same ones Venue reads, so both screens open
                // the same place. Double.parseDouble throws NumberFormatException if a coordinate
                // string is not a decimal such as "17.5", and that ends the app on this tap.
                mLabel = getResources().getString(R.string.foodoinfofvenue1);
                mLatitude = Double.parseDouble(getResources().getString(R.string.venue1latitude));
                mLongitude = Double.parseDouble(getResources().getString(R.string.venue1longitude));
                startActivity(GeoLocation.getVenue(mLabel, mLatitude, mLongitude));
            }
        });
    }
}
