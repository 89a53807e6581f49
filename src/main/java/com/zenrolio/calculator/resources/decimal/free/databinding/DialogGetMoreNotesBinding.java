/*
 * Binds a ConstraintLayout dialog and keeps references to its close ImageButton, note_counter
 * TextView, pro_label_container FrameLayout and subscribe RedistButton. bind checks six ids in the
 * order close, note_counter, pro_label, pro_label_container, subscribe, title, and throws at the
 * first one not found. pro_label and title are only checked for presence and are not stored, so
 * the layout must still contain them even though no field refers to them.
 */
package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionLabel;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DialogGetMoreNotesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final TextView noteCounter;

    @NonNull
    public final FrameLayout proLabelContainer;

    @NonNull
    public final RedistButton subscribe;

    /**
     * Takes only the root and the four stored children, in the order close, noteCounter,
     * proLabelContainer, subscribe.
     */
    public DialogGetMoreNotesBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageButton imageButton, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull RedistButton redistButton) {
        this.rootView = constraintLayout;
        this.close = imageButton;
        this.noteCounter = textView;
        this.proLabelContainer = frameLayout;
        this.subscribe = redistButton;
    }

    @NonNull
    public static DialogGetMoreNotesBinding bind(@NonNull View view) {
        int i = R.id.close;
        ImageButton imageButton = (ImageButton) MiscUtils.findViewByIdRecursive(R.id.close, view);
        if (imageButton != null) {
            i = R.id.note_counter;
            TextView textView = (TextView) MiscUtils.findViewByIdRecursive(R.id.note_counter, view);
            if (textView != null) {
                i = R.id.pro_label;
                // The SubscriptionLabel is required but discarded; removing it from the layout
                // makes bind throw, although nothing in the binding uses it.
                if (((SubscriptionLabel) MiscUtils.findViewByIdRecursive(R.id.pro_label, view)) != null) {
                    i = R.id.pro_label_container;
                    FrameLayout frameLayout = (FrameLayout) MiscUtils.findViewByIdRecursive(R.id.pro_label_container, view);
                    if (frameLayout != null) {
                        i = R.id.subscribe;
                        RedistButton redistButton = (RedistButton) MiscUtils.findViewByIdRecursive(R.id.subscribe, view);
                        if (redistButton != null) {
                            // title is the last check; if it is missing, i is R.id.title and the
                            // message names it, even after the other five were found.
                            i = R.id.title;
                            if (((TextView) MiscUtils.findViewByIdRecursive(R.id.title, view)) != null) {
                                return new DialogGetMoreNotesBinding((ConstraintLayout) view, imageButton, textView, frameLayout, redistButton);
                            }
                        }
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
