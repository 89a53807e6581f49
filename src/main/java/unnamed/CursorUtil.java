package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.zenrolio.calculator.freedecimal.R;

/**
 * Hands an e-mail to the user's mail app.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /**
     * Addresses the e-mail to address and opens it in the one mail app there is, or in the chooser
     * otherwise. Without any mail app the user is told so.
     */
    public static void sendEmail(Activity activity, String address, Intent intent, Intent chooser) {
        String[] to = {address};
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) {
            inner.putExtra(Intent.EXTRA_EMAIL, to);
            chooser.putExtra(Intent.EXTRA_INTENT, inner);
        }
        try {
            activity.startActivity(intent.resolveActivity(activity.getPackageManager()) != null ? intent : chooser);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.feedback_no_email_app, Toast.LENGTH_LONG).show();
        }
    }
}
