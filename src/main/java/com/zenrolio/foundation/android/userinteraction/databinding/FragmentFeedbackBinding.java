/*
 * Wraps the views of the feedback screen. bind searches the given root recursively by resource id
 * and requires that issues, message, title and user_feedback exist. The other views may come back
 * null. All of them, with the root cast to ConstraintLayout, go to the constructor, which stores
 * them in public fields. The local id always holds the id of the required view being checked, so
 * the exception for a missing view names that view.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FragmentFeedbackBinding implements ViewBinding {
    /**
     * May be null, because bind stores whatever the lookup returns without checking it; the same
     * holds for messageTitle, scrollContainer, userEmail, zendeskContainer and zendeskFeedback.
     */
    public final TextView emailTitle;
    /**
     * bind never stores null here, nor in message, title or userFeedback.
     */
    public final RecyclerView issues;
    public final TextView message;
    public final TextView messageTitle;
    /**
     * The layout's top view itself, cast from the view passed to bind and returned by getRoot.
     */
    public final ConstraintLayout root;
    public final NestedScrollView scrollContainer;
    public final TextView title;
    public final EditText userEmail;
    public final EditText userFeedback;
    public final ScrollView zendeskContainer;
    public final EditText zendeskFeedback;

    public FragmentFeedbackBinding(TextView emailTitle, RecyclerView issues, TextView message, TextView messageTitle, ConstraintLayout root, NestedScrollView scrollContainer, TextView title, EditText userEmail, EditText userFeedback, ScrollView zendeskContainer, EditText zendeskFeedback) {
        this.emailTitle = emailTitle;
        this.issues = issues;
        this.message = message;
        this.messageTitle = messageTitle;
        this.root = root;
        this.scrollContainer = scrollContainer;
        this.title = title;
        this.userEmail = userEmail;
        this.userFeedback = userFeedback;
        this.zendeskContainer = zendeskContainer;
        this.zendeskFeedback = zendeskFeedback;
    }

    public static FragmentFeedbackBinding bind(View rootView) {
        // Only the views checked for null are required; the others may be absent.
        TextView emailSubtitle = (TextView) MiscUtils.findViewByIdRecursive(R.id.email_subtitle, rootView);
        TextView emailTitle = (TextView) MiscUtils.findViewByIdRecursive(R.id.email_title, rootView);
        // id is set to each required view's id just before that view's lookup. If issues is found
        // but message is not, id is R.id.message when control reaches the throw, so the error
        // names that resource.
        int id = R.id.issues;
        RecyclerView issues = (RecyclerView) MiscUtils.findViewByIdRecursive(R.id.issues, rootView);
        if (issues != null) {
            id = R.id.message;
            TextView message = (TextView) MiscUtils.findViewByIdRecursive(R.id.message, rootView);
            if (message != null) {
                TextView messageTitle = (TextView) MiscUtils.findViewByIdRecursive(R.id.message_title, rootView);
                // The cast has no check: a root that is not a ConstraintLayout throws
                // ClassCastException here, after issues and message were already found.
                ConstraintLayout root = (ConstraintLayout) rootView;
                NestedScrollView scrollContainer = (NestedScrollView) MiscUtils.findViewByIdRecursive(R.id.scroll_container, rootView);
                id = R.id.title;
                TextView title = (TextView) MiscUtils.findViewByIdRecursive(R.id.title, rootView);
                if (title != null) {
                    EditText userEmail = (EditText) MiscUtils.findViewByIdRecursive(R.id.user_email, rootView);
                    id = R.id.user_feedback;
                    EditText userFeedback = (EditText) MiscUtils.findViewByIdRecursive(R.id.user_feedback, rootView);
                    if (userFeedback != null) {
                        ScrollView zendeskContainer = (ScrollView) MiscUtils.findViewByIdRecursive(R.id.zendesk_container, rootView);
                        EditText zendeskFeedback = (EditText) MiscUtils.findViewByIdRecursive(R.id.zendesk_feedback, rootView);
                        return new FragmentFeedbackBinding(emailTitle, issues, message, messageTitle, root, scrollContainer, title, userEmail, userFeedback, zendeskContainer, zendeskFeedback);
                    }
                }
            }
        }
        // Intrinsics.throwJavaNpe throws a NullPointerException whose text is the missing view's
        // full resource name, so the return below is not reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
