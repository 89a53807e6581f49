package com.zenrolio.android.ktx.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lifecycle extension methods
 */

public final class LifecycleExt {
	/**
	 * Subscription for onDestroy event. Callback will be called once.
	 * <p>
	 * The observer is removed right before the callback is called.
	 *
	 * @param someLifecycleOwner lifecycle to observe
	 * @param onDestroyCallback  callback function to be called on event
	 */

	public static final void doOnceOnDestroy(@NonNull Lifecycle someLifecycleOwner, @NonNull Function1<? super LifecycleOwner, Unit> onDestroyCallback) {
		// Only the destroy slot is filled, so earlier events are ignored and the observer stays
		// registered until onDestroy.
		addEventCallbacks(
				someLifecycleOwner, null, null,
				null, null, null,
				onDestroyCallback
		);
	}

	/**
	 * Adds an observer that, on the first event with a callback, removes itself and calls that callback
	 */
	private static final void addEventCallbacks(
			@NonNull Lifecycle lifecycle,
			@Nullable Function1<? super LifecycleOwner, Unit> onCreateCallback,
			@Nullable Function1<? super LifecycleOwner, Unit> onResumeCallback,
			@Nullable Function1<? super LifecycleOwner, Unit> onPauseCallback,
			@Nullable Function1<? super LifecycleOwner, Unit> onStartCallback,
			@Nullable Function1<? super LifecycleOwner, Unit> onStopCallback,
			@Nullable Function1<? super LifecycleOwner, Unit> onDestroyCallback
	) {
		// Lifecycle.addObserver brings a new observer up to the current state, so a create, start
		// or resume callback can run before this call returns.
		lifecycle.addObserver(new DefaultLifecycleObserver() {
			@Override
			public void onCreate(@NonNull LifecycleOwner owner) {
				if (onCreateCallback != null) {
					// Removed before invoking, so the callback runs at most once, even if it
					// throws or triggers another event. Events with a null callback leave the
					// observer in place.
					lifecycle.removeObserver(this);
					onCreateCallback.invoke(owner);
				}
			}

			@Override
			public void onStart(@NonNull LifecycleOwner owner) {
				if (onStartCallback != null) {
					lifecycle.removeObserver(this);
					onStartCallback.invoke(owner);
				}
			}

			@Override
			public void onResume(@NonNull LifecycleOwner owner) {
				if (onResumeCallback != null) {
					lifecycle.removeObserver(this);
					onResumeCallback.invoke(owner);
				}
			}

			@Override
			public void onPause(@NonNull LifecycleOwner owner) {
				if (onPauseCallback != null) {
					lifecycle.removeObserver(this);
					onPauseCallback.invoke(owner);
				}
			}

			@Override
			public void onStop(@NonNull LifecycleOwner owner) {
				if (onStopCallback != null) {
					lifecycle.removeObserver(this);
					onStopCallback.invoke(owner);
				}
			}

			@Override
			public void onDestroy(@NonNull LifecycleOwner owner) {
				if (onDestroyCallback != null) {
					lifecycle.removeObserver(this);
					onDestroyCallback.invoke(owner);
				}
			}
		});
	}

}
