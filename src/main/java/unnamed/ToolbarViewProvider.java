/*
 * Finds views inside a landscape toolbar layout. invoke() returns the menu ImageButton when kind
 * is 0 and the title LogoView for any other kind, calling findViewById on the layout each time.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.LogoView;
import com.zenrolio.calculator.resources.decimal.view.toolbar.LandscapeToolbarLayout;
import kotlin.jvm.functions.Function0;

public final class ToolbarViewProvider implements Function0 {
    public final int kind;
    public final LandscapeToolbarLayout layout;

    public ToolbarViewProvider(LandscapeToolbarLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        View view = this.layout;
        switch (i) {
            case 0:
                int i2 = LandscapeToolbarLayout.DEFAULT_VALUE;
                return (ImageButton) view.findViewById(R.id.menu);
            default:
                int i3 = LandscapeToolbarLayout.DEFAULT_VALUE;
                return (LogoView) view.findViewById(R.id.title);
        }
    }
}
