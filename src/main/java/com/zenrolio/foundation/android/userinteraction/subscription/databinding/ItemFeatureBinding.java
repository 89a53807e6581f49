/*
 * bind looks up image, summary and title in that order and builds the binding only when all three
 * are non-null, casting the root to RelativeLayout. The first null result ends the search and its
 * id is named in a NullPointerException.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of a feature item and its three children.
 */
public final class ItemFeatureBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ImageView image;
    public final NoEmojiSupportTextView summary;
    public final NoEmojiSupportTextView title;

    public ItemFeatureBinding(RelativeLayout rootView, ImageView image, NoEmojiSupportTextView summary, NoEmojiSupportTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.summary = summary;
        this.title = title;
    }

    public static ItemFeatureBinding bind(View rootView) {
        // Worked case: image found and summary null, so id is R.id.summary, title is never looked
        // up and the message names summary.
        int id = R.id.image;
        ImageView imageView = ((ImageView) MiscUtils.findViewByIdRecursive(R.id.image, rootView));
        if (imageView != null) {
            id = R.id.summary;
            NoEmojiSupportTextView noEmojiSupportTextView = ((NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.summary, rootView));
            if (noEmojiSupportTextView != null) {
                id = R.id.title;
                NoEmojiSupportTextView noEmojiSupportTextView2 = ((NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.title, rootView));
                if (noEmojiSupportTextView2 != null) {
                    // A root of another class throws ClassCastException here, after all three
                    // children were found.
                    RelativeLayout relativeLayout = (RelativeLayout) rootView;
                    return new ItemFeatureBinding(relativeLayout, imageView, noEmojiSupportTextView, noEmojiSupportTextView2);
                }
            }
        }
        // Throws, so the return null is not reached; getResourceName turns the numeric id into its
        // readable resource name for the message.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
