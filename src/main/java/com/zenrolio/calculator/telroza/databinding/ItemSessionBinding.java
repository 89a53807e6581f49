/*
 * A view binding for a session list row: a ConstraintLayout root holding four TextViews for the
 * ANR count, exit reason, date and session number. bind looks each one up once, so callers can
 * read the fields directly.
 */
package com.zenrolio.calculator.telroza.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ItemSessionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView anrCount;
    public final TextView exitReason;
    public final TextView sessionDate;
    public final TextView sessionNumber;

    public ItemSessionBinding(ConstraintLayout rootView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = rootView;
        this.anrCount = textView;
        this.exitReason = textView2;
        this.sessionDate = textView3;
        this.sessionNumber = textView4;
    }

    /**
     * Looks up the IDs in a fixed order and sets i before each lookup, so the thrown
     * NullPointerException names the first missing view; for example, if anr_count is found but
     * exit_reason is not, the message names exit_reason. The root is cast to ConstraintLayout only
     * after all four views are found, so a root of another type throws ClassCastException.
     */
    public static ItemSessionBinding bind(View view) {
        int i = R.id.anr_count;
        TextView textView = (TextView) MiscUtils.findViewByIdRecursive(R.id.anr_count, view);
        if (textView != null) {
            i = R.id.exit_reason;
            TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(R.id.exit_reason, view);
            if (textView2 != null) {
                i = R.id.session_date;
                TextView textView3 = (TextView) MiscUtils.findViewByIdRecursive(R.id.session_date, view);
                if (textView3 != null) {
                    i = R.id.session_number;
                    TextView textView4 = (TextView) MiscUtils.findViewByIdRecursive(R.id.session_number, view);
                    if (textView4 != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        return new ItemSessionBinding(layout, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
