package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 for two actions chosen by kind. owner must be of the type that kind casts to, or
 * invoke throws.
 */
public final class ClickAction implements Function0 {

    public final int kind;
    public final Object owner;

    public ClickAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                InteractionDialog dialog = (InteractionDialog) owner;
                InteractionDialog.Launcher launcher = InteractionDialog.launcher;
                // Without animation this branch is skipped and nothing happens.
                if (dialog.getConfig().isAnimated) {
                    OrientationHolder value = (OrientationHolder) dialog.orientationListener.getValue();
                    View view = ViewUtils.findView(dialog, android.R.id.content);
                    ViewGroup viewGroup = (ViewGroup) view;
                    View childAt = viewGroup.getChildAt(0);
                    Bounds bounds = value.bounds;
                    // Bounds run 50 units past each side of the first child. For example, a width
                    // of 1000 gives -50 to 1050. Top and bottom are both -150.
                    bounds.left = -50.0f;
                    bounds.right = childAt.getWidth() + 50.0f;
                    bounds.top = -150.0f;
                    bounds.bottom = -150.0f;
                    SlideAnimation slideAnimation = new SlideAnimation();
                    slideAnimation.duration = 400;
                    slideAnimation.enabled = false;
                    value.apply(slideAnimation);
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 treats owner as a TooltipController and dismisses its
            // tooltip.
            default: {
                TooltipController controller = (TooltipController) owner;
                controller.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
