/*
 * Bundles five unrelated callbacks behind one constructor: each interface method casts the three
 * stored objects to the types it needs and passes them to another class. An instance is therefore
 * usable only through the method whose types match the objects it was built with. The
 * scroll-offset method drives spring animations for a subscription screen's title, app bar parent
 * and price view, and creates and caches the title and parent springs on the controller on first
 * use. The preference-click, critical-section and continuation methods forward their objects, plus
 * the call's own argument, in a fixed order. Remote config completion goes to the app-open or
 * native configuration according to kind.
 */
package com.zenrolio.foundation.advertising.admob.appopen;

import app.paywall.StatusBarHelper;

import android.view.View;
import android.view.ViewParent;

import androidx.preference.Preference;

import callbacks.RemoteConfigCallback;

import scroll.OffsetListener;
import app.carousel.ViewSpring;

import app.filter.TextItem;

import app.remoteconfig.FirebaseRemoteConfigSource;

import com.zenrolio.foundation.advertising.admob.nativead.AdMobRemoteConfigNativeAdConfiguration;
import com.zenrolio.foundation.android.debug.DebugMenuFragment;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionFragment;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ComponentAppBarBinding;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import animation.Spring;

import subscription.ui.PricesView;
import subscription.ui.TitleAnimator;
import subscription.ui.TitleBarController;
import titlebar.TitleBarMode;

import fetch.FetchCallback;

// Shared callback; "kind" selects the target for the callbacks that have more than one.
public final class AppOpenTaskCallback implements OffsetListener, Preference.OnPreferenceClickListener, Continuation, SynchronizationGuard.CriticalSection, RemoteConfigCallback {
    /**
     * Read only by onConfigLoaded: 0 routes to the app-open configuration, any other value to the
     * native one.
     */
    public final int kind;
    /**
     * What these three hold depends on which interface method will be called. A mismatched object
     * makes that method's cast throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind comes last in the argument list even though it is stored first.
     */
    public AppOpenTaskCallback(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // scroll.OffsetListener
    public void onOffsetChanged(int offset, boolean actionBarShowing) {
        // Controller and pricesView are dereferenced without a null check, so they must be
        // non-null. The status bar helper may be null.
        TitleBarController controller = (TitleBarController) this.first;
        PricesView pricesView = (PricesView) this.second;
        StatusBarHelper statusBarHelper = (StatusBarHelper) this.third;
        SubscriptionFragment.Companion companion = SubscriptionFragment.companion;
        ComponentAppBarBinding binding = controller.binding;
        // A missing binding or a negative offset skips both app bar animations, but the price view
        // and status bar updates below still run.
        if (binding != null && offset >= 0) {
            // The title fades only in scroll-dependent mode and only while the controller's
            // visible flag is false.
            if (controller.config.mode == TitleBarMode.SCROLL_DEPENDENT && !controller.visible) {
                // Inclusive threshold: with titleTextColor at 120, offset 120 shows the title and
                // 119 hides it.
                boolean titleShown = offset >= controller.titleTextColor;
                TitleAnimator titleAnimator = controller.titleAnimator;
                // Built once and kept on the controller, so later offsets retarget the same spring
                // instead of starting a fresh one.
                if (titleAnimator == null) {
                    titleAnimator = new TitleAnimator(binding.title);
                    controller.titleAnimator = titleAnimator;
                }
                Spring spring = titleAnimator.springAnimation;
                if (titleShown) {
                    spring.animateTo(1.0f);
                } else {
                    spring.animateTo(0.0f);
                }
            }
            // Strict comparison: with titleBackgroundColor at 80, offset 81 animates toward 1.0
            // and offset 80 back toward 0.0.
            boolean scrolledPast = offset > controller.titleBackgroundColor;
            ViewParent parent = binding.root.getParent();
            // A parent that is null or not a View skips the background animation.
            View view = parent instanceof View ? (View) parent : null;
            if (view != null) {
                ViewSpring parentSpring = controller.viewModel;
                if (parentSpring == null) {
                    // Created on first use with stiffness-like value 4.0f and the controller's
                    // titleAnimation, then cached in controller.viewModel for reuse.
                    parentSpring = new ViewSpring(view, 4.0f, controller.titleAnimation);
                    controller.viewModel = parentSpring;
                }
                Spring spring = parentSpring.spring;
                if (scrolledPast) {
                    spring.animateTo(1.0f);
                } else {
                    spring.animateTo(0.0f);
                }
            }
        }
        // The price spring moves opposite to the action bar: toward 0 while the bar shows and
        // toward 1 while it is hidden. Nothing happens until the price view has a spring.
        ViewSpring pricesSpring = pricesView.viewModel;
        if (pricesSpring != null) {
            Spring spring = pricesSpring.spring;
            if (actionBarShowing) {
                spring.animateTo(0.0f);
            } else {
                spring.animateTo(1.0f);
            }
        }
        if (statusBarHelper != null) {
            statusBarHelper.onOffsetChanged(offset);
        }
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public boolean onPreferenceClick(Preference preference) {
        // The boolean returned by onTextItemClick is returned as is; the Preference API treats it
        // as whether the click was handled.
        return DebugMenuFragment.onTextItemClick((TextItem) this.first, (DebugMenuFragment) this.second, (Preference) this.third, preference);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // The stored scheduler, context and event are passed in that order, and the returned value
        // becomes the critical section's result.
        return DefaultScheduler.a((DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The task completing this continuation is appended after the two stored tasks. The result
        // is returned as the continuation's value.
        return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.first, (Task) this.second, (Task) this.third, task);
    }

    @Override // callbacks.RemoteConfigCallback
    public void onConfigLoaded(FirebaseRemoteConfigSource config) {
        // Both branches receive the same arguments: key, configuration, fetch callback and the
        // loaded config source.
        switch (this.kind) {
            case 0:
                AdMobRemoteConfigAppOpenAdConfiguration.onFetchComplete((String) this.first, (AdMobRemoteConfigAppOpenAdConfiguration) this.second, (FetchCallback) this.third, config);
                return;
            default:
                AdMobRemoteConfigNativeAdConfiguration.handleFetchComplete((String) this.first, (AdMobRemoteConfigNativeAdConfiguration) this.second, (FetchCallback) this.third, config);
                return;
        }
    }
}
