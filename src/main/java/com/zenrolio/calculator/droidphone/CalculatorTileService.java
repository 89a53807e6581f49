/*
 * Tile service whose tap opens the app's launch activity and collapses the panel through
 * startActivityAndCollapse().
 */
package com.zenrolio.calculator.droidphone;

import android.content.Intent;

import com.zenrolio.foundation.android.UnwantedStartActivityDetector;

import unnamed.ButtonKind;
import unnamed.ModeTileService;

public class CalculatorTileService extends ModeTileService {

    public CalculatorTileService() {
        super(ButtonKind.BUTTON);
    }

    @Override
    public final void onTileTapped() {
        // The app's main activity: the one the launcher starts.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // NEW_TASK is needed because the start comes from a service, not from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        UnwantedStartActivityDetector.getInstance();
        intent.putExtra("allow_start_activity", true);

        startActivityAndCollapse(intent);
    }
}
