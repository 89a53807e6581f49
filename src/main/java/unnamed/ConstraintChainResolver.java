package unnamed;

import java.util.ArrayList;

public class ConstraintChainResolver {

    /**
     * Finds or creates the group holding this widget in the given orientation, then walks its
     * anchors so every widget reachable from it ends in the same group. Returns the group the
     * widget was placed in.
     */
    public static ConstraintAnchorGroup resolveGroup(ConstraintWidget widget, int orientation, ArrayList<ConstraintAnchorGroup> result, ConstraintAnchorGroup current) {
        int groupId;

        // Group id already known for this orientation (0 = horizontal, 1 = vertical)
        if (orientation == 0) {
            groupId = widget.horizontalGroup;
        } else {
            groupId = widget.verticalGroup;
        }

        // The widget has a group and the current one isn't it
        // => look for it!
        if (groupId != -1 && (current == null || groupId != current.id)) {
            int size = result.size();
            for (int i = 0; i < size; i++) {
                ConstraintAnchorGroup group = result.get(i);
                if (groupId == group.getId()) {
                    if (current != null) {
                        // Merge: the widgets of the group built so far move into the found group,
                        // and that group leaves the list, so each id stays in result only once.
                        current.moveTo(orientation, group);
                        result.remove(current);
                    }
                    current = group;
                    break;
                }
            }
        } else if (groupId != -1) {
            return current;
        }

        // No group yet
        if (current == null) {
            // Reuse a group already assigned to one of the container's widgets
            if (widget instanceof ConstraintWidgetContainer) {

                ConstraintWidgetContainer root = (ConstraintWidgetContainer)  widget;
                int groupIdParent = -1;
                // The first child with a group id for this orientation decides; later children are
                // not looked at.
                for (int i = 0; i < root.widgetsCount; i++) {
                    ConstraintWidget child = root.widgets[i];

                    if (orientation == 0 && child.horizontalGroup != -1) {
                        groupIdParent = child.horizontalGroup;
                        break;
                    }

                    if (orientation == 1 && child.verticalGroup != -1) {
                        groupIdParent = child.verticalGroup;
                        break;
                    }
                }

                // One of the widgets already has a group
                if (groupIdParent != -1) {
                    int size = result.size();
                    for (int i = 0; i < size; i++) {
                        ConstraintAnchorGroup group = result.get(i);

                        if (groupIdParent == group.getId()) {
                            current = group;
                            break;
                        }
                    }
                }

            }

            // Still nothing, create a new one
            if (current == null) {
                current = new ConstraintAnchorGroup(orientation);
            }

            result.add(current);
        }

        // add returns false when the widget is already in the group. Stopping here ends the
        // recursion when anchors form a cycle.
        if (!current.add(widget)) {
            return current;
        }

        // Propagate the group through the widget's anchors
        if (widget instanceof Helper) {
            Helper helper = (Helper) widget;
            // A helper's own anchor is walked in the crossed orientation: a helper with
            // orientation 0 is walked as 1.
            helper.anchor.findDependents(helper.orientation == 0 ? 1 : 0, current, result);
        }

        if (orientation == 0) {
            widget.horizontalGroup = current.getId();

            widget.left.findDependents(orientation, current, result);
            widget.right.findDependents(orientation, current, result);
        } else {
            widget.verticalGroup = current.getId();

            widget.top.findDependents(orientation, current, result);
            // Only the vertical side has a baseline anchor to follow.
            widget.baseline.findDependents(orientation, current, result);
            widget.bottom.findDependents(orientation, current, result);
        }

        widget.center.findDependents(orientation, current, result);

        return current;
    }


    /**
     * Returns true if either the horizontal or the vertical type is fixed, wrap content,
     * or match parent while its dependant type is not wrap content.
     *
     * @param horizontalDependantType the given horizontal dimension
     * @param verticalDependantType the given vertical dimension
     * @param horizontalType the horizontal dimension to check
     * @param verticalType the vertical dimension to check
     */
    public static boolean isMatchConstraintDependent(
        DimensionBehaviour horizontalDependantType,
        DimensionBehaviour verticalDependantType,
        DimensionBehaviour horizontalType,
        DimensionBehaviour verticalType) {

        // MATCH_PARENT counts only when the dependant type on the same axis is not WRAP_CONTENT.
        // Any other behaviour on an axis counts as false.
        boolean horizontal =
            horizontalType == DimensionBehaviour.FIXED ||
            horizontalType == DimensionBehaviour.WRAP_CONTENT ||
            (horizontalType == DimensionBehaviour.MATCH_PARENT && horizontalDependantType != DimensionBehaviour.WRAP_CONTENT);

        boolean vertical =
            verticalType == DimensionBehaviour.FIXED ||
            verticalType == DimensionBehaviour.WRAP_CONTENT ||
            (verticalType == DimensionBehaviour.MATCH_PARENT && verticalDependantType != DimensionBehaviour.WRAP_CONTENT);

        return horizontal || vertical;
    }
}
