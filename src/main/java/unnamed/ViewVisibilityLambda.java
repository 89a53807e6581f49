/*
 * Applies a Boolean to the UI through a two-argument suspend lambda. Kind 0 shows or hides a View,
 * and any other kind adds or clears the Activity window's keep-screen-on flag. invoke builds a
 * fresh instance through create, which stores the value in visible, then runs invokeSuspend on it
 * once. Nothing suspends, so the change happens synchronously on the calling thread and Unit is
 * returned.
 */
package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewVisibilityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied from the argument in create; an instance made directly by the constructor holds
     * false.
     */
    public boolean visible;
    public final int kind;
    /**
     * The target must be a View for kind 0 and an Activity for any other kind; otherwise the casts
     * in create and invokeSuspend throw ClassCastException.
     */
    public final KeyEvent.Callback target;

    public ViewVisibilityLambda(KeyEvent.Callback target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ViewVisibilityLambda viewVisibilityLambda = new ViewVisibilityLambda((View) this.target, continuation, 0);
                viewVisibilityLambda.visible = (Boolean) obj;
                return viewVisibilityLambda;
            }
            default: {
                ViewVisibilityLambda viewVisibilityLambda2 = new ViewVisibilityLambda((Activity) this.target, continuation, 1);
                viewVisibilityLambda2.visible = (Boolean) obj;
                return viewVisibilityLambda2;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Boolean value = (Boolean) obj;
        // A null value throws NullPointerException here, before any instance is built.
        value.booleanValue();
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                ((ViewVisibilityLambda) create(value, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ViewVisibilityLambda) create(value, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        KeyEvent.Callback target = this.target;
        boolean visible = this.visible;
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If a failed Result was passed in, this rethrows it before the UI is touched.
                ResultKt.throwOnFailure(obj);
                // 0 = VISIBLE, 8 = GONE
                ((View) target).setVisibility(visible ? View.VISIBLE : View.GONE);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Window window = ((Activity) target).getWindow();
                // getClass throws NullPointerException if the activity has no window yet.
                window.getClass();
                // 128 = FLAG_KEEP_SCREEN_ON
                if (visible) {
                    // Adding or clearing the flag when it is already in that state leaves the
                    // window flags unchanged, so repeated equal values have no further effect.
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                return unit;
            }
        }
    }
}
