/*
 * Binds a switch settings row with no icon, full list width, theme text colours and pixel text
 * sizes. Its minimum height depends on whether a summary is shown. Unlike the other fixed-height
 * rows, it keeps no enabled state and sets no alpha.
 */
package com.zenrolio.calculator.droidphone.settings.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreferenceCompat;

import com.zenrolio.calculator.droidphone.R;

public class FixedHeightSwitchPreferenceCompat extends SwitchPreferenceCompat {
    public FixedHeightSwitchPreferenceCompat(Context context) {
        super(context);
    }

    public FixedHeightSwitchPreferenceCompat(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FixedHeightSwitchPreferenceCompat(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // androidx.preference.Preference
    public final void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        super.onBindViewHolder(preferenceViewHolder);
        preferenceViewHolder.setDividerAllowedAbove(true);
        preferenceViewHolder.setDividerAllowedBelow(true);
        TextView textView = (TextView) preferenceViewHolder.findViewById(android.R.id.summary);
        // Read after super.onBindViewHolder so the check sees the summary just bound;
        // TextUtils.isEmpty counts both null and zero-length text as empty.
        boolean summaryEmpty = TextUtils.isEmpty(textView.getText());
        Context context = this.a;
        Resources resources = context.getResources();
        // An empty summary picks preference_height and any summary text picks
        // preference_multi_line_height, so single-line rows don't get the taller minimum.
        int dimensionPixelSize = resources.getDimensionPixelSize(summaryEmpty ? R.dimen.preference_height : R.dimen.preference_multi_line_height);
        preferenceViewHolder.findViewById(R.id.icon_frame).setVisibility(8);
        preferenceViewHolder.itemView.setMinimumHeight(dimensionPixelSize);
        // MATCH_PARENT width and WRAP_CONTENT height, so the row can still grow past its minimum
        // when text wraps.
        preferenceViewHolder.itemView.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
        float dimension = resources.getDimension(R.dimen.preferences_title_text_size);
        TextView textView2 = (TextView) preferenceViewHolder.findViewById(android.R.id.title);
        textView2.setTextSize(0, dimension);
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.materialText, typedValue, true);
        textView2.setTextColor(typedValue.data);
        float dimension2 = resources.getDimension(R.dimen.preferences_summary_text_size);
        // Pixel unit (0), because getDimension already returns pixels.
        textView.setTextSize(0, dimension2);
        TypedValue typedValue2 = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.materialSummaryText, typedValue2, true);
        textView.setTextColor(typedValue2.data);
        ((ViewGroup) textView.getParent()).setPadding(0, 0, 0, 0);
    }
}
