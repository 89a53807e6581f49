/*
 * Mutable per-widget state for constraint solving. owner, anchorType and isWrapContent are fixed
 * at construction. Anchors, dependents, dimensions and solve flags start null, zero or false and
 * are filled in later.
 */
package unnamed;

import java.util.ArrayList;

public class WidgetConstraints {
    public final int anchorType;
    public LayoutWidget baselineAnchor;
    public LayoutWidget bottomAnchor;
    public LayoutWidget centerAnchor;
    /**
     * Raw list that stays null until something assigns it.
     */
    public ArrayList dependents;
    public LayoutWidget leftAnchor;
    public boolean isSolved = false;
    public float dimensionRatio = 0.0f;
    public int minWidth = 0;
    public int minHeight = 0;
    public boolean isVerticalResolved = false;
    public boolean isHorizontalResolved = false;
    public boolean isOptimized;
    public final boolean isWrapContent;
    public final LayoutWidget owner;
    public LayoutWidget rightAnchor;
    public LayoutWidget topAnchor;

    public WidgetConstraints(LayoutWidget owner, int anchorType, boolean isWrapContent) {
        this.owner = owner;
        this.anchorType = anchorType;
        this.isWrapContent = isWrapContent;
    }
}
