/*
 * Routes a view click to one of two static handlers on the held activity, chosen by the mode fixed
 * at construction.
 */
package unnamed;

import android.view.View;

import com.zenrolio.foundation.advertising.lanvitec.appopen.AppOpenRemoteLanviTecActivity;

public final class LanviTecClickListener implements View.OnClickListener {
    public final AppOpenRemoteLanviTecActivity activity;

    public final int mode;

    public LanviTecClickListener(AppOpenRemoteLanviTecActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 runs the install handler; every other value, not only 1, runs the remove-ads
        // handler.
        switch (mode) {
            case 0:
                AppOpenRemoteLanviTecActivity.onInstallClick(activity, view);
                return;
            default:
                AppOpenRemoteLanviTecActivity.onRemoveAdsClick(activity, view);
                return;
        }
    }
}
