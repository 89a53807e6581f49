/*
 * Wraps calls to URI.resolve so that, when Diagnostics enables the check, a failure is reported
 * with a String taken from element 0 of b() and then rethrown unchanged.
 */
package com.zenrolio.foundation.android.advertising.diagnostics.aspects;

import com.zenrolio.foundation.android.advertising.diagnostics.Diagnostics;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import h.a.a.c_2;

import java.net.URI;

@Aspect
public class URIAspect {

	@Pointcut("call(public java.net.URI java.net.URI.resolve(..))")
	public void pointcutURIResolve() {
		// empty impl
	}

	@Around("pointcutURIResolve()")
	public URI adviceURIResolve(c_2 thijPoint) {
		if (!Diagnostics.isUriResolveEnabled()) {
			return (URI) thijPoint.d();
		}

		try {
			return (URI) thijPoint.d();
		} catch (Exception e) {
			try {
				// Errors from the report itself are only logged, so the caller still sees the
				// original exception.
				Diagnostics.onUriResolveFailed((String) thijPoint.b()[0], e);
			} catch (Exception ex) {
				Diagnostics.logException(ex);
			}
			throw e;
		}
	}
}
