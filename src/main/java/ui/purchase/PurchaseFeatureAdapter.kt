/*
 * Lists what the remove-ads purchase gives in a RecyclerView: each row inflates a layout with a
 * title and a summary, and binding copies the PurchaseFeature at that position into it.
 */
package ui.purchase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.freedecimal.R

class PurchaseFeatureAdapter(
    private val features: List<PurchaseFeature>
) : RecyclerView.Adapter<PurchaseFeatureAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.title)!!
        val summary: TextView = view.findViewById<TextView>(R.id.summary)!!
    }

    override fun getItemCount(): Int = features.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_purchase_feature, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val feature = features[position]
        holder.title.text = feature.title
        holder.summary.text = feature.summary
        // A null or blank summary is hidden with GONE; VISIBLE is set explicitly because a
        // recycled holder can still carry GONE from an earlier row.
        holder.summary.visibility = if (feature.summary.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
