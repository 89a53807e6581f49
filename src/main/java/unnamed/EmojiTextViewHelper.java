/*
 * Switches emoji processing on or off for one TextView by editing its input filter array and its
 * transformation method together. The enabled flag is the single piece of state, and both
 * applyFilters and wrapTransformationMethod branch on it, so setEnabled writes the flag before
 * calling them. When enabled, the shared EmojiFilter is appended once and the transformation is
 * wrapped. When disabled, every EmojiFilter is stripped and any wrapper is unwrapped.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper extends Analytics {

    public final TextView textView;

    public boolean enabled;

    public final EmojiFilter emojiFilter;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        // One filter instance is kept so that the identity check in applyFilters can recognise it
        // already installed.
        this.emojiFilter = new EmojiFilter(textView);
    }

    @Override 
    public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
        // Enabled: append this helper's filter unless it is already present by identity. For
        // example, [A, B] becomes [A, B, emoji], and a later call returns that same array.
        if (this.enabled) {
            EmojiFilter filter = this.emojiFilter;
            int length = inputFilterArr.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length + 1];
                    System.arraycopy(inputFilterArr, 0, inputFilterArr2, 0, length);
                    inputFilterArr2[length] = filter;
                    return inputFilterArr2;
                } else if (inputFilterArr[i] == filter) {
                    return inputFilterArr;
                } else {
                    i++;
                }
            }
        } else {
            // Disabled: remove every EmojiFilter, not only this helper's. The sparse array records
            // their positions. For [A, E, B], position 1 is recorded and the result is [A, B].
            // With no match the input array is returned unchanged.
            SparseArray sparseArray = new SparseArray(1);
            boolean z = false;
            int i2 = 0;
            while (true) {
                if (i2 >= inputFilterArr.length) {
                    break;
                } else if (inputFilterArr[i2] instanceof EmojiFilter) {
                    sparseArray.put(i2, (EmojiFilter) inputFilterArr[i2]);
                    z = true;
                }
                i2++;
            }
            if (!z) {
                return inputFilterArr;
            }
            InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length - sparseArray.size()];
            int length2 = inputFilterArr.length;
            int i3 = 0;
            int i4 = 0;
            while (i4 < length2) {
                if (sparseArray.indexOfKey(i4) < 0) {
                    inputFilterArr3[i3] = inputFilterArr[i4];
                    i3++;
                }
                i4++;
            }
            return inputFilterArr3;
        }
    }

    @Override 
    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Only a true argument re-wraps the current transformation, and false leaves the TextView
     * untouched.
     */
    @Override 
    public final void setAllCaps(boolean z) {
        if (z) {
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        }
    }

    @Override 
    public final void setEnabled(boolean z) {
        // The flag must be set first, because both calls below read it to choose between wrapping
        // and unwrapping.
        this.enabled = z;
        TextView textView = this.textView;
        textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        textView.setFilters(applyFilters(textView.getFilters()));
    }

    @Override 
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        // Disabled unwraps one emoji layer. Enabled leaves password masking and existing wrappers
        // as they are, which avoids double wrapping.
        if (!this.enabled) {
            if (transformationMethod instanceof EmojiTransformation) {
                return ((EmojiTransformation) transformationMethod).original;
            }
            return transformationMethod;
        } else if ((transformationMethod instanceof EmojiTransformation) || (transformationMethod instanceof PasswordTransformationMethod)) {
            return transformationMethod;
        } else {
            return new EmojiTransformation(transformationMethod);
        }
    }
}
