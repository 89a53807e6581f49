/*
 * Checks that the win-back layout holds eight required views and keeps five of them in final
 * fields for callers. bind looks the ids up in a fixed order and stops at the first missing one,
 * reporting that id; the two Space views and the discount title must exist but are not stored. The
 * root must be a ConstraintLayout or the final cast fails.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;
import com.zenrolio.foundation.android.userinteraction.subscription.view.WinBackFeaturesCarousel;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class IncludeWinBackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NoEmojiSupportTextView daysText;
    public final NoEmojiSupportTextView discountValueText;
    public final WinBackFeaturesCarousel featuresCarousel;
    public final NoEmojiSupportTextView thenText;
    /**
     * A ConstraintLayout Group, so setting its visibility affects every view it references at
     * once.
     */
    public final Group trialInfo;

    public IncludeWinBackBinding(ConstraintLayout rootView, NoEmojiSupportTextView daysText,
            NoEmojiSupportTextView discountValueText, WinBackFeaturesCarousel featuresCarousel,
            NoEmojiSupportTextView thenText, Group trialInfo) {
        this.rootView = rootView;
        this.daysText = daysText;
        this.discountValueText = discountValueText;
        this.featuresCarousel = featuresCarousel;
        this.thenText = thenText;
        this.trialInfo = trialInfo;
    }

    public static IncludeWinBackBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so a failure reports exactly that
        // view. Example: carousel_space and days_text found but discount_title null leaves id
        // equal to R.id.discount_title when control reaches the throw.
        int id = R.id.carousel_space;
        // Casting a null result is harmless, but a view of another class under this id throws
        // ClassCastException instead of the missing-view error.
        Space space = ((Space) MiscUtils.findViewByIdRecursive(R.id.carousel_space, rootView));
        if (space != null) {
            id = R.id.days_text;
            NoEmojiSupportTextView noEmojiSupportTextView = ((NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.days_text, rootView));
            if (noEmojiSupportTextView != null) {
                id = R.id.discount_title;
                NoEmojiSupportTextView noEmojiSupportTextView2 = ((NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.discount_title, rootView));
                if (noEmojiSupportTextView2 != null) {
                    id = R.id.discount_value_text;
                    NoEmojiSupportTextView noEmojiSupportTextView3 = ((NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.discount_value_text, rootView));
                    if (noEmojiSupportTextView3 != null) {
                        id = R.id.features_carousel;
                        WinBackFeaturesCarousel winBackFeaturesCarousel = ((WinBackFeaturesCarousel) MiscUtils.findViewByIdRecursive(R.id.features_carousel, rootView));
                        if (winBackFeaturesCarousel != null) {
                            id = R.id.then_text;
                            NoEmojiSupportTextView noEmojiSupportTextView4 = ((NoEmojiSupportTextView) MiscUtils.findViewByIdRecursive(R.id.then_text, rootView));
                            if (noEmojiSupportTextView4 != null) {
                                id = R.id.title_space;
                                Space space2 = ((Space) MiscUtils.findViewByIdRecursive(R.id.title_space, rootView));
                                if (space2 != null) {
                                    id = R.id.trial_info;
                                    Group group = ((Group) MiscUtils.findViewByIdRecursive(R.id.trial_info, rootView));
                                    if (group != null) {
                                        // Arguments follow the constructor order: days text,
                                        // discount value, carousel, then-text, trial group.
                                        return new IncludeWinBackBinding((ConstraintLayout) rootView, noEmojiSupportTextView,
                                                noEmojiSupportTextView3, winBackFeaturesCarousel,
                                                noEmojiSupportTextView4, group);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the NullPointerException carries the
        // resource name of id, so the return null is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
