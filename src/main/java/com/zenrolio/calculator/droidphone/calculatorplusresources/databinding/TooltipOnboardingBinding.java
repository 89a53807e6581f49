/*
 * Holds typed references to a layout rooted in a ConstraintLayout with an action button, a close
 * image, an icon, a subtitle and a title. bind requires each of these plus a barrier and throws a
 * NullPointerException naming the first one missing. Otherwise it builds the binding through the
 * public constructor. Unlike the other bindings here, rootView is a public field as well as the
 * result of getRoot.
 */
package com.zenrolio.calculator.droidphone.calculatorplusresources.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.droidphone.calculatorplusresources.R;

public final class TooltipOnboardingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button actionButton;

  public final ImageView closeButton;

  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Public, so an instance can also be built from views obtained elsewhere without going through
   * bind's lookups.
   */
  public TooltipOnboardingBinding(ConstraintLayout rootView, Button actionButton,
      ImageView closeButton, ImageView icon, TextView subtitle,
      TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static TooltipOnboardingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // A missing barrier stops binding in the same way as any other required view.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The view with ID close is the one stored as closeButton.
      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new TooltipOnboardingBinding((ConstraintLayout) rootView, actionButton, closeButton,
          icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
