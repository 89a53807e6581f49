/*
 * Binds a preference row with no text of its own that acts as a coloured spacer. The row hides its
 * icon frame, fills the list width and uses the theme's settingsCategoryDividerColor as
 * background. Its height is at least preference_empty_space_height.
 */
package com.zenrolio.calculator.droidphone.settings.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.zenrolio.calculator.droidphone.R;

public class EmptyPreference extends Preference {
    public EmptyPreference(Context context) {
        super(context);
    }

    public EmptyPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public EmptyPreference(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // androidx.preference.Preference
    public final void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        super.onBindViewHolder(preferenceViewHolder);
        preferenceViewHolder.setDividerAllowedAbove(true);
        preferenceViewHolder.setDividerAllowedBelow(true);
        Context context = this.a;
        // Read once per bind and applied as the minimum height further down.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.preference_empty_space_height);
        preferenceViewHolder.findViewById(R.id.icon_frame).setVisibility(8);
        View view = preferenceViewHolder.itemView;
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, a colour reference is followed, so typedValue.data holds the
        // final colour that becomes the background.
        context.getTheme().resolveAttribute(R.attr.settingsCategoryDividerColor, typedValue, true);
        view.setBackgroundColor(typedValue.data);
        preferenceViewHolder.itemView.setMinimumHeight(dimensionPixelSize);
        // Width is MATCH_PARENT and height WRAP_CONTENT, so with no content the minimum height set
        // above is what sizes the spacer.
        preferenceViewHolder.itemView.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
    }
}
