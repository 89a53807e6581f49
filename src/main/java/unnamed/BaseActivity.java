package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activity base: an AppCompat activity, optionally with its content layout, and the
 * delegate of the ads it shows (with their consent screen) when it shows any.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Object adsDelegate;

    public BaseActivity() {
    }

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final Object getAdsDelegate() {
        return adsDelegate;
    }
}
