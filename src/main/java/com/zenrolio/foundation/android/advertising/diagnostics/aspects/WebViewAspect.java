/*
 * Reports WebView loads to Diagnostics and can swap a WebViewClient for a wrapper. Advice after
 * loadData, loadDataWithBaseURL, loadUrl and postUrl passes onWebViewLoad the hash code of c()
 * plus a URL and HTML, either of which may be null. The around-advice on setWebViewClient replaces
 * the client with Diagnostics.wrapWebViewClient's result when one is produced. Every advice checks
 * adviceIsApplicable first, then its Diagnostics switch.
 */
package com.zenrolio.foundation.android.advertising.diagnostics.aspects;

import android.webkit.WebViewClient;

import com.zenrolio.foundation.android.advertising.diagnostics.Diagnostics;

import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import h.a.a.a;
import h.a.a.c_2;

import java.util.Arrays;
import java.util.List;

@Aspect
public class WebViewAspect {

    /**
     * List.contains matches exact names only, not prefixes or subclasses.
     */
    private static final List<String> EXCLUDED_CLASSES = Arrays.asList("org.apache.cordova.engine.SystemWebView");

    /**
     * Returns false when the string from a().a() equals an entry in EXCLUDED_CLASSES, which makes
     * each advice skip its Diagnostics work.
     */
    protected boolean adviceIsApplicable(a thisJoinPoint) {
        return !(EXCLUDED_CLASSES.contains(thisJoinPoint.a().a()));
    }
    
    @Pointcut(value = "call(public void android.webkit.WebView.loadData(String, String, String))")
    public void pointcutWebViewLoadData() {
        // empty impl
    }

    @After(value = "pointcutWebViewLoadData()")
    public void adviceWebViewLoadData(a thijPoint) {
		if (!adviceIsApplicable(thijPoint)) {
			return;
		}
		
		if (!Diagnostics.isWebViewLoadEnabled()) {
			return;
		}
		
		try {
			
			// Index 0 is read as the HTML, and null is passed in the URL slot.
			String html = (String) thijPoint.b()[0]; 
			
			// The hash code of c() is the first value passed, so loads through the same object
			// report the same number.
			Diagnostics.onWebViewLoad(thijPoint.c().hashCode(), null, html);
			
		} catch (Exception x) {
			Diagnostics.logException(x);
		}
    }

    @Pointcut(value = "call(public void android.webkit.WebView.loadDataWithBaseURL(String, String, String, String, String))")
    public void pointcutWebViewLoadDataWithBaseUrl() {
        // empty impl
    }

    @After(value = "pointcutWebViewLoadDataWithBaseUrl()")
	public void adviceWebViewLoadDataWithBaseUrl(a thijPoint) {
	    if (!adviceIsApplicable(thijPoint)) {
	        return;
        }
        
		if (!Diagnostics.isWebViewLoadEnabled()) {
			return;
		}

		try {
			
			// The base URL is read from index 0 and the HTML from index 1, matching the order of
			// the declared parameters.
			String baseUrl = (String) thijPoint.b()[0];
			String html = (String) thijPoint.b()[1];
			
			Diagnostics.onWebViewLoad(thijPoint.c().hashCode(), baseUrl, html);
			
		} catch (Exception x) {
			Diagnostics.logException(x);
		}
    }

    @Pointcut(value = "call(public void android.webkit.WebView.loadUrl(String))")
    public void pointcutWebViewLoadUrl() {
        // empty impl
    }

    @After(value = "pointcutWebViewLoadUrl()")
	public void adviceWebViewLoadUrl(a thijPoint) {
	    if (!adviceIsApplicable(thijPoint)){
	        return;
        }
		if (!Diagnostics.isWebViewLoadEnabled()) {
			return;
		}
		
		try {
			
			String url = (String) thijPoint.b()[0];

			Diagnostics.onWebViewLoad(thijPoint.c().hashCode(), url, null);

			
		} catch (Exception x) {
			Diagnostics.logException(x);
		}
	}

    @Pointcut(value = "call(public void android.webkit.WebView.postUrl(String, byte[]))")
    public void pointcutWebViewPostUrl() {
        // empty impl
    }
    
    @After(value = "pointcutWebViewPostUrl()")
	public void adviceWebViewPostUrl(a thijPoint) {
	    if (!adviceIsApplicable(thijPoint)){
	        return;
        }
        
		if (!Diagnostics.isWebViewLoadEnabled()) {
            return;
        }

        try {
            
            // The byte array at index 1 is not read; only the URL is reported, as for loadUrl.
            String url = (String) thijPoint.b()[0];

            Diagnostics.onWebViewLoad(thijPoint.c().hashCode(), url, null);

        } catch (Exception x) {
            Diagnostics.logException(x);
        }
	}
    
    @Pointcut(value = "call(public void android.webkit.WebView.setWebViewClient(android.webkit.WebViewClient))")
    public void pointcutWebViewSetWebViewClient() {
        // empty impl
    }
    
    @Around(value = "pointcutWebViewSetWebViewClient()")
    public void adviceWebViewSetWebViewClient(c_2 thisJoinPoint) {
        
        // Both early exits call d() with no arguments, the same path taken below when no wrapper
        // is made.
        if (!adviceIsApplicable(thisJoinPoint)){
            thisJoinPoint.d();
            return;
        }
        
        if (!Diagnostics.isWebViewClientEnabled()) {
            thisJoinPoint.d();
            return;
        }
        
        // Stays null when the client is null or wrapping throws, and a null here selects the plain
        // d() call.
        WebViewClient webViewClientWrapper = null;
        
        try {
            
            WebViewClient webViewClient = (WebViewClient) thisJoinPoint.b()[0];

            if (webViewClient != null) {
                webViewClientWrapper = Diagnostics.wrapWebViewClient(webViewClient);
            }

        } catch (Exception x) {
            Diagnostics.logException(x);
        }
        
        if (webViewClientWrapper == null) {
            thisJoinPoint.d();
        } else {
            // Otherwise a() receives a one-element array holding the wrapper in place of the
            // original client.
            thisJoinPoint.a(new Object[]{webViewClientWrapper});
        }
    }

}
