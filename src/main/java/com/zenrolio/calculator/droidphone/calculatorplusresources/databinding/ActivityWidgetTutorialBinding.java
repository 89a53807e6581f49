/*
 * Holds typed references to the views of a layout whose root is a LinearLayout, among them a
 * toolbar, a grid of steps, an ads container and an add-widget button. bind looks each one up by
 * resource ID and throws a NullPointerException naming the first one missing. Otherwise it stores
 * all of them in public final fields through the private constructor, and getRoot returns that
 * LinearLayout.
 */
package com.zenrolio.calculator.droidphone.calculatorplusresources.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenrolio.calculator.droidphone.calculatorplusresources.R;
import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityWidgetTutorialBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedButtonRedist addWidgetButton;

  public final FrameLayout adsContainer;

  public final ImageView illustrationBackground;

  public final GridLayout stepsContainer;

  public final AppCompatTextView title;

  public final MaterialToolbar toolbar;

  private ActivityWidgetTutorialBinding(LinearLayout rootView,
      RoundedButtonRedist addWidgetButton, FrameLayout adsContainer,
      ImageView illustrationBackground, GridLayout stepsContainer, AppCompatTextView title,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addWidgetButton = addWidgetButton;
    this.adsContainer = adsContainer;
    this.illustrationBackground = illustrationBackground;
    this.stepsContainer = stepsContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks add_widget_button, ads_container, illustration_background, steps_container, title and
   * toolbar in that order and stops at the first absent one, so only that ID appears in the
   * message.
   */
  public static ActivityWidgetTutorialBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.add_widget_button;
      RoundedButtonRedist addWidgetButton = ViewBindings.findChildViewById(rootView, id);
      if (addWidgetButton == null) {
        break missingId;
      }

      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.illustration_background;
      ImageView illustrationBackground = ViewBindings.findChildViewById(rootView, id);
      if (illustrationBackground == null) {
        break missingId;
      }

      // The cast sits between the illustration_background and steps_container checks. A root that
      // is not a LinearLayout therefore throws ClassCastException before the last three views are
      // examined.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.steps_container;
      GridLayout stepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWidgetTutorialBinding(root, addWidgetButton, adsContainer,
          illustrationBackground, stepsContainer, title, toolbar);
    }
    // id still holds the ID of the failed lookup; for a missing toolbar the message ends in
    // :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
