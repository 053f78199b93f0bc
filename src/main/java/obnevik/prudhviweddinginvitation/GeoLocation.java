package obnevik.prudhviweddinginvitation;

import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intent that opens a map app at a labelled location, as used by Venue and Food.
 */
public class GeoLocation {

    public static Intent getVenue(String label, double latitude, double longitude)
    {
        // The geo: Uri centres the map on the point, and the query places a pin named by the label.
        String geo = "geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude
                + "(" + Uri.encode(label) + ")";
        return new Intent(Intent.ACTION_VIEW, Uri.parse(geo));
    }
}
