/*
 * Carries a small action bound to an InteractionDialog and runs it when invoked, with the action
 * picked by the type code given at construction. Code 0 sets up a confetti system on the dialog's
 * konfetti view, gives it shapes, sizes, an angle range and a lifetime, and launches it. Every
 * other code finishes the dialog. invoke returns the launched system for code 0 and Unit for the
 * rest.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;

import nl.dionsegijn.konfetti.KonfettiView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DialogAction implements Function0 {
    /**
     * Chooses the branch in invoke: 0 for the confetti burst, any other value for finishing the
     * dialog.
     */
    public final int type;
    public final InteractionDialog dialog;

    public DialogAction(InteractionDialog interactionDialog, int i) {
        this.type = i;
        this.dialog = interactionDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                KonfettiView konfettiView = (KonfettiView) this.dialog.konfetti.getValue();
                ConfettiSystem confettiSystem = new ConfettiSystem(konfettiView);
                confettiSystem.colors = new int[]{15752562, 16770400, 13760511, 6010319};
                // The three drawables are loaded in order and each must be non-null. The first one
                // that is missing skips all the setup below and goes to throwIllegalState with the
                // message, so no partly built system is launched.
                Drawable drawable = ContextResources.getDrawable(this.dialog, R.drawable.image_confetti_spring);
                if (drawable != null) {
                    DrawableShape drawableShape = new DrawableShape(drawable, false, 2, null);
                    Drawable drawable2 = ContextResources.getDrawable(this.dialog, R.drawable.image_confetti_trapezoid);
                    if (drawable2 != null) {
                        DrawableShape drawableShape2 = new DrawableShape(drawable2, false, 2, null);
                        Drawable drawable3 = ContextResources.getDrawable(this.dialog, R.drawable.image_confetti_triangle);
                        if (drawable3 != null) {
                            DrawableShape drawableShape3 = new DrawableShape(drawable3, false, 2, null);
                            confettiSystem.addShapes(BasicShape.INSTANCE, OvalDrawer.instance, drawableShape, drawableShape2, drawableShape3);
                            confettiSystem.addSizes(new ConfettiSize(12, 6.0f), new ConfettiSize(10, 5.0f), new ConfettiSize(8, 4.0f));
                            // The angle range's two bounds are 0 and 359 degrees converted to
                            // radians, which is 0 and about 6.266.
                            double toRadians = Math.toRadians(0.0d);
                            RandomValues randomValues = confettiSystem.angles;
                            randomValues.doubleValue = toRadians;
                            randomValues.boxedDouble = Math.toRadians(359.0d);
                            ConfettiConfig confettiConfig = confettiSystem.confettiConfig;
                            // The lifetime of 1500 and the fadeOut flag are written into the
                            // config before launch, so the burst starts with them.
                            confettiConfig.timeToLive = 1500L;
                            confettiConfig.fadeOut = true;
                            confettiSystem.launch();
                            return confettiSystem;
                        }
                        Intrinsics.throwIllegalState("Required value was null.");
                    } else {
                        Intrinsics.throwIllegalState("Required value was null.");
                    }
                } else {
                    Intrinsics.throwIllegalState("Required value was null.");
                }
                return null;
            }
            default: {
                InteractionDialog.Launcher launcher = InteractionDialog.Companion;
                this.dialog.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
