/*
 * Hooks HttpURLConnection.connect, getInputStream and getOutputStream plus
 * URLConnection.getHeaderFields to pass request headers, streams and response headers to
 * Diagnostics. Each advice first checks its own Diagnostics switch and, when that is off, returns
 * exactly what d() returns. Reporting runs inside try blocks that send failures to
 * Diagnostics.logException, so an Exception raised while reporting does not reach the caller. Each
 * reported stream or header map is also the object handed back.
 */
package com.zenrolio.foundation.android.advertising.diagnostics.aspects;

import com.zenrolio.foundation.android.advertising.diagnostics.Diagnostics;

import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import h.a.a.a;
import h.a.a.c_2;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

@Aspect
public class UrlConnectionAspect{
	
	@Pointcut(value = "call(void java.net.HttpURLConnection.connect(..))")
    public void pointcutHttpURLConnectionConnect() {
		// empty impl
	}
	
	/**
	 * This runs before connect(). URLConnection.getRequestProperties throws IllegalStateException
	 * once connected, and that case is ignored on purpose. Other exceptions are logged.
	 */
	@Before(value = "pointcutHttpURLConnectionConnect()")
    public void adviceHttpUrlConnectionConnect(a thijPoint) {
		if (!Diagnostics.isRequestHeadersEnabled()) {
			return;
		}
		
		try {
			// The value from c() is cast to URLConnection; a ClassCastException here is caught by
			// the outer block and logged.
			URLConnection urlConnection = (URLConnection) thijPoint.c();
			try {
				Map<String, List<String>> requestMap = urlConnection.getRequestProperties();
				if(requestMap != null) {
					Diagnostics.onRequestHeaders(urlConnection, requestMap);
				}
			} catch (IllegalStateException ex) {

			}
		} catch (Exception x) {
			Diagnostics.logException(x);
		}
    }
	
	@Pointcut(value = "call(public java.io.InputStream java.net.HttpURLConnection.getInputStream(..))")
    public void pointcutHttpURLConnectionGetInputStream() {
		// empty impl
	}
	
	@Around(value = "pointcutHttpURLConnectionGetInputStream()")
    public InputStream adviceHttpUrlConnectionGetInputStream(c_2 thijPoint) {
		if (!Diagnostics.isInputStreamEnabled()) {
			return (InputStream) thijPoint.d();
		}
		
		InputStream inputStream = (InputStream) thijPoint.d();
		
		// A null stream is returned as is, so Diagnostics.onInputStream only ever receives
		// non-null streams.
		if (inputStream == null) {
			return null;
		}
		
		try {
			// The stream passed here is the same instance returned below, so anything Diagnostics
			// does with it applies to the stream the caller reads.
			Diagnostics.onInputStream(inputStream, (URLConnection) thijPoint.c());
		} catch (Exception x) {
			Diagnostics.logException(x);
		}
		
		return inputStream;
    }

	@Pointcut(value = "call(public java.io.OutputStream java.net.HttpURLConnection.getOutputStream(..))")
	public void pointcutHttpURLConnectionGetOutputStream() {
		// empty impl
	}

	@Around(value = "pointcutHttpURLConnectionGetOutputStream()")
	public OutputStream adviceHttpUrlConnectionGetOutputStream(c_2 thijPoint) {
		if (!Diagnostics.isOutputStreamEnabled()) {
			return (OutputStream) thijPoint.d();
		}

		OutputStream outputStream = (OutputStream) thijPoint.d();

		// Same null short-circuit as for input streams: only non-null streams reach
		// onOutputStream.
		if (outputStream == null) {
			return null;
		}

		try {
			Diagnostics.onOutputStream(outputStream, (URLConnection) thijPoint.c());
		} catch (Exception x) {
			Diagnostics.logException(x);
		}

		return outputStream;
	}
    
	@Pointcut(value = "call(public java.util.Map java.net.URLConnection.getHeaderFields(..))")
    public void pointcutHttpURLConnectionGetHeaderFields() {
		// empty impl
	}
	
	@Around(value = "pointcutHttpURLConnectionGetHeaderFields()")
    public Map<String, List<String>> adviceHttpURLConnectionGetHeaderFields(c_2 thijPoint) {
		if (!Diagnostics.isResponseHeadersEnabled()) {
			return (Map<String, List<String>>) thijPoint.d();
		}
		
		// The header map is fetched once, and that same map is returned whether or not reporting
		// succeeds.
		Map<String, List<String>> headers = (Map<String, List<String>>) thijPoint.d();
		
		if (headers != null) {
		
			try {
				
				URLConnection urlConnection = (URLConnection) thijPoint.c();
				
				try {
					Diagnostics.onResponseHeaders(urlConnection, headers);
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
				
			} catch (Exception x) {
				Diagnostics.logException(x);
			}
		}
		
		return headers;
	}
}
