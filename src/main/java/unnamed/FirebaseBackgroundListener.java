/*
 * Forwards each background-state change to the static FirebaseApp.a, together with the app given
 * at construction.
 */
package unnamed;

import com.google.firebase.FirebaseApp;

public final class FirebaseBackgroundListener implements FirebaseApp.BackgroundStateChangeListener  {
    public final FirebaseApp app;
    
    public FirebaseBackgroundListener(FirebaseApp invar) {
        super();
        this.app = invar;
    }
    
    @Override
    public final void onBackgroundStateChanged(boolean z) {
        FirebaseApp.a(this.app, z);
    }
}
