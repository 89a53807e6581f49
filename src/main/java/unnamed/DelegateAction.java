package unnamed;

import com.zenrolio.aicalc.design.widget.AppToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a small action chosen by kind. The types of first and second depend on kind, and a
 * mismatch throws ClassCastException. The default branch handles kind 9 and any unlisted value.
 */
public final class DelegateAction implements Function0<Unit> {

    public final int kind;
    public final Object first;
    public final Object second;

    public DelegateAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            // Runs the navigation icon's click on the toolbar.
            case 0: {
                NavigationIcon onToolClicked = (NavigationIcon) this.first;
                AppToolbar toolbar = (AppToolbar) this.second;
                onToolClicked.onClick(toolbar);
                return Unit.INSTANCE;
            }
            case 7: {
                ContentHost preDrawHolder = (ContentHost) this.first;
                PreDrawListener listener = (PreDrawListener) this.second;
                // Detaches the listener from the holder's view so it does not run on later draws.
                preDrawHolder.view.getViewTreeObserver().removeOnPreDrawListener(listener);
                return Unit.INSTANCE;
            }
            default: {
                PressTracker pressTracker = (PressTracker) this.first;
                Function0 action = (Function0) this.second;
                int defaultValue = TooltipController.DEFAULT_VALUE;
                // The action is skipped while a press is active, but the call still returns
                // VoidResult.
                if (!pressTracker.pressed) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
