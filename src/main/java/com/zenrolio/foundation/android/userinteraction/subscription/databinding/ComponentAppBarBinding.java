/*
 * Binds an app bar layout whose root is a FrameLayout holding a close button, its container and a
 * title. bind looks each child up by ID and builds the binding only when all three are found.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ComponentAppBarBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView closeButton;
    public final FrameLayout closeButtonContainer;
    public final NoEmojiSupportTextView title;

    public ComponentAppBarBinding(FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, NoEmojiSupportTextView noEmojiSupportTextView) {
        this.root = frameLayout;
        this.closeButton = imageView;
        this.closeButtonContainer = frameLayout2;
        this.title = noEmojiSupportTextView;
    }

    public static ComponentAppBarBinding bind(View view) {
        // i holds the ID being looked up at each step, so the failure message names the first
        // missing view; a null lookup result counts as missing.
        int i = R.id.close_button;
        ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(R.id.close_button, view);
        if (imageView != null) {
            i = R.id.close_button_container;
            FrameLayout frameLayout = (FrameLayout) MiscUtils.findViewByIdRecursive(R.id.close_button_container, view);
            if (frameLayout != null) {
                i = R.id.title;
                NoEmojiSupportTextView noEmojiSupportTextView = (NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.title, view);
                if (noEmojiSupportTextView != null) {
                    // The root cast throws ClassCastException if the given view is not a
                    // FrameLayout.
                    return new ComponentAppBarBinding((FrameLayout) view, imageView, frameLayout, noEmojiSupportTextView);
                }
            }
        }
        // Intrinsics.throwJavaNpe throws NullPointerException. For a missing title the message
        // ends with the resource name of R.id.title, such as "<package>:id/title".
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
