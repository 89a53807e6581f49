/*
 * Holds one Tracker in a public final field, either built from a URI, a clip description and a
 * preview URI, or taken as given.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public final class ClipDataHolder {
    public final Tracker clipData;

    public ClipDataHolder(Uri uri, ClipDescription description, Uri preview) {
       this.clipData = new Tracker(uri, description, preview);
    }
    public ClipDataHolder(Tracker clipData) {
       this.clipData = clipData;
    }
}
