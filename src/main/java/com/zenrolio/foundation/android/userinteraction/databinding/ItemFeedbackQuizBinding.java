/*
 * Binding for a feedback quiz row whose layout root is itself a RadioButtonRedist; bind casts the
 * root and stores it without looking up any children.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.component.RadioButtonRedist;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ItemFeedbackQuizBinding implements ViewBinding {
    public final RadioButtonRedist root;

    public ItemFeedbackQuizBinding(RadioButtonRedist root) {
        this.root = root;
    }

    public static ItemFeedbackQuizBinding bind(View rootView) {
        // A null root throws a NullPointerException naming rootView; a root of another type throws
        // ClassCastException.
        if (rootView != null) {
            return new ItemFeedbackQuizBinding((RadioButtonRedist) rootView);
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }

    @Override
    public RadioButtonRedist getRoot() {
        return root;
    }
}
