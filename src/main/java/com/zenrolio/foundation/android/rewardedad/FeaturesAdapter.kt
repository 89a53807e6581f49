/*
 * Binds a fixed list of feature strings to rows of item_reward_feature, one row per string in list
 * order. The adapter keeps the list it was given and never watches it, so changes appear only
 * after a notify call or a new adapter.
 */
package com.zenrolio.foundation.android.rewardedad

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.foundation.android.userinteraction.rewarded.R
import com.zenrolio.foundation.android.userinteraction.rewarded.databinding.ItemRewardFeatureBinding

/**
 * The rewarded screen's list of what the reward gives, one checked line each.
 */
class FeaturesAdapter(private val features: List<String>) : RecyclerView.Adapter<FeaturesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemRewardFeatureBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = features.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemRewardFeatureBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_reward_feature, parent, false)
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.featureTitle.text = features[position]
        // The same text goes to both featureTitle and fakeTextView, so the two views always show
        // identical content.
        holder.binding.fakeTextView.text = features[position]
    }
}
