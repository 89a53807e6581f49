/*
 * Binds the intro content layout: bind looks up the dismiss button, three guidelines, four feature
 * icons, a message and a title under the given view, and builds a binding holding the
 * ConstraintLayout root plus the eight non-guideline views. Lookups run in a fixed order and stop
 * at the first null, which is then named in a NullPointerException. Unlike the arrow binding, no
 * inflate method is provided, so callers bind an already inflated view.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewIntroContentBinding implements ViewBinding {
    public final Button dismissButton;
    public final ImageView featureIcon1;
    public final ImageView featureIcon2;
    public final ImageView featureIcon3;
    public final ImageView featureIcon4;
    public final TextView message;
    public final ConstraintLayout rootView;
    public final TextView title;

    /**
     * Argument order must match the fields: the two TextViews are the message, then the title, and
     * the four ImageViews are feature icons one to four.
     */
    public ViewIntroContentBinding(ConstraintLayout constraintLayout, Button button, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.dismissButton = button;
        this.featureIcon1 = imageView;
        this.featureIcon2 = imageView2;
        this.featureIcon3 = imageView3;
        this.featureIcon4 = imageView4;
        this.message = textView;
        this.title = textView2;
    }

    public static ViewIntroContentBinding bind(View view) {
        // id starts at the dismiss button so a missing button, which skips every nested branch, is
        // the one reported.
        int id = R.id.button_dismiss;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_dismiss);
        if (button != null) {
            // The guidelines are only required to exist and are not stored; a missing one sets id
            // in its matching else branch rather than before the lookup.
            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_end)) != null) {
                if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_start)) != null) {
                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_top)) != null) {
                        // From here id is set before each lookup instead of in an else branch, so
                        // when a later view is missing the id already names it. For example, if
                        // icons one and two exist but icon three does not, id is left at icon
                        // three.
                        id = R.id.icon_feature_1;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_feature_1);
                        if (imageView != null) {
                            id = R.id.icon_feature_2;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_feature_2);
                            if (imageView2 != null) {
                                id = R.id.icon_feature_3;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_feature_3);
                                if (imageView3 != null) {
                                    id = R.id.icon_feature_4;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_feature_4);
                                    if (imageView4 != null) {
                                        id = R.id.message;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.message);
                                        if (textView != null) {
                                            id = R.id.title;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                            if (textView2 != null) {
                                                // Only reached when all eleven lookups succeeded;
                                                // the root itself is cast to ConstraintLayout.
                                                return new ViewIntroContentBinding((ConstraintLayout) view, button, imageView, imageView2, imageView3, imageView4, textView, textView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        id = R.id.guideline_top;
                    }
                } else {
                    id = R.id.guideline_start;
                }
            } else {
                id = R.id.guideline_end;
            }
        }
        // Every failure path falls through to here with id holding the first view found missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
