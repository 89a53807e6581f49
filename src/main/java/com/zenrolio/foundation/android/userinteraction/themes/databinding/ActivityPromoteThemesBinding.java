package com.zenrolio.foundation.android.userinteraction.themes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;

import o2.a_2;

/**
 * Holds no view references; bind only verifies that the layout contains every required child.
 */
public final class ActivityPromoteThemesBinding implements a_2 {
    /**
     * id is set before each lookup, so the exception names the first view found missing, and no
     * later checks run.
     */
    public static ActivityPromoteThemesBinding bind(View view) {
        int id = R.id.buttonOk;
        if (((RedistButton) k2.a_2.p(R.id.buttonOk, view)) != null) {
            id = R.id.card_view;
            if (((CardView) k2.a_2.p(R.id.card_view, view)) != null) {
                id = R.id.close_button;
                if (((FrameLayout) k2.a_2.p(R.id.close_button, view)) != null) {
                    id = R.id.image;
                    if (((ImageView) k2.a_2.p(R.id.image, view)) != null) {
                        id = R.id.space1;
                        // The three spaces are checked for presence only; none is kept.
                        if (((Space) k2.a_2.p(R.id.space1, view)) != null) {
                            id = R.id.space2;
                            if (((Space) k2.a_2.p(R.id.space2, view)) != null) {
                                id = R.id.space3;
                                if (((Space) k2.a_2.p(R.id.space3, view)) != null) {
                                    id = R.id.title;
                                    if (((TextView) k2.a_2.p(R.id.title, view)) != null) {
                                        // A root that is not a ConstraintLayout fails this cast
                                        // with ClassCastException before any binding is returned.
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        return new ActivityPromoteThemesBinding();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
