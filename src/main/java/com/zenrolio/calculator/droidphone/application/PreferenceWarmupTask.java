package com.zenrolio.calculator.droidphone.application;

import android.os.AsyncTask;
import android.preference.PreferenceManager;

/**
 * Started from onCreate so the first read of default preferences happens off the main thread; the
 * value read is discarded.
 */
public final class PreferenceWarmupTask extends AsyncTask<Void, Void, Void> {
    public final CalculatorApplicationDelegateBase delegate;

    public PreferenceWarmupTask(CalculatorApplicationDelegateBase delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Void doInBackground(Void... params) {
        // Reads a value so the default preferences get loaded in the background
        PreferenceManager.getDefaultSharedPreferences(delegate).getString("DUMMY", null);
        return null;
    }
}
