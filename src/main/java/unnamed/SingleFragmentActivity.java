package unnamed;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zenrolio.calculator.currency.list.CurrenciesActivity;

/**
 * An activity that shows one fragment, the one createFragment makes, filling the screen. The
 * currency list is given its converter widget controller when it is created.
 */
public abstract class SingleFragmentActivity extends AppCompatActivity {
    public abstract Fragment createFragment();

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
