/*
 * Binds a subpod row whose FrameLayout root contains a HorizontalScrollView, an ImageView and a
 * TextView. bind requires all three, keeps the image and the text view, and names the first
 * missing ID in a NullPointerException.
 */
package com.zenrolio.photocalc.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.photocalc.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSubpodBinding implements ViewBinding {

    /**
     * Both image and plainText are bound, so callers can fill either one from the same row.
     */
    public final ImageView image;
    public final TextView plainText;
    public final FrameLayout rootView;

    public ItemSubpodBinding(FrameLayout frameLayout, ImageView imageView, TextView textView) {
        this.rootView = frameLayout;
        this.image = imageView;
        this.plainText = textView;
    }

    public static ItemSubpodBinding bind(View view) {
        int id = R.id.content_layout;
        // content_layout is only checked for presence and is not stored. If it is missing, id
        // still holds its initial value, so the message names it.
        if (((HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.content_layout)) != null) {
            id = R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (imageView != null) {
                id = R.id.plain_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.plain_text);
                if (textView != null) {
                    // Reached only when all three lookups succeed. The root is cast to FrameLayout
                    // here, after the children are checked.
                    return new ItemSubpodBinding((FrameLayout) view, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
