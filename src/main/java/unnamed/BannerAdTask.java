/*
 * Runnable that performs one of two static AdMobBannerAdView operations on the stored view: action
 * 0 calls runAction, and any other action value calls runDefaultAction.
 */
package unnamed;

import com.zenrolio.foundation.advertising.admob.banner.AdMobBannerAdView;

public final class BannerAdTask implements Runnable {
    public final int action;
    public final AdMobBannerAdView view;

    public BannerAdTask(AdMobBannerAdView view, int action) {
        super();
        this.action = action;
        this.view = view;
    }

    @Override

    public final void run() {
        switch (this.action) {
            case 0:
                AdMobBannerAdView.runAction(this.view);
                break;
            default:
                AdMobBannerAdView.runDefaultAction(this.view);
        }

    }
}
