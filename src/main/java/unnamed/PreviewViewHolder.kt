/*
 * Lets a RecyclerView bind either page layout through one set of fields. Each secondary
 * constructor takes a generated binding, passes its root to RecyclerView.ViewHolder and hands its
 * preview, title and features views on unchanged.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.widget.preview.WidgetPreviewLayout
import com.zenrolio.calculator.widget.decimal.shared.databinding.ItemWidgetPageBinding
import com.zenrolio.calculator.widget.decimal.shared.databinding.ItemWidgetPagePortraitBinding

/** One widget chooser page, from either page layout: its preview frame, title and feature list. */
class PreviewViewHolder(
    root: View,
    val preview: WidgetPreviewLayout,
    val title: TextView,
    val features: LinearLayout,
) : RecyclerView.ViewHolder(root) {

    /**
     * Builds the holder from the default page layout's binding.
     */
    constructor(binding: ItemWidgetPageBinding) :
        this(binding.root, binding.preview, binding.title, binding.features)

    /**
     * Builds the holder from the portrait layout's binding. Both layouts need preview, title and
     * features views of matching types.
     */
    constructor(binding: ItemWidgetPagePortraitBinding) :
        this(binding.root, binding.preview, binding.title, binding.features)
}
