package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The app's activity base: an AppCompat activity, optionally with its content layout, and the
 * delegate of the ads it shows (with their consent screen) when it shows any.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object>, GeneratedComponentManagerHolder {
    public Object adsDelegate;
    private ActivityComponentManager activityComponentManager;

    public BaseActivity() {
    }

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** The Hilt activity component that the injected fragments hosted here (the segmentation survey's) are built from. */
    @Override
    public Object generatedComponent() {
        if (activityComponentManager == null) {
            activityComponentManager = new ActivityComponentManager(this);
        }
        return activityComponentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this;
    }

    public final Object getAdsDelegate() {
        return adsDelegate;
    }

    /**
     * A screen that draws behind the system bars sets them up before its content arrives.
     */
    @Override
    public void setContentView(int layoutResID) {
        if (this instanceof EdgeToEdgeScreen) {
            ((EdgeToEdgeScreen) this).goEdgeToEdge();
        }
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        if (this instanceof EdgeToEdgeScreen) {
            ((EdgeToEdgeScreen) this).goEdgeToEdge();
        }
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (this instanceof EdgeToEdgeScreen) {
            ((EdgeToEdgeScreen) this).goEdgeToEdge();
        }
        super.setContentView(view, params);
    }
}
