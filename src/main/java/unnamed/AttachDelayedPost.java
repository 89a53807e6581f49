/*
 * Schedules a delayed discount update for a price view once it first attaches to a window. On that
 * attach the listener unregisters itself, takes the handler of the price text, and posts a
 * DiscountRunnable carrying the price text, listener, discount config and original-price text.
 * Detaching does nothing.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.model.DiscountBlockConfig;

public final class AttachDelayedPost implements View.OnAttachStateChangeListener {
    public final DiscountBlockConfig discountConfig;
    public final PriceListener listener;
    public final TextView originalPriceText;
    public final TextView priceText;
    public final View view;

    public AttachDelayedPost(View view, TextView textView, PriceListener priceListener, DiscountBlockConfig discountBlockConfig, TextView textView2) {
        this.view = view;
        this.priceText = textView;
        this.listener = priceListener;
        this.discountConfig = discountBlockConfig;
        this.originalPriceText = textView2;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        TextView textView;
        // Removing itself first means each listener instance posts once, even if the view is
        // attached again later.
        this.view.removeOnAttachStateChangeListener(this);
        Handler handler = (textView = this.priceText).getHandler();
        handler.getClass();
        TimeRangeCompanion companion = TimeRangeValue.Companion;
        // Runs the discount update one second after the view is attached
        handler.postDelayed(new DiscountRunnable(textView, this.listener, this.discountConfig, this.originalPriceText), TimeRangeValue.toMillis(DurationConversions.toDuration(1, DurationUnit.SECONDS)));
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
