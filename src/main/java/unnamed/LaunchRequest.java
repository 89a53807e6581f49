/*
 * A mutable holder for launch details; only uri can be set through a constructor, and the other
 * fields stay null or 0 until assigned.
 */
package unnamed;

import android.net.Uri;

public final class LaunchRequest {
    public String title;
    public String subtitle;
    public String text;
    public int iconResId;
    public Uri uri;
    public int requestCode;

    public LaunchRequest(Uri uri) {
        this.uri = uri;
    }

    public LaunchRequest() {
    }
}
