/*
 * Loads typefaces from a font provider and caches results in an LruCache of size 16, keyed by the
 * request identifiers and style. getFontWithTimeout checks the cache, then either loads on the
 * calling thread when the timeout is -1 or submits the load to a single background thread and
 * waits up to the timeout. getFontAsync merges concurrent requests for one key: the first caller
 * queues the load, while later callers only add their reply to pendingReplies under lock and
 * return null. getFontSync performs the provider query, maps its status codes, builds the typeface
 * and caches it on success.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TypefaceLoader {

    public static final LruCache sTypefaceCache = new LruCache(16);

    /**
     * Zero core threads, at most one worker and an unbounded queue, so loads run one at a time in
     * submission order and an idle worker ends after 10 seconds.
     */
    public static final ThreadPoolExecutor sExecutor =
            new ThreadPoolExecutor(
                    0,
                    1,
                    10000L,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingDeque<>(),
                    new NamedThreadFactory(1));

    /**
     * Guards pendingReplies, which maps a key to the list of replies waiting on that key's load.
     */
    public static final Object lock = new Object();

    public static final ArrayMap pendingReplies = new ArrayMap();

    static {
        // Allowed only because the keep-alive above is positive; a zero keep-alive would make this
        // call throw IllegalArgumentException.
        sExecutor.allowCoreThreadTimeOut(true);
    }

    public static Typeface getFontWithTimeout(Context context, FontRequest request, TaggedValueBuilder builder, int fontStyle, int timeout) {
        // requireNonNull makes a null request fail at once with NullPointerException.
        List req = Collections.singletonList(Objects.requireNonNull(request));
        FontHolder holder = (FontHolder) builder.holder;
        String key = buildKey(fontStyle, req);
        CallbackExecutor executor = (CallbackExecutor) builder.executor;

        // A cache hit posts a ListenerNotifier to the builder's executor and also returns the
        // typeface directly.
        Typeface cachedTypeface = (Typeface) sTypefaceCache.get(key);
        if (cachedTypeface != null) {
            executor.execute(new ListenerNotifier(3, holder, cachedTypeface));
            return cachedTypeface;
        }

        // A timeout of -1 means no waiting limit: the load runs synchronously on the calling
        // thread.
        if (timeout == -1) {
            TypefaceResult result = getFontSync(key, context, req, fontStyle);
            builder.setResult(result);
            return result.typeface;
        } else {
            LoadCallable loadTask = new LoadCallable(key, context, request, fontStyle, 0);

            try {
                Future future = sExecutor.submit(loadTask);
                TypefaceResult result = null;

                try {
                    Object value = future.get((long) timeout, TimeUnit.MILLISECONDS);
                    result = (TypefaceResult) value;
                } catch (ExecutionException e) {
                    // A failure inside the load escapes as RuntimeException rather than being
                    // reported to the holder.
                    throw new RuntimeException(e);
                }
                catch (TimeoutException e) {
                    // A timeout is turned into InterruptedException so it reaches the same handler
                    // below; the submitted task is not cancelled.
                    throw new InterruptedException("timeout");
                }
                catch (InterruptedException e) {
                    throw e;
                }

                builder.setResult(result);
                return result.typeface;
            } catch (InterruptedException e) {
                // Timeout or interruption posts TaskRunnable2 with -3 to the holder's executor and
                // returns null.
                executor.execute(new TaskRunnable2(holder, -3, 0));
                return null;
            }
        }
    }

    public static TypefaceResult getFontSync(
            String key, Context context, List<FontRequest> requests, int style) {
        LruCache cache = sTypefaceCache;
        int resultAsStatus;
        Typeface tf = null;
        // The section opened here is closed by the outer finally, so every return path ends it;
        // the nested sections below close in their own finally blocks, keeping the nesting intact.
        AppUtils.beginTrace("getFontSync");

        try {
            tf = (Typeface) cache.get(key);

            // Checking the cache again here covers loads finished after the caller's own check.
            if (tf != null) {
                Typeface cached = tf;
                return new TypefaceResult(cached);
            }
            FontFamilyResult ffr = null;
            int ffrStatus = 0;
            try {
                ffr = FontProvider.getFontFamily(context, requests);
            } catch (PackageManager.NameNotFoundException ex) {
                // A missing provider package becomes status -1 without reading the family result.
                ffrStatus = 1;
            }

            if (ffrStatus != 0) {
                return new TypefaceResult(-1);
            }
            else {
                List families = ffr.fontFamilies;
                int resultCode = ffr.resultCode;
                // Code 0 goes on to check the first family: null or empty gives 1, otherwise the
                // first nonzero font code decides, negative giving -3 and positive kept as is;
                // code 1 gives -2 and any other code -3. E.g. font codes {0, 2, -5} give 2, since
                // the loop stops at the first nonzero.
                if (resultCode == 0) {
                    FontInfo[] arr = (FontInfo[]) families.get(0);

                    if (arr != null && arr.length != 0) {
                        resultAsStatus = 0;

                        for (FontInfo fontInfo : arr) {
                            int result = fontInfo.resultCode;
                            if (result != 0) {
                                if (result < 0) {
                                    resultAsStatus = -3;
                                } else {
                                    resultAsStatus = result;
                                }
                                break;
                            }
                        }
                    } else {
                        resultAsStatus = 1;
                    }
                } else if (resultCode == 1) {
                    resultAsStatus = -2;
                } else {
                    resultAsStatus = -3;
                }

                if (resultAsStatus != 0) {
                    return new TypefaceResult(resultAsStatus);
                } else {
                    // With more than one family on API 29 or later, a typeface with fallback
                    // across all families is built; otherwise only the first family is used.
                    if (families.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                        AppUtils.beginTrace("TypefaceCompat.createFromFontInfoWithFallback");
                        try {
                            tf = TypefaceCompat.IMPL.createFromFontInfoWithFallback(context, families, style);
                        } finally {
                            Trace.endSection();
                        }
                    } else {
                        FontInfo[] fonts = (FontInfo[]) families.get(0);
                        AppUtils.beginTrace("TypefaceCompat.createFromFontInfo");
                        try {
                            tf = TypefaceCompat.IMPL.createFromFontInfo(context, fonts, style);
                        } finally {
                            Trace.endSection();
                        }
                    }

                    // Only a built typeface is cached; a null result reports -3 and leaves the
                    // cache unchanged, so a later call tries again.
                    if (tf != null) {
                        cache.put(key, tf);
                        return new TypefaceResult(tf);
                    } else {
                        return new TypefaceResult(-3);
                    }
                }
            }
        } finally {
            Trace.endSection();
        }
    }

    public static Typeface getFontAsync(Context context, List<FontRequest> requests, int style, TaggedValueBuilder builder) {
        String key = buildKey(style, requests);
        // A cache hit notifies the holder through the builder's executor and returns at once, with
        // no pending entry created.
        Typeface cachedTypeface = (Typeface) sTypefaceCache.get(key);
        if (cachedTypeface != null) {
            CallbackExecutor executor = (CallbackExecutor) builder.executor;

            FontHolder holder = (FontHolder) builder.holder;

            executor.execute(new ListenerNotifier(3, holder, cachedTypeface));
            return cachedTypeface;
        }

        CallbackRunnable replyReceivedRunnable = new CallbackRunnable(builder, 0);

        // The check and the insert happen under one lock, so two callers for one key cannot both
        // start a load; a later caller only joins the list.
        synchronized (lock) {
            ArrayMap pendingRequests = pendingReplies;
            ArrayList pendingReplies = (ArrayList) pendingRequests.get(key);
            if (pendingReplies != null) {
                pendingReplies.add(replyReceivedRunnable);
                return null;
            }

            // The first caller's reply goes into a new list that later callers for this key append
            // to.
            ArrayList shareableReplies = new ArrayList();
            shareableReplies.add(replyReceivedRunnable);
            pendingRequests.put(key, shareableReplies);
        }

        LoadCallable loadTask = new LoadCallable(key, context, requests, style, 1);
        Executor executor = sExecutor;
        CallbackRunnable callback = new CallbackRunnable(key, 1);

        // new Handler() needs a looper on the current thread, so a thread without one falls back
        // to the main looper.
        Handler handler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
        TypefaceTask task = new TypefaceTask();
        task.callable = loadTask;
        task.callback = callback;
        task.handler = handler;
        // The task carries the load, a callback tied to this key and the handler chosen above.
        executor.execute(task);
        // On a cache miss this path always returns null; callers get the typeface only through the
        // queued replies.
        return null;
    }

    /**
     * Joins identifier, a dash and the style for each request, with semicolons between entries,
     * e.g. identifiers a and b with style 1 give a-1;b-1.
     */
    public static String buildKey(int style, List<FontRequest> requests) {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < requests.size(); ++i) {
            builder.append(requests.get(i).identifier);
            builder.append("-");
            builder.append(style);
            if (i < requests.size() - 1) {
                builder.append(";");
            }
        }

        return builder.toString();
    }
}
