package com.zenrolio.calculator.droidphone;

import android.content.Intent;

import app.tile.ButtonTile;

import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.foundation.android.ServiceApplication;
import com.zenrolio.foundation.android.UnwantedStartActivityDetector;

public class CalculatorTileService extends ButtonTile {

    @Override
    public final void onUnlockedClick() {
        // Assumes the running application is a CalculatorApplicationDelegateBase; any other type
        // fails the cast.
        CalculatorApplicationDelegateBase applicationDelegate = (CalculatorApplicationDelegateBase) ServiceApplication.current();

        Class<?> activityClass = applicationDelegate.getMainActivityClass();
        Intent intent = new Intent(this, activityClass);
        // NEW_TASK is needed because the activity is started from a service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        UnwantedStartActivityDetector.getInstance();
        // Marks this start as allowed for the unwanted-start detector.
        intent.putExtra("allow_start_activity", true);

        // Also collapses the quick settings panel.
        startActivityAndCollapse(intent);
    }
}
