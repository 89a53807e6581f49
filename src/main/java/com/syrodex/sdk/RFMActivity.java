/*
 * Full-screen activity that shows one ad creative chosen by the creative type and ad key extras of
 * its launching intent. onCreate reads the type (MRAID when absent), looks up the ad state for the
 * key, builds a RelativeLayout holding a centred FrameLayout container, puts the view from
 * createAdView into it, then calls showAd to load and show the chosen implementation. The activity
 * finishes instead when a non-native creative has no ad state or when no implementation matches
 * the type. onDestroy detaches the view and destroys the implementation, and onKeyDown lets the
 * implementation veto the back key.
 */
package com.syrodex.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.syrodex.sdk.ui.mediator.AdImplementation;
import com.syrodex.sdk.ui.mediator.MraidImplementation;
import com.syrodex.sdk.ui.mediator.VastImplementation;
import com.syrodex.sdk.vast.views.RFMNativeMediaView;
import com.syrodex.util.RFMLog;

public class RFMActivity extends Activity {
    public static final String INTENT_KEY_MEDIATION_TYPE = "creativeType";
    public static final String INTENT_KEY_ADKEY = "adkey";
    private final String logTag = "RFMActivity";
    //View ids must be unique
    private int layoutId = 100;
    /**
     * Looked up by adKey in onCreate; only a native creative may run with this still null.
     */
    private AdState.AdStateRO adState;
    private FrameLayout adContainer;
    private AdImplementation adImplementation;
    private View adView;
    /**
     * Holds -1 when the launching intent has no ad key extra.
     */
    private int adKey;
    private String creativeType;

    /**
     * Matches creativeType case-insensitively against "vast2", "MRAID" and "native" and stores the
     * new implementation in adImplementation, which showAd, onDestroy and onKeyDown read later;
     * any other type returns null and leaves adImplementation null, so showAd finishes the
     * activity.
     */
    private View createAdView() {

        if (creativeType.equalsIgnoreCase("vast2")) {
            adImplementation = new VastImplementation(this,
                    adState, getIntent().getExtras());
            return adImplementation.createAdView();
        } else if (creativeType.equalsIgnoreCase("MRAID")) {
            // Unlike the other two branches, the MRAID implementation also gets the value
            // AdManager.b returns for the same ad key.
            adImplementation = new MraidImplementation(this,
                    adState, AdManager.getInstance().b(adKey), true, getIntent().getExtras());
            return adImplementation.createAdView();
        } else if (creativeType.equalsIgnoreCase("native")) {

            adImplementation = new RFMNativeMediaView(this, null, getIntent().getExtras());

            return adImplementation.createAdView();
        }

        return null;
    }

    /**
     * Calls load before show on the implementation; without one it logs at debug level and closes
     * the activity.
     */
    private void showAd() {
        if (adImplementation != null) {
            adImplementation.load();
            adImplementation.show();
        } else {
            if (RFMLog.canLogDebug()) {
                RFMLog.d(logTag, "adRequest", "Failed to show interstitial, missing ad implementation for mediation type " + creativeType);
            }

            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(a.a(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        creativeType = intent.getStringExtra(INTENT_KEY_MEDIATION_TYPE);
        if (creativeType == null) {
            creativeType = "MRAID";
        }

        // The key, possibly -1, is handed straight to AdManager.a, and a null result is handled
        // just below.
        adKey = intent.getIntExtra(INTENT_KEY_ADKEY, -1);
        adState = AdManager.getInstance().a(adKey);

        // Only native may proceed without an AdState. finish() does not return from onCreate, so
        // an explicit return follows it.
        if (adState == null && !creativeType.equalsIgnoreCase("native")) {
            if (RFMLog.canLogVerbose())
                RFMLog.v(logTag, "adRequestStatus", "AdState not available available ");

            finish();
            return;
        }

        RelativeLayout viewGroup = new RelativeLayout(this);
        viewGroup.setId(layoutId);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        adContainer = new FrameLayout(this);
        adContainer.setLayoutParams(
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        viewGroup.addView(adContainer);

        setContentView(viewGroup, layoutParams);

        // The ad view is created only after setContentView, so the container it joins is already
        // on screen.
        adView = createAdView();
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
            adContainer.addView(adView);
        }

        // showAd decides by adImplementation, not adView, so an implementation whose view came
        // back null is still loaded and shown.
        showAd();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both can be null here when onCreate finished early for a missing ad state.
        if (adContainer != null && adView != null) {
            adContainer.removeView(adView);
        }
        // Any exception from destroy is swallowed; its stack trace is printed only when verbose
        // logging is on.
        try {
            if (adImplementation != null) {
                adImplementation.destroy();
            }
        } catch (Exception e) {
            if (RFMLog.canLogVerbose())
                e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the implementation refuses the back press, returning true consumes the key so the
        // activity stays open; every other key, and an allowed back press, gets default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (!adImplementation.allowBackPress()) {
                RFMLog.d(logTag, "RFMActivity", "Cancel Back press");
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

}
