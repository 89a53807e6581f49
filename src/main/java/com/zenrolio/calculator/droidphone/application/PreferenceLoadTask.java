/*
 * Background task bound to a CalculatorApplicationDelegateBase, which it uses as the Context for
 * default SharedPreferences. doInBackground returns null, so a completed run yields no result.
 */
package com.zenrolio.calculator.droidphone.application;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

public final class PreferenceLoadTask extends AsyncTask<Void, Void, Void> {
    public final CalculatorApplicationDelegateBase app;

    public PreferenceLoadTask(CalculatorApplicationDelegateBase app) {
        this.app = app;
    }

    // Reads a preference in the background; the value itself is not used
    @Override
    public Void doInBackground(Void... voids) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.app);
        preferences.getString("DUMMY", null);
        return null;
    }
}
