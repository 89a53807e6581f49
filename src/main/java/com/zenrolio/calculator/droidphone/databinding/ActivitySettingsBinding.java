/*
 * Binds the settings screen layout. The static bind checks that six required child views exist
 * under a ConstraintLayout root, then returns a binding that exposes the action bar divider and
 * the root. The lookups run in a fixed order, and the first missing view ends the chain, so the
 * thrown message names that ID.
 */
package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.droidphone.R;

public final class ActivitySettingsBinding implements ViewBinding {
  public final View actionBarDivider;

  /**
   * Not final: bind assigns it after the constructor runs, so a binding built directly through the
   * public constructor returns null from getRoot.
   */
  private ConstraintLayout rootView;

  public ActivitySettingsBinding(View actionBarDivider) {
    this.actionBarDivider = actionBarDivider;
  }

  public static ActivitySettingsBinding bind(View rootView) {
    // id is reassigned before each lookup, so when a check fails it still holds the ID that was
    // not found, and the error at the end reports it.
    int id = R.id.action_bar;
    RelativeLayout actionBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
    if (actionBar != null) {
      id = R.id.action_bar_divider;
      View actionBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionBarDivider != null) {
        id = R.id.ads_container;
        FrameLayout adsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (adsContainer != null) {
          id = R.id.back_arrow;
          ImageButton backArrow = (ImageButton) ViewBindings.findChildViewById(rootView, id);
          if (backArrow != null) {
            // The root is cast only after the first four lookups succeed. A missing action_bar is
            // therefore reported as a missing view even when the root is not a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = R.id.settings;
            FrameLayout settings = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (settings != null) {
              id = R.id.title;
              TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (title != null) {
                ActivitySettingsBinding binding = new ActivitySettingsBinding(actionBarDivider);
                binding.rootView = layout;
                return binding;
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
