/*
 * Styles an edit-text settings row the same way as the arrow rows, with the arrow widget layout, a
 * fixed minimum height and theme text colours and sizes. The title, summary and arrow drop to
 * alpha 0.4 unless the state is ENABLED. The two shorter constructors set the state from g(), and
 * it is refreshed after each u call. m forwards to the superclass only while the state is ENABLED,
 * so a DISABLED row ignores that call.
 */
package com.zenrolio.calculator.droidphone.settings.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceViewHolder;

import com.zenrolio.calculator.droidphone.R;

import prefs.PreferenceState;

public class FixedHeightEditTextPreference extends EditTextPreference {
    /**
     * Snapshot of g() taken at construction and after each u call; onBindViewHolder reads it to
     * pick alpha, and m reads it as a gate.
     */
    public PreferenceState editTextState;

    public FixedHeightEditTextPreference(Context context) {
        super(context);
        // The widget layout and the initial state are set here and in the attribute-set constructor.
        G = R.layout.settings_arrow_widget;
        if (g()) {
            this.editTextState = PreferenceState.ENABLED;
        } else {
            this.editTextState = PreferenceState.DISABLED;
        }
    }

    public FixedHeightEditTextPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        G = R.layout.settings_arrow_widget;
        if (g()) {
            this.editTextState = PreferenceState.ENABLED;
        } else {
            this.editTextState = PreferenceState.DISABLED;
        }
    }

    public FixedHeightEditTextPreference(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public FixedHeightEditTextPreference(Context context, AttributeSet attributeSet, int i, int defStyleRes) {
        super(context, attributeSet, i, defStyleRes);
    }

    @Override // androidx.preference.Preference
    public final void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        super.onBindViewHolder(preferenceViewHolder);
        preferenceViewHolder.setDividerAllowedAbove(true);
        preferenceViewHolder.setDividerAllowedBelow(true);
        View arrowView = preferenceViewHolder.findViewById(R.id.arrow);
        float alpha = 1.0f;
        // Dims the arrow only if the layout supplied one, because the id lookup yields null
        // otherwise.
        if (arrowView != null) {
            arrowView.setAlpha(this.editTextState == PreferenceState.ENABLED ? 1.0f : 0.4f);
        }
        Context context = this.a;
        Resources resources = context.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.preference_multi_line_height);
        // GONE (8) removes the icon frame from layout so it reserves no space.
        preferenceViewHolder.findViewById(R.id.icon_frame).setVisibility(8);
        preferenceViewHolder.itemView.setMinimumHeight(dimensionPixelSize);
        float dimension = resources.getDimension(R.dimen.preferences_title_text_size);
        TextView textView = (TextView) preferenceViewHolder.findViewById(android.R.id.title);
        // Sizes go in as pixels (unit 0) because getDimension already converted them; for example
        // 14sp at scale 3 is 42 px and is applied as 42 px.
        textView.setTextSize(0, dimension);
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.materialText, typedValue, true);
        textView.setTextColor(typedValue.data);
        textView.setAlpha(this.editTextState == PreferenceState.ENABLED ? 1.0f : 0.4f);
        float dimension2 = resources.getDimension(R.dimen.preferences_summary_text_size);
        TextView textView2 = (TextView) preferenceViewHolder.findViewById(android.R.id.summary);
        textView2.setTextSize(0, dimension2);
        TypedValue typedValue2 = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.materialSummaryText, typedValue2, true);
        textView2.setTextColor(typedValue2.data);
        // Lowered only for a non-ENABLED state, giving the summary the same alpha as the title.
        if (this.editTextState != PreferenceState.ENABLED) {
            alpha = 0.4f;
        }
        textView2.setAlpha(alpha);
        ((ViewGroup) textView2.getParent()).setPadding(0, 0, 0, 0);
    }

    @Override // androidx.preference.Preference
    public final void m() {
        // A non-ENABLED row returns here, so the superclass m never runs; for example after a u
        // call leaves g() false, calling m has no effect.
        if (this.editTextState != PreferenceState.ENABLED) {
            return;
        }
        super.m();
    }

    @Override // androidx.preference.Preference
    public final void u(boolean value) {
        super.u(value);
        // g() is re-read after the superclass handles value, so both onBindViewHolder and m see
        // the current state.
        if (g()) {
            this.editTextState = PreferenceState.ENABLED;
        } else {
            this.editTextState = PreferenceState.DISABLED;
        }
    }
}
