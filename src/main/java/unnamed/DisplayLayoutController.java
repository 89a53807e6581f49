package unnamed;

import android.view.View;

import com.zenrolio.calculator.resources.decimal.databinding.DisplayBinding;
import com.zenrolio.calculator.resources.decimal.view.AutoSnappingHorizontalScrollView;
import com.zenrolio.calculator.resources.decimal.view.ExpandableDisplayView;
import com.zenrolio.calculator.resources.decimal.view.display.PortraitDisplayBottomLayout;
import com.zenrolio.calculator.resources.decimal.view.display.PortraitDisplayTopLayout;

import java.util.Objects;

/**
 * Wires touch and long-click handling onto each display view, pairing each view with the
 * comparison scope it represents.
 */
public final class DisplayLayoutController {
    public final DisplayBinding binding;
    public final ExpandableDisplayView expandableView;
    public final DisplayContext formatter;
    public final LiveTextSource preferences;
    public final SoundFeedback presenter;
    public final EmptyText accessibility;
    public final DisplayResources resources;
    public final ExpressionLabel settings;
    public final ResultTextProvider themeProvider;

    public DisplayLayoutController(DisplayBinding displayLayout, ExpandableDisplayView expandableDisplayView, SoundFeedback presenter, DisplayContext displayContext, ExpressionLabel settings, LiveTextSource preferences, ResultTextProvider themeProvider, DisplayResources resources, EmptyText emptyText) {
        this.binding = displayLayout;
        this.expandableView = expandableDisplayView;
        this.presenter = presenter;
        this.formatter = displayContext;
        this.settings = settings;
        this.preferences = preferences;
        this.themeProvider = themeProvider;
        this.resources = resources;
        this.accessibility = emptyText;
        // If there is a separate current display, the root handles the current scope; otherwise
        // the root stands for the combined display.
        ComparisonScope comparisonScopeCurrentScope = displayLayout.currentDisplay != null ? ComparisonScope.CURRENT : ComparisonScope.COMBINED;
        View root = displayLayout.root;
        attachListeners(root, comparisonScopeCurrentScope);
        // The top, bottom and scroll views are optional, so each one gets listeners only when the
        // binding has it.
        PortraitDisplayTopLayout portraitDisplayTopLayout = displayLayout.displayTop;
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

    /**
     * Installs a touch listener and a long-click listener on the view. Both listeners share one
     * PressTracker, so they see the same press.
     */
    public final void attachListeners(View view, ComparisonScope comparisonScope) {
        PressTracker buttonPressCenter = new PressTracker();
        int ordinal = comparisonScope.ordinal();
        FeedbackHaptics displayTop;
        // Pick the layout that reacts to touches for the given scope
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Branches.noMatch();
                    return;
                }
                View root = this.binding.root;
                // The root must implement FeedbackHaptics, otherwise this cast throws
                // ClassCastException.
                displayTop = (FeedbackHaptics) root;
            } else {
                displayTop = this.binding.displayBottom;
            }
        } else {
            displayTop = this.binding.displayTop;
        }
        // Fails with NullPointerException if the binding lacks the layout chosen for this scope.
        Objects.requireNonNull(displayTop);
        ListenerSetterReference touchSetter;
        // Snapping scroll views take listeners through their child-listener setters, not the plain
        // View setters used for all other views.
        if (view instanceof AutoSnappingHorizontalScrollView) {
            touchSetter = new ListenerSetterReference(1, view, AutoSnappingHorizontalScrollView.class, "setChildTouchListener", "setChildTouchListener(Landroid/view/View$OnTouchListener;)V", 0, 5);
        } else {
            touchSetter = new ListenerSetterReference(1, view, View.class, "setOnTouchListener", "setOnTouchListener(Landroid/view/View$OnTouchListener;)V", 0, 6);
        }
        // The touch listener is registered before the long-click listener, and both are bound to
        // the same view.
        touchSetter.invoke(new DisplayTouchListener(this, displayTop, buttonPressCenter));
        ListenerSetterReference longClickSetter;
        if (view instanceof AutoSnappingHorizontalScrollView) {
            longClickSetter = new ListenerSetterReference(1, view, AutoSnappingHorizontalScrollView.class, "setChildLongClickListener", "setChildLongClickListener(Landroid/view/View$OnLongClickListener;)V", 0, 3);
        } else {
            longClickSetter = new ListenerSetterReference(1, view, View.class, "setOnLongClickListener", "setOnLongClickListener(Landroid/view/View$OnLongClickListener;)V", 0, 4);
        }
        longClickSetter.invoke(new DisplayLongClickListener(buttonPressCenter, displayTop, this, comparisonScope));
    }
}
