/*
 * Binds the promotion comment item's view tree. bind checks that the comment text and five star
 * images all exist, then keeps only the comment as a field and attaches the root. Lookups run in
 * the order comment, then star1 through star5. The first missing view ends the lookup and is named
 * in the exception.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemPromotionCommentBinding implements ViewBinding {
    public final TextView comment;

    /**
     * Declared as a plain View, but bind sets it to the root after casting that root to
     * ConstraintLayout.
     */
    private View root;

    /**
     * Takes only the comment view; bind fills in the root separately.
     */
    public ItemPromotionCommentBinding(TextView comment) {
        this.comment = comment;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemPromotionCommentBinding bind(View rootView) {
        int id;
        id = R.id.comment;
        TextView comment = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (comment != null) {
            // star1 through star5 must each be present. A missing star stops binding, and its id
            // appears in the message.
            id = R.id.star1;
            ImageView star1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star1 != null) {
                id = R.id.star2;
                ImageView star2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (star2 != null) {
                    id = R.id.star3;
                    ImageView star3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (star3 != null) {
                        id = R.id.star4;
                        ImageView star4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (star4 != null) {
                            id = R.id.star5;
                            ImageView star5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (star5 != null) {
                                // Fails fast if the root is not the expected layout type.
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                ItemPromotionCommentBinding binding = new ItemPromotionCommentBinding(comment);
                                binding.root = rootLayout;
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the lookup that failed. With star3 missing, it is R.id.star3, and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
