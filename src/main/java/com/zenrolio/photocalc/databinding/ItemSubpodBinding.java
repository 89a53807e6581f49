package com.zenrolio.photocalc.databinding;

import views.ViewIds;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.photocalc.R;

import bindings.Binding;

/**
 * Binding for a subpod row that holds an image and a plain-text view under a FrameLayout root.
 */
public final class ItemSubpodBinding implements Binding {

    public final ImageView image;
    public final TextView plainText;
    public final FrameLayout rootView;

    public ItemSubpodBinding(FrameLayout frameLayout, ImageView imageView, TextView textView) {
        this.rootView = frameLayout;
        this.image = imageView;
        this.plainText = textView;
    }

    public static ItemSubpodBinding bind(View view) {
        // content_layout is checked first but not kept. A layout without it fails here even when
        // image and plain_text exist.
        int id = R.id.content_layout;
        if (((HorizontalScrollView) ViewIds.findChildViewById(R.id.content_layout, view)) != null) {
            id = R.id.image;
            ImageView imageView = (ImageView) ViewIds.findChildViewById(R.id.image, view);
            if (imageView != null) {
                id = R.id.plain_text;
                TextView textView = (TextView) ViewIds.findChildViewById(R.id.plain_text, view);
                if (textView != null) {
                    // The cast throws ClassCastException if the root is not a FrameLayout.
                    return new ItemSubpodBinding((FrameLayout) view, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
