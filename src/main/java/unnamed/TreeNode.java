/*
 * Builds a trie keyed by span.keyAt values. Missing nodes are created along the path, and the span
 * is stored where the path ends.
 */
package unnamed;

import android.util.SparseArray;

public final class TreeNode {

    public SpanInfo value;
    public final SparseArray<TreeNode> children;

    public TreeNode(int size) {
        children = new SparseArray<>(size);
    }

    /**
     * Descends one level per key from currentBackref through siblings. For add(span, 0, 1) the
     * span lands under keyAt(0), then keyAt(1), and replaces any earlier value there.
     */
    public final void add(SpanInfo span, int currentBackref, int siblings) {
        TreeNode node = children.get(span.keyAt(currentBackref));
        if (node == null) {
            node = new TreeNode(1);
            children.put(span.keyAt(currentBackref), node);
        }

        if (siblings > currentBackref) {
            node.add(span, currentBackref + 1, siblings);
        } else {
            node.value = span;
        }
    }
}
