/*
 * Observes calls to URL.openConnection and, when Diagnostics enables it, reports each returned
 * connection with the URL's external form, then hands that same connection back to the caller.
 */
package com.zenrolio.foundation.android.advertising.diagnostics.aspects;

import com.zenrolio.foundation.android.advertising.diagnostics.Diagnostics;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import h.a.a.c_2;

import java.net.URL;
import java.net.URLConnection;

@Aspect
public class UrlAspect {

    
	@Pointcut(value = "call(java.net.URLConnection java.net.URL.openConnection(..))")
    public void pointcutUrlOpenConnection() {
        // empty impl
    }
    
	@Around(value = "pointcutUrlOpenConnection()")
    public URLConnection adviceUrlOpenConnection(c_2 thijPoint) {
		if (!Diagnostics.isUrlOpenConnectionEnabled()) {
			return (URLConnection) thijPoint.d();
		}
		
		// The connection is obtained before any reporting, so an exception from d() propagates
		// without a report.
		URLConnection urlConnection = (URLConnection) thijPoint.d();
		
		try {
			Diagnostics.onUrlConnectionOpened(urlConnection, ((URL)thijPoint.c()).toExternalForm());
		} catch (Exception x) {
			Diagnostics.logException(x);
		}
		
		return urlConnection;
    }
}
