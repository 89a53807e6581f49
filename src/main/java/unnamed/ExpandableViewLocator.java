/*
 * Function0 that, on each invoke, looks up one child of the stored ExpandableDisplayView by an id
 * chosen from the index fixed at construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.ExpandableDisplayView;
import kotlin.jvm.functions.Function0;

public final class ExpandableViewLocator implements Function0 {

    public final int index;
    public final ExpandableDisplayView view;

    public ExpandableViewLocator(ExpandableDisplayView expandableDisplayView, int index) {
        this.index = index;
        this.view = expandableDisplayView;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ExpandableDisplayView expandableDisplayView = this.view;
        // Indexes 0 to 4 select, in order, the expand dragger, the collapse dragger, the history
        // container, the history list and the display container. Any other value, negatives
        // included, falls through to the keypad container.
        switch (index) {
            case 0:
                return expandableDisplayView.findViewById(R.id.draggerExpand);
            case 1:
                return expandableDisplayView.findViewById(R.id.draggerCollapse);
            case 2:
                return expandableDisplayView.findViewById(R.id.history_container);
            case 3:
                // Only the history lookup is cast. A view of another type there throws
                // ClassCastException, while a null result passes through.
                return (RecyclerView) expandableDisplayView.findViewById(R.id.history);
            case 4:
                return expandableDisplayView.findViewById(R.id.display_container);
            default:
                return expandableDisplayView.findViewById(R.id.keypad_container);
        }
    }
}
