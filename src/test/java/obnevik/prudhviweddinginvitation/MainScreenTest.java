/*
 * Drives MainScreen under Robolectric by clicking its buttons and reading the shadow's queue of
 * started activities and permission requests. Four buttons must start their screens straight away.
 * With CALL_PHONE denied, Contact must request the permission with Permissions.requiredPermission,
 * show a toast, and start only on a granted result. With SEND_SMS granted, Wishes must start
 * without any request.
 */
package obnevik.prudhviweddinginvitation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The hub: its buttons, and the permission check before Contact and Wishes. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Each call pops one entry from the shadow's started-activity queue and returns its class
     * name, or null when the queue is empty.
     */
    private static String started(ShadowActivity hub) {
        Intent next = hub.getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void plainButtonsOpenTheirScreens() {
        MainScreen hub = Robolectric.buildActivity(MainScreen.class).setup().get();
        // The two arrays are parallel, so buttons[i] must open screens[i]. For example, index 3,
        // gallery, must open ImageSlider.
        int[] buttons = {R.id.invitation, R.id.venue, R.id.food, R.id.gallery};
        Class<?>[] screens = {Invitation.class, Venue.class, Food.class, ImageSlider.class};
        for (int i = 0; i < buttons.length; i++) {
            hub.findViewById(buttons[i]).performClick();
            // Because started pops the queue, each pass sees only the activity its own click
            // started.
            assertEquals(screens[i].getName(), started(shadowOf(hub)));
        }
    }

    @Test
    public void contactWithoutPermissionAsksThenOpensOnlyWhenGranted() {
        // The permission is denied before the activity is built, so MainScreen already sees it
        // missing at the first click.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        MainScreen hub = Robolectric.buildActivity(MainScreen.class).setup().get();
        ShadowActivity shadow = shadowOf(hub);

        hub.findViewById(R.id.contact).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Permissions.requiredPermission, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        assertEquals(hub.getString(R.string.permissionsnotgranted), ShadowToast.getTextOfLatestToast());
        // Emptying the queue here keeps the prompt's entry from being read as a started Contact by
        // the null check below.
        while (shadow.getNextStartedActivity() != null) { } // the system's permission prompt

        String[] asked = {Manifest.permission.CALL_PHONE};
        // The result callback is called directly, as the system would. A denied result must start
        // nothing, and only the granted result that follows may start Contact.
        hub.onRequestPermissionsResult(Permissions.requiredPermission, asked,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(started(shadow));
        hub.onRequestPermissionsResult(Permissions.requiredPermission, asked,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(Contact.class.getName(), started(shadow));
    }

    @Test
    public void wishesWithPermissionOpensAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        MainScreen hub = Robolectric.buildActivity(MainScreen.class).setup().get();

        hub.findViewById(R.id.wishes).performClick();

        // A null request means MainScreen did not ask for SEND_SMS again, because it was already
        // granted.
        assertNull(shadowOf(hub).getLastRequestedPermission());
        assertEquals(Wishes.class.getName(), started(shadowOf(hub)));
    }
}
