/*
 * Builds each screen the hub opens under Robolectric and checks its visible effect through shadows
 * of toasts, started intents and SMS. Invitation must show six non-empty texts. Venue and Food
 * toast a hint and open a geo: view intent for the same venue. Contact and Wishes act once their
 * permission is granted and finish after it is revoked and they resume. The gallery flips through
 * three photos and wraps round. Delayed work is run by idling the main looper.
 */
package obnevik.prudhviweddinginvitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.android.internal.telephony.ISms;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** The screens that the hub opens, each doing its job. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void invitationShowsItsSixTexts() {
        Activity invitation = Robolectric.buildActivity(Invitation.class).setup().get();
        int[] texts = {R.id.quote, R.id.request, R.id.bridegroomandbride, R.id.join,
                R.id.dateandtime, R.id.regards};
        for (int id : texts) {
            // isShown is true only if the view and all its ancestors are visible, so a hidden
            // parent also fails the check.
            TextView text = (TextView) invitation.findViewById(id);
            assertTrue(text.isShown());
            assertFalse(text.getText().toString().isEmpty());
        }
    }

    /**
     * Venue and Food share this helper, so both buttons are expected to point at venue1's
     * coordinates and carry the food info label.
     */
    private static void assertOpensVenueMap(Activity screen, int button) {
        screen.findViewById(button).performClick();
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        String geo = map.getData().toString();
        // The actual Uri is passed as the failure message, so a mismatch in the coordinate text is
        // visible in the report.
        assertTrue(geo, geo.startsWith("geo:" + screen.getString(R.string.venue1latitude) + ","
                + screen.getString(R.string.venue1longitude)));
        // The label is matched in its Uri.encode form because GeoLocation encodes it into the
        // query; for example, spaces become %20.
        assertTrue(geo, geo.contains(Uri.encode(screen.getString(R.string.foodoinfofvenue1))));
    }

    @Test
    public void venueHintsThenOpensTheMap() {
        Activity venue = Robolectric.buildActivity(Venue.class).setup().get();
        // The toast is read straight after setup, before any click, so the hint must be shown
        // while the screen starts up.
        assertEquals(venue.getString(R.string.venuegeolocationinfo), ShadowToast.getTextOfLatestToast());
        assertOpensVenueMap(venue, R.id.venue1);
    }

    @Test
    public void lunchHintsThenOpensTheMap() {
        Activity food = Robolectric.buildActivity(Food.class).setup().get();
        assertEquals(food.getString(R.string.lunchgeolocattioninfo), ShadowToast.getTextOfLatestToast());
        assertOpensVenueMap(food, R.id.food1);
    }

    @Test
    public void contactCallsAndClosesWhenPermissionIsRevoked() {
        // The permission is granted first so that Contact stays open through setup and its button
        // works.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ActivityController<Contact> controller = Robolectric.buildActivity(Contact.class).setup();
        Contact contact = controller.get();

        contact.findViewById(R.id.contact2).performClick();
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent's data must equal the number resource parsed as a Uri.
        assertEquals(Uri.parse(contact.getString(R.string.contact2number)), call.getData());
        assertFalse(contact.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        // The revocation is only seen through a pause and resume, and Contact is expected to
        // notice it then and finish.
        controller.pause().resume();
        assertTrue(contact.isFinishing());
    }

    @Test
    public void wishesAreSentOnlyWithNameAndText() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        // The phone's SMS service, which divideMessage asks for the subscription.
        ShadowServiceManager.addBinderService("isms", ISms.class, new ISms.Default() {
            @Override
            public IBinder asBinder() {
                return new Binder();
            }
        });
        ActivityController<Wishes> controller = Robolectric.buildActivity(Wishes.class).setup();
        Wishes wishes = controller.get();
        // The shadow records the last multipart send instead of sending it, so the test reads its
        // address and parts.
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        EditText name = (EditText) wishes.findViewById(R.id.senderName);
        EditText text = (EditText) wishes.findViewById(R.id.smstext);

        // Only the text is set and the name is left empty, so the click must show the missing-name
        // toast and send nothing.
        text.setText("Congratulations");
        wishes.findViewById(R.id.sendsms).performClick();
        assertEquals(wishes.getString(R.string.missingnameorwishes), ShadowToast.getTextOfLatestToast());
        assertNull(sms.getLastSentMultipartTextMessageParams());

        name.setText("Sam");
        wishes.findViewById(R.id.sendsms).performClick();
        assertEquals(wishes.getString(R.string.phonenumber),
                sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
        // The parts are joined to compare the whole message, which is the text, " from ", the name
        // and " @App". For example, "Congratulations" and "Sam" give "Congratulations from Sam
        // @App".
        assertEquals("Congratulations from Sam @App",
                String.join("", sms.getLastSentMultipartTextMessageParams().getParts()));
        assertEquals(wishes.getString(R.string.sendingwishes), ShadowToast.getTextOfLatestToast());
        // The wishessent toast is expected only after two seconds of posted main-looper work have
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(wishes.getString(R.string.wishessent), ShadowToast.getTextOfLatestToast());

        // Longer than one SMS segment: sent whole, in parts.
        String longWishes = "Wishing you both a lifetime of love, laughter and happiness. ".repeat(3);
        text.setText(longWishes);
        wishes.findViewById(R.id.sendsms).performClick();
        List<String> parts = sms.getLastSentMultipartTextMessageParams().getParts();
        // The text is 61 characters times three, plus the 14 of " from Sam @App", making 197. That
        // is above the 160 of one GSM-7 segment, so at least two parts are expected.
        assertTrue(parts.size() > 1);
        // The trailing space of longWishes stays before " from", so the text must be sent
        // untrimmed.
        assertEquals(longWishes + " from Sam @App", String.join("", parts));

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.SEND_SMS);
        // As with Contact, the revoked SEND_SMS must make Wishes finish once it resumes.
        controller.pause().resume();
        assertTrue(wishes.isFinishing());
    }

    @Test
    public void galleryShowsOnePhotoAtATimeAndWrapsRound() {
        ImageSlider gallery = Robolectric.buildActivity(ImageSlider.class).setup().get();
        ViewFlipper photos = (ViewFlipper) gallery.findViewById(R.id.photos);
        // The layout must hold exactly three photos, because the loop below and its modulo both
        // assume 3.
        assertEquals(3, photos.getChildCount());

        for (int shown = 0; shown < 3; shown++) {
            assertEquals(shown, photos.getDisplayedChild());
            assertTrue(photos.getChildAt(shown).isShown());
            // The modulo wraps the check, so when shown is 2 it is child 0 that must be hidden.
            assertFalse(photos.getChildAt((shown + 1) % 3).isShown());
            photos.performClick();
        }
        // After three clicks the flipper is back at the first photo, because showNext wraps after
        // the last child.
        assertEquals(0, photos.getDisplayedChild());
    }
}
