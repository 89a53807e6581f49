package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * After the next layout, gives every TextView in the list the smallest text size found among them.
 */
public final class TextSizeSynchronizer implements View.OnLayoutChangeListener {
    public final List textViews;

    public TextSizeSynchronizer(List list) {
        this.textViews = list;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Runs once: the listener removes itself before doing any work.
        view.removeOnLayoutChangeListener(this);
        List<TextView> list = this.textViews;
        Iterator it = list.iterator();
        // An empty list has no minimum, so it is reported as a missing element.
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        float textSize = ((TextView) it.next()).getTextSize();
        while (it.hasNext()) {
            textSize = Math.min(textSize, ((TextView) it.next()).getTextSize());
        }
        for (TextView textView : list) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 0);
            // Unit 0 is pixels, the same unit getTextSize returns, so the minimum is applied
            // unchanged.
            textView.setTextSize(0, textSize);
        }
    }
}
