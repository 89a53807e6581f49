package unnamed;

import android.net.Uri;
import kotlin.coroutines.Continuation;

public interface AdRequestLoader2 {
    Object load(dramerex.r31 request, Uri uri, Continuation continuation);

    Object load(dramerex.r31 request, String text, Continuation continuation);

    /**
     * Unlike the other overloads, this one takes a callback instead of a continuation.
     */
    Object load(String text, CoroutineHolder coroutineHolder, dramerex.w21 callback);

    Object load(String text, AdsResponseReader adsResponseReader, Continuation continuation);
}
