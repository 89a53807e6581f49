/*
 * Dispatches lifecycle events by a kind code fixed at construction, with the target cast to match
 * that kind. Kind 0 cancels pending input events on an activity's decor view at ON_STOP. Kind 1
 * forwards every event to ComponentActivity.d. Any other kind sets the registry's flag f to true
 * on ON_START and false on ON_STOP.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

public final class LifecycleObserverAdapter implements StateChangeObserver {

	public final int kind;
	public final Object target;

	public LifecycleObserverAdapter(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void onStateChanged(LifecycleSource lifecycleSource, LifecycleEvent lifecycleEvent) {

		Object target = this.target;
		switch (this.kind) {
			case 0:
				Activity activity = (ComponentActivity) target;
				int i = ComponentActivity.b_3;
				// The cancel happens only if the window and its decor view already exist, because
				// peekDecorView doesn't create the view.
				if (lifecycleEvent == LifecycleEvent.ON_STOP) {
					Window window = activity.getWindow();
					if (window != null) {
						View decor = window.peekDecorView();
						if (decor != null) {
							decor.cancelPendingInputEvents();
							return;
						}
						return;
					}
					return;
				}
				break;
			case 1:
				ComponentActivity.d((ComponentActivity) target, lifecycleSource, lifecycleEvent);
				break;
			default:
				androidx.savedstate.a registry = (androidx.savedstate.a) target;
				int registryKey = androidx.savedstate.a.g;
				registry.getClass();
				// Events other than ON_START and ON_STOP leave f unchanged.
				if (lifecycleEvent == LifecycleEvent.ON_START) {
					registry.f = true;
					return;
				}
				else if (lifecycleEvent == LifecycleEvent.ON_STOP) {
					registry.f = false;
				}
				break;
		}
	}
}
