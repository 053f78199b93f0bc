/*
 * Runs the app's real start-up path under Robolectric. The launcher activity is looked up through
 * the package manager rather than named directly. The test then checks that it is Splashscreen,
 * and that tapping its open button starts MainScreen and finishes the splash.
 */
package obnevik.prudhviweddinginvitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start of the app: the manifest's launcher, run as the phone would. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherIsTheSplashAndOpenGoesToTheHub() throws Exception {
        // The launch intent is resolved from the manifest's launcher entry, so a change to the
        // launcher there shows up here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("obnevik.prudhviweddinginvitation");
        // asSubclass throws ClassCastException if the launcher class is not an Activity, which
        // fails the test before the equality check.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(Splashscreen.class, launcher);

        // The launch intent itself is passed in, and setup drives create, start and resume, so the
        // open button exists and can be clicked.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        splash.findViewById(R.id.open).performClick();

        assertEquals(MainScreen.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
