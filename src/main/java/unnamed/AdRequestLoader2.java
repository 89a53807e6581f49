/*
 * Declares four load overloads that return Object. Three take a continuation last; one takes a
 * coroutine holder and a callback.
 */
package unnamed;

import android.net.Uri;

public interface AdRequestLoader2 {
    Object load(dramerex.r31 request, Uri uri, Continuation2 continuation);

    Object load(dramerex.r31 request, String text, Continuation2 continuation);

    Object load(String text, CoroutineHolder coroutineHolder, dramerex.w21 callback);

    Object load(String text, AdsResponseReader adsResponseReader, Continuation2 continuation);
}
