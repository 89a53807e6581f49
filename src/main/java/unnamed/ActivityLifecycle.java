/*
 * Declares eight no-argument callbacks named after activity lifecycle stages, on top of
 * AdListenerBase.
 */
package unnamed;

public interface ActivityLifecycle extends AdListenerBase {
    void onCreate();

    void onDestroy();

    void onPause();

    void onRestart();

    void onResume();

    void onSaveInstanceState();

    void onStart();

    void onStop();
}
