/*
 * Binds the views of a discount layout. bind looks up four required children by ID in a fixed
 * order, keeps the two text views, and stores the given view as the root. If any child is missing,
 * it throws and names the first absent ID.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

import androidx.viewbinding.ViewBinding;

public final class IncludeDiscountBinding implements ViewBinding {
    public final NoEmojiSupportTextView discountExpireText;
    public final NoEmojiSupportTextView discountText;
    /**
     * Only bind sets this, after construction, so a binding made through the public constructor
     * returns null from getRoot.
     */
    private ConstraintLayout rootView;

    public IncludeDiscountBinding(NoEmojiSupportTextView discountExpireText, NoEmojiSupportTextView discountText) {
        this.discountExpireText = discountExpireText;
        this.discountText = discountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static IncludeDiscountBinding bind(View view) {
        // i always holds the ID being looked up, so the exception names the first missing one; for
        // example, if discount_text is absent, i is R.id.discount_text when the throw runs.
        int i = R.id.bottom_space;
        // The space and the image must exist but are not kept.
        if (((Space) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.discount_expire_text;
            NoEmojiSupportTextView noEmojiSupportTextView = (NoEmojiSupportTextView) ViewBindings.findChildViewById(view, i);
            if (noEmojiSupportTextView != null) {
                i = R.id.discount_text;
                NoEmojiSupportTextView noEmojiSupportTextView2 = (NoEmojiSupportTextView) ViewBindings.findChildViewById(view, i);
                if (noEmojiSupportTextView2 != null) {
                    i = R.id.image;
                    if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                        // The root view must be a ConstraintLayout
                        ConstraintLayout root = (ConstraintLayout) view;
                        IncludeDiscountBinding binding = new IncludeDiscountBinding(noEmojiSupportTextView, noEmojiSupportTextView2);
                        binding.rootView = root;
                        return binding;
                    }
                }
            }
        }
        // This is reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
