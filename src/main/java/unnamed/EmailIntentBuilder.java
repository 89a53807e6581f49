/*
 * Builds the feedback e-mail as an intent. Each createIntent call builds the subject and body
 * afresh, and createChooser wraps that intent in a system chooser titled from a string resource.
 * The body starts with the typed message, then a "---" line, then only those of issue, rating and
 * tags that are set. It ends with the app version, the Android release and SDK level, and the
 * device maker and model.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.zenrolio.calculator.freedecimal.R;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The feedback e-mail: the chosen issue, the typed message, the rating and the report's tags, with
 * the app and device versions that help answer it.
 */
public final class EmailIntentBuilder {
    public final Context context;
    public final int issueRes;
    public final String message;
    public final List<String> params;
    public final int rating;

    public EmailIntentBuilder(Context context, int issueRes, String message, List<String> params, int rating) {
        this.context = context;
        this.issueRes = issueRes;
        this.message = message;
        this.params = params;
        this.rating = rating;
    }

    /**
     * Kotlin's default-arguments form: the trailing arguments are the defaults and are ignored.
     */
    public EmailIntentBuilder(Context context, int issueRes, String message, List<String> params, int rating,
                              Object unused1, Object unused2, Object unused3, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 sets issueRes to 0, bit 4 sets message to null and bit 16 sets rating to -1;
        // params is passed as given whatever the mask.
        this(context, (mask & 2) != 0 ? 0 : issueRes, (mask & 4) != 0 ? null : message, params, (mask & 16) != 0 ? -1 : rating);
    }

    public final String subject() {
        return context.getString(R.string.feedback_email_subject, context.getString(R.string.app_name));
    }

    public final String body() {
        StringBuilder body = new StringBuilder();
        if (message != null && !message.isEmpty()) {
            body.append(message).append("\n\n");
        }
        body.append("---\n");
        // Both 0 and -1 are skipped, so getString is only called with other resource ids.
        if (issueRes != 0 && issueRes != -1) {
            body.append("Issue: ").append(context.getString(issueRes)).append('\n');
        }
        // -1 is the value the mask constructor gives when no rating is passed, and it leaves the
        // line out.
        if (rating != -1) {
            body.append("Rating: ").append(rating).append('\n');
        }
        if (params != null && !params.isEmpty()) {
            // Tags ["slow", "crash"] give the line "Tags: slow, crash".
            body.append("Tags: ").append(String.join(", ", params)).append('\n');
        }
        String version;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        body.append("App version: ").append(version).append('\n');
        body.append("Android: ").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(")\n");
        body.append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n');
        return body.toString();
    }

    public final Intent createIntent() {
        // ACTION_SENDTO with a bare mailto: URI is handled by e-mail apps, and no recipient
        // address is set here.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject());
        intent.putExtra(Intent.EXTRA_TEXT, body());
        return intent;
    }

    public final Intent createChooser() {
        return Intent.createChooser(createIntent(), context.getString(R.string.feedback_email_chooser));
    }
}
