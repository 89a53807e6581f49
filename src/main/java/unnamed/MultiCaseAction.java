/*
 * Covers view-tree actions (clearing a banner inset on the nearest container, requesting insets),
 * menu-request callbacks from two input fields, subscribing a purchase listener for a lifecycle
 * owner, and running a no-argument callback. The invoke argument is used only by kinds 6, 10 and
 * 12. Target is cast to a type fixed per kind, so a mismatched pair fails with ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;


import com.zenrolio.aicalc.feature.calculator.ui.widget.input.ExpressionInputField;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.ResultInputField;
import com.zenrolio.calculator.view.BannerAwareFragmentContainerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * One callback type for many unrelated actions: kind selects the case and target is the object
 * that case works on. Most cases return Unit; kind 14 returns its callback's result.
 */
public final class MultiCaseAction implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * Arguments come in the order target, kind, unlike the field order.
     */
    public MultiCaseAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any kind not listed falls through to the default case, which does nothing.
        switch (kind) {
            case 1: {
                // Walk up the view parents to the nearest banner-aware container.
                View view = (ViewGroup) target;
                BannerAwareFragmentContainerView container = null;
                // The search starts at target itself, and a parent that is not a View ends it;
                // without a match no inset is set.
                while (view != null) {
                    if (view instanceof BannerAwareFragmentContainerView) {
                        container = (BannerAwareFragmentContainerView) view;
                        break;
                    }
                    ViewParent parent = view.getParent();
                    view = parent instanceof View ? (View) parent : null;
                }
                if (container != null) {
                    container.setBannerStartInset(0);
                }
                return Unit.INSTANCE;
            }

            case 2:
                ((View) target).requestApplyInsets();
                return Unit.INSTANCE;

            case 6: {
                View v = (View) arg;
                // getClass makes a null argument fail with NullPointerException before the
                // callback runs; a null menu callback is skipped.
                v.getClass();
                ExpressionInputField field = (ExpressionInputField) target;
                Function0 menuCallback = field.getOnMenuShowRequest();
                if (menuCallback != null) {
                    menuCallback.invoke();
                }
                return Unit.INSTANCE;
            }

            case 10: {
                LifecycleOwner owner = (LifecycleOwner) arg;
                // Each call passes a fresh adapter built over target with kind 1.
                PurchaseDispatcher.Companion.getInstance().subscribe(owner, new PurchaseListenerAdapter((ProStateHolder) target, 1));
                return Unit.INSTANCE;
            }

            case 12: {
                View view = (View) arg;
                // Same steps as kind 6, but for the result field.
                view.getClass();
                ResultInputField field = (ResultInputField) target;
                Function0 actionCallback = field.getOnMenuShowRequest();
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                return Unit.INSTANCE;
            }

            case 14: {
                Function0 callback = (Function0) target;
                return callback.invoke();
            }

            default: {
                return Unit.INSTANCE;
            }

        }
    }
}
