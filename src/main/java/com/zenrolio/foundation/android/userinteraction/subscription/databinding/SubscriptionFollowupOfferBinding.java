/*
 * Verifies that the follow-up offer layout holds description, image, info, two RedistButtons,
 * title and top space, checked in that order. Only the root, cast to ConstraintLayout, is kept, so
 * the checks act purely as a guard against a layout missing one of them.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that holds only its root. bind checks seven views and returns an object holding the root when all of them exist.
 */
public final class SubscriptionFollowupOfferBinding implements ViewBinding {
    /**
     * Written only by bind; otherwise null, since the class declares no constructor that sets it.
     */
    private ConstraintLayout root;

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SubscriptionFollowupOfferBinding bind(View rootView) {
        // id tracks each lookup in turn. Example: description, image and info found but
        // primary_button null leaves id as R.id.primary_button and skips the last three lookups.
        int id = R.id.description;
        TextView textView = ((TextView) MiscUtils.findViewByIdRecursive(R.id.description, rootView));
        if (textView != null) {
            id = R.id.image;
            ImageView imageView = ((ImageView) MiscUtils.findViewByIdRecursive(R.id.image, rootView));
            if (imageView != null) {
                id = R.id.info;
                TextView textView2 = ((TextView) MiscUtils.findViewByIdRecursive(R.id.info, rootView));
                if (textView2 != null) {
                    id = R.id.primary_button;
                    // Both buttons must be RedistButton; another class under either id throws
                    // ClassCastException at the cast.
                    RedistButton redistButton = ((RedistButton) MiscUtils.findViewByIdRecursive(R.id.primary_button, rootView));
                    if (redistButton != null) {
                        id = R.id.secondary_button;
                        RedistButton redistButton2 = ((RedistButton) MiscUtils.findViewByIdRecursive(R.id.secondary_button, rootView));
                        if (redistButton2 != null) {
                            id = R.id.title;
                            TextView textView3 = ((TextView) MiscUtils.findViewByIdRecursive(R.id.title, rootView));
                            if (textView3 != null) {
                                id = R.id.top_space;
                                Space space = ((Space) MiscUtils.findViewByIdRecursive(R.id.top_space, rootView));
                                if (space != null) {
                                    // Reached only when all seven lookups succeeded; a
                                    // non-ConstraintLayout root fails here.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                    SubscriptionFollowupOfferBinding binding = new SubscriptionFollowupOfferBinding();
                                    binding.root = constraintLayout;
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throws a NullPointerException naming the missing id's resource; the return null is
        // unreachable.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
