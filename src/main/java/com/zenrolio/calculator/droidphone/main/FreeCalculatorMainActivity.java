/*
 * Gates ads and a congratulations screen on one persisted boolean, show_congratulations.
 * onActivityResult sets it when request 3784 returns RESULT_OK with USER_EARNED_REWARD true, and
 * showAds does nothing while it is set. showPendingCongratulations reads and clears it, then opens
 * the congratulations screen only if rewarded ads are available.
 */
package com.zenrolio.calculator.droidphone.main;

import android.app.Activity;
import android.content.Intent;

import com.zenrolio.calculator.droidphone.CalculatorBaseActivity;
import com.zenrolio.calculator.droidphone.freecalculatorplusresources.R;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.preferences.PreferenceStore;
import com.zenrolio.foundation.android.rewardedad.RewardedAdsAvailability;
import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsActivity;

import core.calc.base.settings.theme.ThemeSettings;

public class FreeCalculatorMainActivity extends CalculatorBaseActivity {
	@Override
    protected void showAds() {
        PreferenceStore settings = new PreferenceStore();
        boolean congratulationsPending = settings.getBoolean("show_congratulations", false);

        // The flag stays true until showPendingCongratulations clears it, so ads stay suppressed
        // until then.
        if (congratulationsPending) return;
        super.showAds();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 3784) {
            // Null data, a missing extra or a finishing activity all count as no reward and leave
            // the flag untouched.
            if (data != null && data.getBooleanExtra("USER_EARNED_REWARD", false) && !isFinishing()) {
                PreferenceStore settings = new PreferenceStore();
                // Written before onRewardEarned runs, so anything that call reaches already sees
                // the flag set.
                settings.setBoolean("show_congratulations", true);
                onRewardEarned();
            }
        }
    }

    @Override
    protected void showPendingCongratulations() {
        super.showPendingCongratulations();
        PreferenceStore settings = new PreferenceStore();
        boolean shouldShow = settings.getBoolean("show_congratulations", false);
        
        if (shouldShow) {
            // Cleared before the availability check, so if rewarded ads are unavailable the
            // pending congratulations is dropped rather than kept.
            settings.setBoolean("show_congratulations", false);
            if (RewardedAdsAvailability.isAvailable()) {
                CongratulationsActivity.start(
                    this,
                    ApplicationDelegateBase.getInstance().resolve(ThemeSettings.class).isDarkTheme()
						? R.style.Base_Theme_Congratulations_Dark 
						: R.style.Base_Theme_Congratulations_Light);
            }
        }
    }
}
