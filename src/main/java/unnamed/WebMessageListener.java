/*
 * Receives a message posted from a WebView frame, with a proxy for replying.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

public interface WebMessageListener {
    void onPostMessage(WebView view, DataPayload data, Uri sourceOrigin, boolean isMainFrame, ReplyCallback replyProxy);
}
