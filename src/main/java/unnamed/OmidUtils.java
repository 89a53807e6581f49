/*
 * Static helpers that parse click-signal settings from JSON, test device interactivity and view
 * visibility, run attestation requested through an "attest" URL, and build an endpoint URL
 * carrying app id parameters. handleAttestUrl collects a URL's query parameters and passes them to
 * attestWithMechanism, which checks the mechanism's state before creating an attester. The other
 * methods stand alone. Parsing and attestation failures are caught and recorded or logged, not
 * thrown.
 */
package unnamed;

import dramerex.bo;
import dramerex.cs0;
import dramerex.do_;
import dramerex.ds0;
import dramerex.ds1;
import dramerex.ex0;
import dramerex.o93;
import dramerex.ss0;
import dramerex.wh1;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.net.Uri;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Static helper class for static only methods related to Omid. */
public abstract class OmidUtils {

    /**
     * Reads click_string, report_url, the two boolean flags and the allowed_headers array, passing
     * "" and false to ds1.a as fallbacks. Non-null header strings are kept in array order. Any
     * exception adds its message, or its class name when the message is null, to the failed-future
     * message list, and a default o93 is returned.
     */
    public static o93 parseClickSignals(JsonObject jsonObject) {
        try {
            String clickString = ds1.a(jsonObject, "click_string", "");
            String reportUrl = ds1.a(jsonObject, "report_url", "");
            boolean nonMaliciousReportingEnabled = ds1.a(jsonObject, "non_malicious_reporting_enabled", false);
            boolean protectionEnabled = ds1.a(jsonObject, "protection_enabled", false);
            JsonArray allowedHeaders = ds1.e(jsonObject, "allowed_headers");
            ArrayList arrayList = new ArrayList();
            int index = 0;
            if (allowedHeaders != null) {
                for (JsonElement element : allowedHeaders) {
                    int nextIndex = index + 1;
                    // After Integer.MAX_VALUE elements the index wraps negative, and this branch
                    // throws.
                    if (index < 0) {
                        CollectionUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    Objects.requireNonNull(element);
                    String asString = element.getAsString();
                    if (asString != null) {
                        arrayList.add(asString);
                    }
                    index = nextIndex;
                }
            }
            return new o93(clickString, reportUrl, nonMaliciousReportingEnabled, protectionEnabled, arrayList);
        } catch (Exception e) {
            List messages = MiscUtils2.failedFuture(e).messages;
            String message = e.getMessage();
            messages.add(message == null ? e.getClass().getName() : message);
            return new o93();
        }
    }

    // Returns false only when this process is in the foreground of an interactive, unlocked device.
    public static boolean isDeviceInteractive(Context context) {
        Objects.requireNonNull(context);

        KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
        // A null KeyguardManager, PowerManager, ActivityManager or process list also yields false,
        // before any device state is checked.
        if (keyguardManager == null) return false;

        PowerManager powerManager = context.getSystemService(PowerManager.class);
        if (powerManager == null) return false;

        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        if (activityManager == null) return false;

        List<ActivityManager.RunningAppProcessInfo> runningApps = activityManager.getRunningAppProcesses();
        if (runningApps == null) return false;

        for (ActivityManager.RunningAppProcessInfo appInfo : runningApps) {
            // Only the entry with this process's pid is examined, and the loop stops after it.
            // True results if that process is not in the foreground of an awake, unlocked device,
            // or if no entry matches.
            if (android.os.Process.myPid() != appInfo.pid) continue;

            if (powerManager.isInteractive()
                    && !keyguardManager.isKeyguardLocked()
                    && appInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return false;
            }
            break;
        }

        return true;
    }

    /**
     * Returns the first reason the view cannot be seen, checked in this order: not attached, GONE,
     * INVISIBLE, any other non-VISIBLE value, then zero alpha. Null means none applied; for
     * example, a detached GONE view reports notAttached.
     */
    public static String getVisibilityReason(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        if (view.getVisibility() == View.GONE) {
            return "viewGone";
        }
        if (view.getVisibility() == View.INVISIBLE) {
            return "viewInvisible";
        }
        if (view.getVisibility() != View.VISIBLE) {
            return "viewNotVisible";
        }
        if (view.getAlpha() == 0.0) {
            return "viewAlphaZero";
        }
        return null;
    }

    /**
     * Does nothing when the context is null or the mechanism is null or blank. do_.a(context) must
     * be non-null, and the mechanism's ds0 entry in do_.d must exist and return true from a();
     * only then is an attester built. A null attester is skipped, and exceptions are logged with
     * the mechanism name.
     */
    public static void attestWithMechanism(Context context, String mechanism, bo attestRequest) {
        try {
            if (context == null || mechanism == null || mechanism.trim().isEmpty()) {
                return;
            }

            Objects.requireNonNull(do_.a(context));
            ds0 appState = (ds0) do_.d.get(mechanism);

            if (appState == null || !appState.a()) {
                return;
            }

            cs0 attester = AttesterFactory.create(context, mechanism);
            if (attester != null) {
                attester.a(attestRequest);
            }
        } catch (Exception e) {
            Log.e("OMIDLIB", "Error during attestation with mechanism: " + mechanism, e);
        }
    }

    /**
     * Acts only when the "method" query parameter equals "attest". It then copies every query
     * parameter into a map, keeping the first value per name, wraps the map in a bo, and attests
     * with the "mechanism" parameter using the application context from wh1. An empty or missing
     * method returns at once. Inner errors are logged with a separate message from outer ones.
     */
    public static void handleAttestUrl(Uri attestURL) {
        try {
            // Handle the attest method specifically with mechanism parameter
            String method = attestURL.getQueryParameter("method");
            if (TextUtils.isEmpty(method)) {
                attestURL.toString();
                return;
            }

            if (method.hashCode() == -1407254715 && method.equals("attest")) {
                // Get all query parameters from the URL
                Map<String, String> attestParams = new HashMap<>();
                for (String paramName : attestURL.getQueryParameterNames()) {
                    attestParams.put(paramName, attestURL.getQueryParameter(paramName));
                }

                // Extract mechanism parameter and handle errors
                try {
                    String mechanism = attestParams.get("mechanism");

                    // Get application context
                    Context context = wh1.b.a.getApplicationContext();

                    // Execute the attestation
                    bo attestRequest = new bo(attestParams);
                    attestWithMechanism(context, mechanism, attestRequest);
                } catch (Exception e) {
                    // Log error
                    Log.e("OMIDLIB", "Error processing attestation request in OmidNativeUrlHandler",
                            e);
                }
            }
        } catch (Exception e) {
            Log.e("OMIDLIB",
                    "OmidNativeUrlHandler failed to handle url [" + attestURL.toString() + "]", e);
        }
    }

    /**
     * Puts the aeid from sdkConfig.c in place of networkConfig.R(), or of the literal default tag
     * when networkConfig is null. It then appends gmp_app_id from sdkConfig.a and fbs_aiid from
     * sdkConfig.b. Uri.Builder appends rather than replaces, so a gmp_app_id or fbs_aiid already
     * present in the URL ends up with a second value.
     */
    public static final URL appendGmpParams(URL bypassEndpoint, ss0 sdkConfig,
                              ex0 networkConfig) throws MalformedURLException {

        String aeid = sdkConfig.c;

        // Replace the tag in the URL with the aeid, using the network config's tag when present.
        String bypassEndpointWithAeid =
                StringMatchers.replace(
                        bypassEndpoint.toString(),
                        networkConfig != null ? networkConfig.R() : "%5Bgw_fbsaeid%5D",
                        aeid);

        Uri.Builder builder = Uri.parse(bypassEndpointWithAeid).buildUpon();

        builder
                .appendQueryParameter("gmp_app_id", sdkConfig.a)
                .appendQueryParameter("fbs_aiid", sdkConfig.b);

        // Also make sure aeid is never overwritten if a value has passed through query parameters.
        if (builder.build().getQueryParameter("fbs_aeid") == null) {
            builder.appendQueryParameter("fbs_aeid", aeid);
        }

        // Throws MalformedURLException when the rebuilt string is not a valid URL.
        return new URL(builder.build().toString());
    }
}
