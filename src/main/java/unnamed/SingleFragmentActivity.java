package unnamed;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zenrolio.calculator.currency.list.CurrenciesActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * An activity that shows one fragment, the one createFragment makes, filling the screen. The
 * currency list is given its converter widget controller when it is created. Its component is the
 * one its fragment's injection builds on.
 */
public abstract class SingleFragmentActivity extends AppCompatActivity implements GeneratedComponentManager<Object>, GeneratedComponentManagerHolder {
    private ActivityComponentManager componentManager;

    public abstract Fragment createFragment();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (this instanceof CurrenciesActivity) {
            ((CurrenciesActivity) this).converterWidgetController = new ConverterWidgetController();
        }
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.list_container);
        setContentView(container);
        // After recreation the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.list_container, createFragment()).commit();
        }
    }
}
