/*
 * Binds an app image block with an image, a title and a subtitle, requiring all three and a
 * LinearLayout root. The root is not stored; getRoot returns the image's parent.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class IncludeAppImageBinding implements ViewBinding {
    /**
     * Also the anchor for getRoot, which gives the real root only while the image is a direct
     * child of it.
     */
    public final ImageView image;
    public final NoEmojiSupportTextView subtitle;
    public final NoEmojiSupportTextView title;

    public IncludeAppImageBinding(ImageView imageView, NoEmojiSupportTextView noEmojiSupportTextView, NoEmojiSupportTextView noEmojiSupportTextView2) {
        this.image = imageView;
        this.subtitle = noEmojiSupportTextView;
        this.title = noEmojiSupportTextView2;
    }

    /** The layout's root: the parent of its views. */
    @Override
    public View getRoot() {
        return (View) this.image.getParent();
    }

    public static IncludeAppImageBinding bind(View view) {
        // Lookups run image, subtitle, title, and i follows them so the error names the first one
        // not found.
        int i = R.id.image;
        ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(R.id.image, view);
        if (imageView != null) {
            i = R.id.subtitle;
            NoEmojiSupportTextView noEmojiSupportTextView = (NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.subtitle, view);
            if (noEmojiSupportTextView != null) {
                i = R.id.title;
                NoEmojiSupportTextView noEmojiSupportTextView2 = (NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.title, view);
                if (noEmojiSupportTextView2 != null) {
                    // fails if the root view has another type
                    LinearLayout rootView = (LinearLayout) view;
                    // The constructor takes the subtitle before the title, matching the lookup
                    // order.
                    return new IncludeAppImageBinding(imageView, noEmojiSupportTextView, noEmojiSupportTextView2);
                }
            }
        }
        // Throws NullPointerException with the resource name of the missing ID, for example that
        // of R.id.subtitle when only the image was found.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
