/*
 * Binds an onboarding tooltip. bind requires seven views under the root, in the order
 * action_button, barrier, close, content, icon, subtitle and title, and throws a
 * NullPointerException naming the first missing one. The barrier is checked but not kept, and the
 * root is not stored. Instead, getRoot derives the root from the parent of content, so the binding
 * depends on content staying a direct child of a TooltipView.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.TooltipView;
import com.google.android.material.button.MaterialButton;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class TooltipOnboardingBinding implements ViewBinding {
  public final MaterialButton actionButton;

  /**
   * Filled from the view with R.id.close.
   */
  public final ImageButton closeButton;

  public final ConstraintLayout content;

  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  public TooltipOnboardingBinding(MaterialButton actionButton, ImageButton closeButton,
      ConstraintLayout content, ImageView icon, TextView subtitle, TextView title) {
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.content = content;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * The tooltip card that holds the content.
   */
  @Override
  public TooltipView getRoot() {
    // Returns null if content has no parent and throws ClassCastException if the parent is another
    // view type. The result need not be the view that was passed to bind.
    return (TooltipView) content.getParent();
  }

  public static TooltipOnboardingBinding bind(View rootView) {
    int id;
    missingId: {
      MaterialButton actionButton = MiscUtils.findViewByIdRecursive(R.id.action_button, rootView);
      if (actionButton == null) {
        id = R.id.action_button;
        break missingId;
      }
      Barrier barrier = MiscUtils.findViewByIdRecursive(R.id.barrier, rootView);
      if (barrier == null) {
        id = R.id.barrier;
        break missingId;
      }
      ImageButton close = MiscUtils.findViewByIdRecursive(R.id.close, rootView);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }
      ConstraintLayout content = MiscUtils.findViewByIdRecursive(R.id.content, rootView);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      ImageView icon = MiscUtils.findViewByIdRecursive(R.id.icon, rootView);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      TextView subtitle = MiscUtils.findViewByIdRecursive(R.id.subtitle, rootView);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }
      TextView title = MiscUtils.findViewByIdRecursive(R.id.title, rootView);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // The cast throws ClassCastException unless the root is a TooltipView. Its result is not
      // passed on, because getRoot finds the root through content instead.
      TooltipView rootView1 = (TooltipView) rootView;
      return new TooltipOnboardingBinding(actionButton, close, content, icon, subtitle, title);
    }
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
