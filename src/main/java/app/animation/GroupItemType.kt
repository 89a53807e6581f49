package app.animation

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt

/**
 * Where a row stands in its list: a divider separates each row from the next, so the LAST row has
 * none below it.
 */
enum class GroupItemType {
    MIDDLE,
    LAST;

    object resolver {
        fun computeItemType(item: Any, nextItem: Any?): GroupItemType = if (nextItem == null) LAST else MIDDLE
    }
}

/** A list row's holder that knows the item it shows. */
interface GroupedListItemViewHolder {
    val item: Any
}

/** The list's item animations; rows move and fade as the list changes. */
class GravityItemAnimator : DefaultItemAnimator()

/** A one-pixel line in the given colour under each row but the last. */
class GroupDividerDecoration(@ColorInt color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (parent.getChildAdapterPosition(child) < state.itemCount - 1) {
                canvas.drawRect(child.left.toFloat(), child.bottom - 1f, child.right.toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
