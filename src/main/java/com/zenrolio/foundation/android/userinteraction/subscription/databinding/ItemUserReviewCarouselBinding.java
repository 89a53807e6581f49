/*
 * bind requires the author and text views, in that order, and on success stores only the root cast
 * to LinearLayout, leaving the found children unused by the binding.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root view; a non-null result from bind only means both review views were found.
 */
public final class ItemUserReviewCarouselBinding implements ViewBinding {
    /**
     * Assigned only by bind; an instance made with the implicit constructor returns null from
     * getRoot.
     */
    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
    public static ItemUserReviewCarouselBinding bind(View rootView) {
        // If review_author is missing, review_text is never checked and the error names
        // review_author.
        int id = R.id.review_author;
        TextView textView = ((TextView) MiscUtils.findViewByIdRecursive(R.id.review_author, rootView));
        if (textView != null) {
            id = R.id.review_text;
            TextView textView2 = ((TextView) MiscUtils.findViewByIdRecursive(R.id.review_text, rootView));
            if (textView2 != null) {
                LinearLayout linearLayout = (LinearLayout) rootView;
                ItemUserReviewCarouselBinding binding = new ItemUserReviewCarouselBinding();
                binding.rootView = linearLayout;
                return binding;
            }
        }
        // Throws, so the return null below is not reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
