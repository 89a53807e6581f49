/*
 * After a layout pass, gives every TextView in the list the smallest text size among them and
 * turns off auto-sizing so that size stays.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class TextSizeSynchronizer implements View.OnLayoutChangeListener {
    public final List textViews;

    public TextSizeSynchronizer(List textViews) {
        this.textViews = textViews;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregisters first, so the listener runs once per registration and the size changes below
        // cannot trigger it again on later layouts.
        view.removeOnLayoutChangeListener(this);
        List<TextView> list = this.textViews;
        Iterator it = list.iterator();
        // An empty list throws NoSuchElementException, because there is no first size to start the
        // minimum from.
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        // getTextSize returns pixels, hence COMPLEX_UNIT_PX when applying the size. For example,
        // sizes of 42, 36 and 48 px all become 36 px.
        float textSize = ((TextView) it.next()).getTextSize();
        while (it.hasNext()) {
            textSize = Math.min(textSize, ((TextView) it.next()).getTextSize());
        }
        for (TextView textView : list) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }
}
