/*
 * Attaches touch and long-click listeners to a calculator display's views, tagging each view with
 * a comparison scope of current, previous or combined. The constructor stores its collaborators,
 * then calls attachListeners once for the root and once for each optional sub-view the binding
 * holds; sub-views that are null are skipped. attachListeners turns the scope into the
 * FeedbackHaptics layout that reacts to touches. It gives that view's touch and long-click
 * listeners one shared PressTracker.
 */
package unnamed;

import android.view.View;

import com.zenrolio.calculator.resources.decimal.databinding.DisplayBinding;
import com.zenrolio.calculator.resources.decimal.view.AutoSnappingHorizontalScrollView;
import com.zenrolio.calculator.resources.decimal.view.ExpandableDisplayView;
import com.zenrolio.calculator.resources.decimal.view.display.PortraitDisplayBottomLayout;
import com.zenrolio.calculator.resources.decimal.view.display.PortraitDisplayTopLayout;

import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;

public final class DisplayLayoutController {
    public final DisplayBinding binding;
    /**
     * While the history panel is not fully closed, long presses open no menu.
     */
    public final ExpandableDisplayView gate;
    public final DisplayContext actions;
    public final TextSource displayValue;
    public final SoundFeedback feedback;
    public final TextSource secondaryExpressionView;
    public final TextSource expressionView;
    public final TextSource secondaryDisplayValue;
    public final TextSource auxiliaryDisplayValue;

    /**
     * Parameter names do not match the fields they fill: settings becomes secondaryDisplayValue,
     * preferences displayValue, themeProvider auxiliaryDisplayValue, resources expressionView and
     * emptyText secondaryExpressionView.
     */
    public DisplayLayoutController(DisplayBinding displayLayout, ExpandableDisplayView expandableDisplayView, SoundFeedback presenter, DisplayContext displayContext, ExpressionLabel settings, LiveTextSource preferences, ResultTextProvider themeProvider, PasteTextProvider resources, EmptyText emptyText) {
        this.binding = displayLayout;
        this.gate = expandableDisplayView;
        this.feedback = presenter;
        this.actions = displayContext;
        this.secondaryDisplayValue = settings;
        this.displayValue = preferences;
        this.auxiliaryDisplayValue = themeProvider;
        this.expressionView = resources;
        this.secondaryExpressionView = emptyText;
        // The root takes CURRENT scope when the binding has a separate currentDisplay view, and
        // COMBINED when that field is null.
        ComparisonScope comparisonScopeCurrentScope = displayLayout.currentDisplay != null ? ComparisonScope.CURRENT : ComparisonScope.COMBINED;
        View root = displayLayout.getRoot();
        attachListeners(root, comparisonScopeCurrentScope);
        PortraitDisplayTopLayout portraitDisplayTopLayout = displayLayout.displayTop;
        // Sub-views are nullable binding fields; the top layout and current scroller use CURRENT,
        // the bottom layout and previous scroller PREVIOUS, and the combined scroller COMBINED.
        if (portraitDisplayTopLayout != null) {
            attachListeners(portraitDisplayTopLayout, ComparisonScope.CURRENT);
        }
        PortraitDisplayBottomLayout portraitDisplayBottomLayout = displayLayout.displayBottom;
        if (portraitDisplayBottomLayout != null) {
            attachListeners(portraitDisplayBottomLayout, ComparisonScope.PREVIOUS);
        }
        AutoSnappingHorizontalScrollView autoSnappingHorizontalScrollView = displayLayout.currentDisplayScrollView;
        if (autoSnappingHorizontalScrollView != null) {
            attachListeners(autoSnappingHorizontalScrollView, ComparisonScope.CURRENT);
        }
        AutoSnappingHorizontalScrollView autoSnappingHorizontalScrollView2 = displayLayout.previousDisplayScrollView;
        if (autoSnappingHorizontalScrollView2 != null) {
            attachListeners(autoSnappingHorizontalScrollView2, ComparisonScope.PREVIOUS);
        }
        AutoSnappingHorizontalScrollView autoSnappingHorizontalScrollView3 = displayLayout.combinedDisplayScrollView;
        if (autoSnappingHorizontalScrollView3 != null) {
            attachListeners(autoSnappingHorizontalScrollView3, ComparisonScope.COMBINED);
        }
    }

    public final void attachListeners(View view, ComparisonScope comparisonScope) {
        // Each call makes a new tracker, so press state is shared only by the two listeners of
        // this one view.
        PressTracker buttonPressCenter = new PressTracker();
        int ordinal = comparisonScope.ordinal();
        FeedbackHaptics displayTop;
        // Pick the layout that reacts to touches for the given scope
        if (ordinal != 0) {
            // Ordinal 0 picks displayTop, 1 picks displayBottom and 2 picks the root; any further
            // enum constant ends in NoWhenBranchMatchedException.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                View root = this.binding.getRoot();
                // The cast throws ClassCastException unless the root view implements
                // FeedbackHaptics.
                displayTop = (FeedbackHaptics) root;
            } else {
                displayTop = this.binding.displayBottom;
            }
        } else {
            displayTop = this.binding.displayTop;
        }
        // Fails with NullPointerException when the chosen layout is absent, for example a CURRENT
        // scope on a binding whose displayTop is null.
        Objects.requireNonNull(displayTop);
        DisplayTouchListener touchListener = new DisplayTouchListener(this, displayTop, buttonPressCenter);
        // Only the long-click listener is told the scope; both listeners get the same tracker and
        // layout.
        DisplayLongClickListener longClickListener = new DisplayLongClickListener(buttonPressCenter, displayTop, this, comparisonScope);
        // Snapping scroll views take listeners through their child-listener setters, not the plain
        // View setters used for all other views. The touch listener is registered before the
        // long-click listener, and both are bound to the same view.
        if (view instanceof AutoSnappingHorizontalScrollView) {
            ((AutoSnappingHorizontalScrollView) view).setChildTouchListener(touchListener);
            ((AutoSnappingHorizontalScrollView) view).setChildLongClickListener(longClickListener);
        } else {
            view.setOnTouchListener(touchListener);
            view.setOnLongClickListener(longClickListener);
        }
    }
}
