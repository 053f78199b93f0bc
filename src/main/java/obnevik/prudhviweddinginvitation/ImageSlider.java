package obnevik.prudhviweddinginvitation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ViewFlipper;

/**
 * The gallery: shows the wedding photos one at a time. A tap moves on to the next photo, and after
 * the last one it starts again from the first.
 */
public class ImageSlider extends Activity {

    private ViewFlipper mPhotos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageslider);

        mPhotos = (ViewFlipper)findViewById(R.id.photos);

        mPhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPhotos.showNext();
            }
        });
    }
}
