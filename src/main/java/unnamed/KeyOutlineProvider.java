package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.zenrolio.calculator.resources.decimal.view.KeyView;

/**
 * Outlines a key as a rounded rectangle over its whole size, so its elevation shadow follows the
 * key's corners.
 */
public final class KeyOutlineProvider extends ViewOutlineProvider {
    public final KeyView keyView;

    public KeyOutlineProvider(KeyView keyView) {
        this.keyView = keyView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.keyView.cornerRadius);
    }
}
