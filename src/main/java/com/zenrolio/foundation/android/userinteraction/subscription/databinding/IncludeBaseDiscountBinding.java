/*
 * Binds a basic discount layout with a ConstraintLayout root, keeping the discount text and its
 * expiry text. bind also requires a bottom space and an image that it checks but does not keep,
 * and it sets the root after construction.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class IncludeBaseDiscountBinding implements ViewBinding {
    public final NoEmojiSupportTextView discountExpireText;
    public final NoEmojiSupportTextView discountText;
    /**
     * Assigned only in bind; getRoot returns null for a binding built through the constructor.
     */
    private ConstraintLayout rootView;

    public IncludeBaseDiscountBinding(NoEmojiSupportTextView noEmojiSupportTextView, NoEmojiSupportTextView noEmojiSupportTextView2) {
        this.discountExpireText = noEmojiSupportTextView;
        this.discountText = noEmojiSupportTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static IncludeBaseDiscountBinding bind(View view) {
        // Four IDs are checked in order: bottom_space, discount_expire_text, discount_text, image.
        // The first null result stops the chain.
        int i = R.id.bottom_space;
        if (((Space) MiscUtils.findViewByIdRecursive(R.id.bottom_space, view)) != null) {
            i = R.id.discount_expire_text;
            NoEmojiSupportTextView noEmojiSupportTextView = (NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.discount_expire_text, view);
            if (noEmojiSupportTextView != null) {
                i = R.id.discount_text;
                NoEmojiSupportTextView noEmojiSupportTextView2 = (NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.discount_text, view);
                if (noEmojiSupportTextView2 != null) {
                    i = R.id.image;
                    // The image must exist, though the binding keeps no reference to it.
                    if (((ImageView) MiscUtils.findViewByIdRecursive(R.id.image, view)) != null) {
                        // fails if the root view has another type
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        // The constructor takes the expiry text first and the discount text
                        // second.
                        IncludeBaseDiscountBinding binding = new IncludeBaseDiscountBinding(noEmojiSupportTextView, noEmojiSupportTextView2);
                        binding.rootView = rootView;
                        return binding;
                    }
                }
            }
        }
        // i still holds the failing ID, so the message names it; when only the image is absent,
        // that is the resource name of R.id.image.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
