/*
 * Displays the invitation text: six text views from activity_invitation are looked up and all
 * given the same font asset. The screen has no interaction of its own; the back key gets the
 * platform's default handling.
 */
package obnevik.prudhviweddinginvitation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class Invitation extends Activity {

    //Declaring the Textviews
    private TextView mQuote,mRequest,mBrideGroomAndBride,mJoin,mDateandTime,mRegards;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and the no-title feature are set before setContentView, because
        // requestWindowFeature throws once content has been added.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);

        //Setting the font family
        Typeface fontFamily = Typeface.createFromAsset(getAssets(), "SpringTime.ttf");

        //Finding the views
        mQuote = (TextView)findViewById(R.id.quote);
        // Each lookup assumes its id exists in activity_invitation; a missing one returns null,
        // and the matching setTypeface call below then throws NullPointerException.
        mRequest = (TextView)findViewById(R.id.request);
        mBrideGroomAndBride = (TextView)findViewById(R.id.bridegroomandbride);
        mJoin = (TextView)findViewById(R.id.join);
        mDateandTime = (TextView)findViewById(R.id.dateandtime);
        mRegards = (TextView)findViewById(R.id.regards);

        //Setting the fontfamily
        mQuote.setTypeface(fontFamily);
        // One Typeface object is shared by all six views, so the asset is loaded once per
        // onCreate.
        mRequest.setTypeface(fontFamily);
        mBrideGroomAndBride.setTypeface(fontFamily);
        mJoin.setTypeface(fontFamily);
        mDateandTime.setTypeface(fontFamily);
        mRegards.setTypeface(fontFamily);

    }
}
