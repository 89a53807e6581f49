/*
 * Wraps an EditText in a BillingEventLogger delegate, passing a boolean flag that the one-argument
 * constructor sets to true.
 */
package unnamed;

import android.widget.EditText;

public final class EditTextHelper {
    public final BillingEventLogger delegate;

    public EditTextHelper(EditText editText) {
        this(editText, true);
    }

    public EditTextHelper(EditText editText, boolean z) {
        TextReader.checkNotNull(
                editText,
                "editText cannot be null");
        delegate = new BillingEventLogger(editText, z);
    }
}
