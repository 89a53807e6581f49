/*
 * Coroutine body that posts a support ticket as JSON to a helpdesk endpoint and resolves to
 * Boolean true only when the server answers 201. The constructor captures the ticket fields, and
 * create copies them into a fresh instance for each continuation. invoke then runs invokeSuspend
 * with Unit as the initial result. Exceptions from the request are logged rather than thrown and
 * give false, and non-201 responses are logged with their error body. The body never suspends, so
 * the blocking network calls run on whichever thread executes the coroutine.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

public final class SubmitTicketTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppContextHolder contextHolder;
    public final int category;
    public final String message;
    public final String details;
    public final List items;
    public final int flags;

    public SubmitTicketTask(AppContextHolder contextHolder, int category, String message, String details, List items, int flags, Continuation continuation) {
        super(2, continuation);
        this.contextHolder = contextHolder;
        this.category = category;
        this.message = message;
        this.details = details;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance holding the same six captured values and the new
        // continuation.
        return new SubmitTicketTask(this.contextHolder, this.category, this.message, this.details, this.items, this.flags, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, otherwise this cast throws before any
        // request is made.
        return ((SubmitTicketTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Logger logger = Logger.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtils.throwIfError(obj);
        // Starts false, so an exception anywhere before the assignment at the end of the try
        // leaves the result false.
        boolean submitted = false;
        HttpURLConnection httpURLConnection = null;
        try {
            URLConnection openConnection = new URL("https://helpdesk.example/api/v2/requests.json").openConnection();
            httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            httpURLConnection.setRequestProperty("Accept", "application/json");
            httpURLConnection.setDoOutput(true);
            // Both waits are capped at 10000 ms; a timeout throws, the catch below logs it, and
            // the task returns false.
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(10000);
            OutputStream outputStream = httpURLConnection.getOutputStream();
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream);
            try {
                Context context = this.contextHolder.appContext;
                // Writing and flushing inside this inner try ensures the writer is closed even
                // when serialization or the write fails.
                outputStreamWriter.write(new TicketRequest(context, this.category, this.message, this.items, this.flags, null, this.details, null).toJson());
                outputStreamWriter.flush();
            } catch (Throwable th) {
                // closeFinally closes the writer while keeping the original exception as the one
                // thrown, attaching any close failure as suppressed.
                CloseableKt.closeFinally(outputStreamWriter, th);
                throw th;
            }
            // The body must be complete and closed before getResponseCode, which sends the request
            // and waits for the status line.
            outputStreamWriter.close();
            int responseCode = httpURLConnection.getResponseCode();
            // Only 201 counts as success, so a 200 answer is still logged and reported as false.
            boolean created = responseCode == 201;
            if (!created) {
                // The error stream can be null when the server sent no body; readText then stays
                // null and the log reads, for example, "HTTP 500: null".
                InputStream errorStream = httpURLConnection.getErrorStream();
                String readText = null;
                if (errorStream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, Charsets.UTF_8), 8192);
                    try {
                        readText = TextStreamsKt.readText(reader);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(reader, th);
                        throw th;
                    }
                    reader.close();
                }
                // The exception is built only for logging and is never thrown, so a rejected
                // ticket still completes normally with false.
                logger.logException(new Exception("HTTP " + responseCode + ": " + readText));
            }
            submitted = created;
        } catch (Exception e) {
            logger.logException(e);
        } finally {
            if (httpURLConnection != null) {
                // Disconnecting runs on success, on failure and on an early throw, releasing the
                // connection every time.
                httpURLConnection.disconnect();
            }
        }
        return Boolean.valueOf(submitted);
    }
}
