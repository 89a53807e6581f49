/*
 * Declares an asynchronous ad and URL request service whose methods take a trailing continuation
 * and return Object. Two static helpers fill in defaulted arguments from a bit mask, then delegate
 * to fetchAdWithHeaders or fetchUrlWithHeaders on the instance they are given.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public interface AdRequestService {

	Object fetchCached(int kind, long timeoutMs, dramerex.m8 listener);

	Object fetchAd(dramerex.f81 adType, Duration3 duration, dramerex.ja2 responseListener);

	Object fetchAdWithHeaders(dramerex.f81 adType, Duration3 duration, Map customHeaders, boolean includeMetadata, boolean forMediation, ContinuationBase continuation);

	Object parseResponse(dramerex.sl1 resp);

	Object postRequest(String url, Map headers, Continuation2 continuation);

	Object fetchUrl(URL url, dramerex.ss0 options, Continuation2 continuation)
			throws MalformedURLException;

	Object fetchUrlDefault(URL url, Continuation2 continuation);

	Object fetchUrlWithHeaders(URL url, Map headers, boolean includeMetadata, ContinuationBase continuation)
			throws MalformedURLException;

	void addListener(dramerex.uv listener);

	void setConfig(RequestConfig config);

	/**
	 * Mask bit 2 drops the duration, bit 8 turns includeMetadata off and bit 0x10 turns
	 * forMediation on, and customHeaders is always null. For example, mask 0x12 gives a null
	 * duration, includeMetadata true and forMediation true.
	 */
	static Object fetchAdWithHeadersDefault(AdRequestService $this, dramerex.f81 adType, Duration3 duration, ContinuationBase continuation, int mask) {
		if ((mask & 2) != 0) duration = null;
		return $this.fetchAdWithHeaders(adType, duration, null, (mask & 8) == 0, (mask & 0x10) != 0, continuation);
	}

	/**
	 * Bit 4 drops the headers and bit 0x10 sets includeMetadata, which defaults to false here,
	 * unlike the ad helper. For example, mask 4 passes null headers and includeMetadata false.
	 */
	static Object fetchUrlWithHeadersDefault(AdRequestService $this, URL url, Map headers, ContinuationBase continuation, int mask)
			throws MalformedURLException {
		if ((mask & 4) != 0) headers = null;
		return $this.fetchUrlWithHeaders(url, headers, (mask & 0x10) != 0, continuation);
	}
}
