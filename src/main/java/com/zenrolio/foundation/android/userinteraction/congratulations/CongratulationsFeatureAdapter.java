/*
 * Adapts a list of strings to a RecyclerView, with one row per element. onCreateViewHolder
 * inflates the feature item layout into a FeatureViewHolder. onBindViewHolder then writes the
 * string at the row's position into that row's featureText view. The row count and the bound text
 * both come from the same list.
 */
package com.zenrolio.foundation.android.userinteraction.congratulations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.foundation.android.userinteraction.congratulations.databinding.ItemCongratulationsFeatureBinding;

import app.congrats.FeatureViewHolder;

import java.util.List;

import reflect.KProperty;

public final class CongratulationsFeatureAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list reference itself, so later changes to that list show up in the item
     * count and in the bound text.
     */
    public final List features;

    public CongratulationsFeatureAdapter(List<String> items) {
        this.features = items;
    }

    @Override
    public final int getItemCount() {
        return this.features.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FeatureViewHolder featureViewHolder = (FeatureViewHolder) viewHolder;
        // Gets the holder's view binding through its first delegated property before setting the
        // row's text.
        KProperty property = FeatureViewHolder.delegatedProperties[0];
        ((ItemCongratulationsFeatureBinding) featureViewHolder.binding.getValue(featureViewHolder, property)).featureText.setText((CharSequence) this.features.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Object properties = FeatureViewHolder.delegatedProperties;
        int layoutRes = R.layout.item_congratulations_feature;
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself, and attaching it
        // here would add it to the parent twice.
        View view = inflater.inflate(layoutRes, viewGroup, false);
        if (view != null) {
            return new FeatureViewHolder(view);
        }
        // Reached only if inflation returns null, and it stops the holder from being built without
        // a view.
        throw new IllegalStateException("Required value was null.".toString());
    }
}
