/*
 * Reports interstitial ad display, dismissal and error callbacks for one named context. Display
 * and dismiss each write a formatted log line, then pass an event carrying the provider name and
 * context to logger; errors are only logged.
 */
package com.zenrolio.foundation.advertising.provider.content;

import e.a.a.c.j_2;
import e.a.a.c.k_2;
import e.a.a.k.r.e_2;
import e.a.a.k.r.g_2;
import e.a.a.r.c;

public class LoggingInterstitialAdShowListener implements OnAdShowListener {
	private static final e_2 log = g_2.a("LoggingInterstitialAdShowListener");
	/**
	 * Event names used by onDisplay and onDismiss respectively.
	 */
	public static final String AdDisplayed = "InterstitialAdsDisplay";
	public static final String AdDismissed = "InterstitialAdsDismiss";
	private final j_2 logger = ((c) c.e()).g();
	private final String contextName;

	public LoggingInterstitialAdShowListener(String contextName) {
		this.contextName = contextName;
	}

	/**
	 * Wraps eventName with two string parameters, keyed provider and context.
	 */
	private void logInterstitialProviderEvent(final String eventName, String providerName, String context) {
		logger.b(new e.a.a.c.c(eventName, new k_2<String>("provider", providerName), new k_2<String>("context", context)));
	}

	public void onDismiss(AdInfo info) {
		e_2 out = log;
		String format = "Dismissed interstitial '%s' (%08X)";
		Object[] args = new Object[2];
		args[0] = contextName;
		// %08X prints the hash as eight zero-padded uppercase hex digits, so 255 shows as
		// 000000FF; info must not be null.
		args[1] = info.hashCode();
		out.k(format, args);
		logInterstitialProviderEvent(AdDismissed, info.getName(), contextName);
	}

	public void onDisplay(AdInfo info) {
		e_2 out = log;
		String format = "Displaying interstitial '%s' (%08X)";
		Object[] args = new Object[2];
		args[0] = contextName;
		args[1] = info.hashCode();
		out.k(format, args);
		logInterstitialProviderEvent(AdDisplayed, info.getName(), contextName);
	}

	/**
	 * No event reaches logger here, unlike display and dismiss.
	 */
	public void onError(String errorMessage, AdInfo info) {
		log.k("Error in interstitial '%s' (%08X)", contextName, info.hashCode());
	}
}
