/*
 * Prepares a WebView for use through a bridge. It passes the string to the superclass and, when
 * do_.a(...).a() is non-empty, wraps the view's current WebViewClient. It then turns on JavaScript
 * if it is off and stores the view in a WebViewRef.
 */
package unnamed;

import dramerex.do_;

import android.webkit.WebView;

public final class WebViewBridge extends dramerex.r9 {
    public WebViewBridge(WebView webView, String str) {
        super(str);
        // A null WebView skips both setup steps, and the client is wrapped only when the returned
        // list has at least one element.
        if (!(webView == null || do_.a(dramerex.wh1.b.a).a().size() <= 0)) {
            webView.setWebViewClient(new dramerex.cz3(webView.getWebViewClient()));
        }
        // The setting is written only when JavaScript is currently disabled.
        if (!(webView == null || webView.getSettings().getJavaScriptEnabled())) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        // The WebViewRef is stored even when the WebView is null, since only the setup steps above
        // check for null.
        this.b = new WebViewRef(webView);
    }
}
