/*
 * Checks that an inflated how-the-trial-works layout contains its arrow, its text, three icons and
 * three title/detail pairs, then wraps the root as a ConstraintLayout. bind looks up each required
 * id in a fixed order and stops at the first one that is missing, throwing with that id's resource
 * name. If all are present, it sets root on a fresh instance. The public constructor leaves root
 * null, so bind is the path that yields a usable binding.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root view. bind only verifies that the layout contains every required child.
 */
public final class ViewHowTrialWorksBinding implements ViewBinding {
    /**
     * Set only by bind; on an instance from the no-argument constructor it stays null and getRoot
     * returns null.
     */
    private ConstraintLayout root;

    public ViewHowTrialWorksBinding() {
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ViewHowTrialWorksBinding bind(View rootView) {
        // Each check overwrites this just before its lookup, so after a failed check it still
        // names the missing view, which the error message after the nested ifs relies on.
        int id;
        id = R.id.arrow;
        // Checks run in this fixed order and only the first missing id is reported; if icon2 and
        // title3 are both absent, the error names icon2.
        ImageView arrow = ViewBindings.findChildViewById(rootView, id);
        if (arrow != null) {
            id = R.id.how_trial_works_text;
            TextView howTrialWorksText = ViewBindings.findChildViewById(rootView, id);
            if (howTrialWorksText != null) {
                id = R.id.icon1;
                ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
                if (icon1 != null) {
                    id = R.id.icon2;
                    ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
                    if (icon2 != null) {
                        id = R.id.icon3;
                        ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
                        if (icon3 != null) {
                            id = R.id.title1;
                            TextView title1 = ViewBindings.findChildViewById(rootView, id);
                            if (title1 != null) {
                                id = R.id.title1_details;
                                TextView title1Details = ViewBindings.findChildViewById(rootView, id);
                                if (title1Details != null) {
                                    id = R.id.title2;
                                    TextView title2 = ViewBindings.findChildViewById(rootView, id);
                                    if (title2 != null) {
                                        id = R.id.title2_details;
                                        TextView title2Details = ViewBindings.findChildViewById(rootView, id);
                                        if (title2Details != null) {
                                            id = R.id.title3;
                                            TextView title3 = ViewBindings.findChildViewById(rootView, id);
                                            if (title3 != null) {
                                                id = R.id.title3_details;
                                                TextView title3Details = ViewBindings.findChildViewById(rootView, id);
                                                if (title3Details != null) {
                                                    // The cast requires the root passed in to be a
                                                    // ConstraintLayout itself; any other root type
                                                    // throws ClassCastException here, after every child
                                                    // was found.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                    ViewHowTrialWorksBinding binding = new ViewHowTrialWorksBinding();
                                                    binding.root = rootLayout;
                                                    return binding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/entry name, so a missing icon2 yields a message ending in id/icon2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
