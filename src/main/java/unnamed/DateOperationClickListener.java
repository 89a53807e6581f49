/*
 * Click listener that switches a DateOperationSelector between addition and subtraction and tells
 * the selector's onOperationChanged callback about the change.
 */
package unnamed;

import android.view.View;

import com.zenrolio.calculator.date.ui.DateOperationSelector;

import kotlin.jvm.functions.Function1;

public final class DateOperationClickListener
implements View.OnClickListener {
    public final int mode;
    public final DateOperationSelector selector;

    public DateOperationClickListener(DateOperationSelector selector, int n) {
        this.mode = n;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // mode 0 switches the selector to addition, any other mode to subtraction
        switch (this.mode) {
            case 0: {
                // Acts only when the state actually changes, so clicking the operation already
                // selected does nothing and fires no callback. The callback receives add as read
                // back after setAdd, and it is skipped when null.
                if (!this.selector.add) {
                    this.selector.setAdd(true);
                    Function1 listener = this.selector.onOperationChanged;
                    if (listener != null) {
                        listener.invoke(Boolean.valueOf(this.selector.add));
                    }
                }
                return;
            }
            default: {
                if (this.selector.add) {
                    this.selector.setAdd(false);
                    Function1 listener = this.selector.onOperationChanged;
                    if (listener != null) {
                        listener.invoke(Boolean.valueOf(this.selector.add));
                    }
                }
                return;
            }
        }
    }
}
