/*
 * Base screen that hosts a single fragment, built by the subclass, inside a container that is
 * linked to a bottom banner area. onCreate applies the application's theme, inflates the host
 * layout, links the banner views to the container, adds the fragment only on a fresh start and
 * sets up the open and close animations. finish plays the matching close animation on older
 * releases. The dark-theme flag comes from the same application preferences as the theme.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.view.BannerAwareFragmentContainerView;

public abstract class FragmentHostActivity extends BaseAppCompatActivity implements ThemeAware, FragmentHost {
    @Override // android.app.Activity
    public final void finish() {
        super.finish();
        // Below SDK 34 the close animation is set on each finish; newer releases use the
        // transition registered in onCreate.
        if (Build.VERSION.SDK_INT < 34) {
            overridePendingTransition(R.anim.screen_hold, R.anim.screen_close_exit);
        }
    }

    /**
     * Called only when there is no saved state, so it runs once per fresh launch and not on
     * recreation.
     */
    public abstract Fragment createFragment();

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        Application application = getApplication();
        application.getClass();
        // The theme is set before super.onCreate and setContentView so the inflated views pick it
        // up; the cast requires the application to be a BaseCalculatorApplication.
        setTheme(((BaseCalculatorApplication) application).getThemeResId());
        super.onCreate(bundle);
        setContentView(R.layout.activity_fragment_host);
        BannerAwareFragmentContainerView container = (BannerAwareFragmentContainerView) findViewById(R.id.fragment_container);
        View bannerInset = findViewById(R.id.banner_inset);
        // These getClass calls throw NullPointerException at once if a view id is missing from the
        // layout.
        bannerInset.getClass();
        View adsContainer = findViewById(R.id.ads_container_bottom);
        adsContainer.getClass();
        container.attachBanner(bannerInset, adsContainer);
        int firstLaunch = 1;
        // A null bundle marks a first creation; on recreation the fragment manager restores the
        // existing fragment, so adding one here would create a duplicate.
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.a transaction = FragmentHelpers.newTransaction(supportFragmentManager, supportFragmentManager);
            transaction.d(R.id.fragment_container, createFragment(), null, 1);
            transaction.h();
        }
        if (bundle != null) {
            firstLaunch = 0;
        }
        // From Android 14 the transitions are registered up front instead of per call.
        if (Build.VERSION.SDK_INT >= 34) {
            ActivityTransitions.setOpenTransition(this);
            ActivityTransitions.setCloseTransition(this);
            return;
        }
        // The open animation plays only on a fresh launch, not when the activity is restored, for
        // example after rotation.
        if (firstLaunch != 0) {
            overridePendingTransition(R.anim.screen_open_enter, R.anim.screen_hold);
        }
    }

    @Override // unnamed.ThemeAware
    public final boolean isDarkTheme() {
        Application application = getApplication();
        application.getClass();
        return ((BaseCalculatorApplication) application).getThemePreferences().darkTheme;
    }
}
