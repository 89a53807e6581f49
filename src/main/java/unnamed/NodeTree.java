/*
 * Assembles inserted nodes bottom-up into a height-balanced binary tree. Unfinished subtrees wait
 * on a stack threaded through parent, with head on top. flags counts the positions filled so far,
 * count the leaf positions still to skip, and pending the positions skipped since the last merge.
 * Trailing one bits in flags trigger merges at the top of the stack.
 */
package unnamed;

public final class NodeTree {
    public TreeNode2 head;
    public int count;
    public int pending;
    public int flags;

    public final void insert(TreeNode2 node) {
        node.right = null;
        node.parent = null;
        node.left = null;
        node.height = 1;
        int i = this.count;
        if (i > 0) {
            int i2 = this.flags;
            if ((i2 & 1) == 0) {
                this.flags = i2 + 1;
                i--;
                this.count = i;
                this.pending++;
            }
        }
        node.parent = this.head;
        this.head = node;
        int i3 = this.flags;
        int i4 = i3 + 1;
        this.flags = i4;
        if (i > 0 && (i4 & 1) == 0) {
            this.flags = i3 + 2;
            this.count = i - 1;
            this.pending++;
        }
        // Each power of two whose lower bits are all set in flags closes one level. For example,
        // flags 3 runs the loop once (mask 3), and flags 7 runs it twice (masks 3 and 7). In each
        // merge the older node becomes the left child and the newer node the right child.
        for (int i5 = 4; (this.flags & (i5 - 1)) == i5 - 1; i5 *= 2) {
            int i6 = this.pending;
            if (i6 == 0) {
                TreeNode2 right = this.head;
                TreeNode2 center = right.parent;
                TreeNode2 left = center.parent;
                center.parent = left.parent;
                this.head = center;
                center.left = left;
                center.right = right;
                center.height = right.height + 1;
                left.parent = center;
                right.parent = center;
            } else if (i6 == 1) {
                TreeNode2 right = this.head;
                TreeNode2 center = right.parent;
                this.head = center;
                center.right = right;
                center.height = right.height + 1;
                right.parent = center;
                this.pending = 0;
            } else if (i6 == 2) {
                this.pending = 0;
            }
        }
    }
}
