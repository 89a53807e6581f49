/*
 * Binds a settings row whose only tap target is its subscription banner.
 */
package com.zenrolio.calculator.droidphone.settings.views;

import listeners.SubscriptionClickListener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.zenrolio.calculator.droidphone.R;

public class SubscriptionPreference extends Preference {
    public SubscriptionPreference(Context context) {
        super(context);
    }

    public SubscriptionPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SubscriptionPreference(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // androidx.preference.Preference
    public final void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        super.onBindViewHolder(preferenceViewHolder);
        // Set after super has bound the row, so the row itself stops taking clicks and taps go to
        // the banner's listener. That listener is built from this preference with the code 6.
        preferenceViewHolder.itemView.setClickable(false);
        preferenceViewHolder.findViewById(R.id.subscription_banner).setOnClickListener(new SubscriptionClickListener(this, 6));
    }
}
