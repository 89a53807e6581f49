/*
 * Makes the Android back key close activities shown by the ad SDK. register adds one lifecycle
 * watcher to the Application, and that watcher inspects each started activity. For the browser
 * activity, it hooks the back key on the first WebView so the activity finishes on the view's
 * message queue. For the interstitial activity, a back press is only recorded as an extra on its
 * intent. When that interstitial activity is destroyed, the extra decides whether a dismiss action
 * is broadcast under the intent's broadcast id.
 */
package com.zenrolio.foundation.advertising.rubicon;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import core.base.common.general.logging.Logger;
import core.base.common.general.logging.LoggerFactory;

import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.syrodex.sdk.BaseBroadcastReceiver;
import com.syrodex.sdk.HTMLBrowserView;
import com.syrodex.sdk.RFMActivity;

import action.Action;
import action.ParameterizedAction;

/**
 * Hack for dismissing interstitial ad window upon pressing Android back button.
 */
public class RubiconAdCloserHack {

    private static final Logger log = LoggerFactory.getLogger("RubiconAdCloserHack");

    /**
     * Static flag that turns every register call after the first into a no-op, so the same views
     * are never hooked by two watchers.
     */
    private static boolean initialized;

    public static void register(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;

        application.registerActivityLifecycleCallbacks(new ActivityWatcher());
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private static class ActivityWatcher implements Application.ActivityLifecycleCallbacks {

        /**
         * Intent extra key written by the interstitial's back-key action and read in
         * onActivityDestroyed; the activity's intent object carries the flag between those two
         * callbacks.
         */
        private static final String BACK_PRESSED_EXTRA = "back_button_pressed";

        @Override
        public void onActivityStarted(Activity activity) {
            // Exact class comparison, so subclasses of these SDK activities are not hooked.
            if (activity.getClass() == HTMLBrowserView.class) {
                hackBackOnBrowserActivity(activity);
            }
            else if (activity.getClass() == RFMActivity.class) {
                hackBackOnInterstitialActivity(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Only the interstitial activity can carry the back-pressed extra, so every other
            // activity is ignored.
            if (activity.getClass() != RFMActivity.class) {
                return;
            }
            // Any failure while reading the intent or broadcasting is logged rather than thrown,
            // so it does not disturb destruction of the activity.
            try {
                Intent intent = activity.getIntent();
                boolean backPressed = intent.getBooleanExtra(BACK_PRESSED_EXTRA, false);
                if (backPressed) {
                    // Falls back to -1 when the intent carries no broadcast id.
                    long broadcastId = intent.getLongExtra("broadcastid", -1);
                    Context applicationContext = ApplicationDelegateBase.getInstance();
                    BaseBroadcastReceiver.broadcastAction(applicationContext, broadcastId, "on_mediator_did_dismiss_interstitial_ad");
                }
            } catch (Exception ex) {
                log.error("Failed to send close message.", ex);
            }
        }

        /**
         * Depth-first search returning the first WebView in child order, or null when the tree
         * holds none; for example, a frame holding a layout that holds a WebView yields that
         * WebView.
         */
        private static View findWebView(View view) {
            if (view instanceof WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup)view;
                for (int childIndex = 0; childIndex < parent.getChildCount(); ++childIndex) {
                    View child = findWebView(parent.getChildAt(childIndex));
                    if (child != null) {
                        return child;
                    }
                }
            }
            return null;
        }

        private void hackBackOnActivityWebView(Activity activity, final ParameterizedAction<View> action) {
            // peekDecorView does not create the window's view, so an activity whose view does not
            // exist yet is left unhooked.
            View decorView = activity.getWindow().peekDecorView();
            if (decorView == null) {
                return;
            }
            final View webView = findWebView(decorView);
            if (webView == null) {
                return;
            }
            // Setting the listener replaces any key listener already on the WebView.
            webView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the key code is checked, so the action runs for both the down and the
                    // up event of one press.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        action.Invoke(webView);
                    }
                    // Returning false leaves the event unconsumed, so the activity's own back
                    // handling still runs after the action.
                    return false;
                }
            });
        }

        private void hackBackOnInterstitialActivity(final Activity activity) {
            hackBackOnActivityWebView(activity, new ParameterizedAction<View>() {
                @Override
                public void Invoke(View view) {
                    // Only marks the intent; the dismiss broadcast itself is sent later from
                    // onActivityDestroyed.
                    activity.getIntent().putExtra(BACK_PRESSED_EXTRA, true);
                }
            });
        }

        private void hackBackOnBrowserActivity(final Activity activity) {
            hackBackOnActivityWebView(activity, new ParameterizedAction<View>() {
                @Override
                public void Invoke(View view) {
                    // Finishing is posted to the view's queue so it runs after the current key
                    // dispatch has returned.
                    view.post(new Action() {
                        @Override
                        public void Invoke() {
                            try {
                                // The cast matches the exact-class check in onActivityStarted that
                                // routes only HTMLBrowserView here.
                                HTMLBrowserView browserView = (HTMLBrowserView)activity;
                                browserView.finish();
                            } catch (Exception ex) {
                                log.error("Failed in closing ad view", ex);
                            }
                        }
                    });
                }
            });
        }

        /**
         * The remaining lifecycle callbacks are required by the interface and do nothing.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }
    }
}
