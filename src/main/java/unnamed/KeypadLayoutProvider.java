/*
 * Builds a list of views from the scientific root of a KeypadLayout, with variant choosing which
 * filter picks them. Each invoke wraps the root's children in a ChildViewSequence and passes them
 * through a FilteringSequence with one of three singleton filters. The filtered sequence is then
 * collected with LineUtils.toList, and that list is the result. The layout is read on each call
 * rather than cached.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.aicalc.design.widget.keypad.KeypadLayout;
import com.zenrolio.aicalc.design.widget.keypad.KeypadLayout.ButtonFilter;
import com.zenrolio.aicalc.design.widget.keypad.KeypadLayout.DecimalButtonFilter;
import com.zenrolio.aicalc.design.widget.keypad.KeypadLayout.SecondaryModeFilter;
import kotlin.jvm.functions.Function0;

public final class KeypadLayoutProvider implements Function0 {
    /**
     * 0 selects ButtonFilter, 1 selects SecondaryModeFilter, and any other value selects
     * DecimalButtonFilter.
     */
    public final int variant;
    public final KeypadLayout layout;

    public KeypadLayoutProvider(KeypadLayout keypadLayout, int i) {
        this.variant = i;
        this.layout = keypadLayout;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        KeypadLayout keypadLayout = this.layout;
        switch (i) {
            case 0:
                // All three branches read the same scientificRoot, so they differ only in the
                // filter passed to FilteringSequence.
                ConstraintLayout constraintLayout = keypadLayout.scientificRoot;
                ChildViewSequence children = new ChildViewSequence(constraintLayout);
                ButtonFilter buttonFilter = ButtonFilter.INSTANCE;
                buttonFilter.getClass();
                return LineUtils.toList(new FilteringSequence(children, true, buttonFilter));
            case 1:
                ConstraintLayout constraintLayout2 = keypadLayout.scientificRoot;
                ChildViewSequence children2 = new ChildViewSequence(constraintLayout2);
                SecondaryModeFilter secondaryModeFilter = SecondaryModeFilter.INSTANCE;
                secondaryModeFilter.getClass();
                return LineUtils.toList(new FilteringSequence(children2, true, secondaryModeFilter));
            // Every value other than 0 and 1 lands here; for example, variant 2 and variant -1
            // both yield the DecimalButtonFilter list.
            default:
                ConstraintLayout constraintLayout3 = keypadLayout.scientificRoot;
                ChildViewSequence children3 = new ChildViewSequence(constraintLayout3);
                DecimalButtonFilter decimalButtonFilter = DecimalButtonFilter.INSTANCE;
                decimalButtonFilter.getClass();
                return LineUtils.toList(new FilteringSequence(children3, true, decimalButtonFilter));
        }
    }
}
