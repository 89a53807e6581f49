/*
 * Binds the premium cover layout from the resources package. bind looks up eight required child
 * views in a fixed order, from continue_button to top, and returns a binding that holds only the
 * FrameLayout root. Each lookup is nested inside the success of the one before, so the first
 * missing ID ends the chain and is named in the exception.
 */
package com.zenrolio.calculator.droidphone.freecalculatorplusresources.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.calculator.droidphone.freecalculatorplusresources.R;

public final class WidgetCoverPremiumBinding implements ViewBinding {
  private FrameLayout root;

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public WidgetCoverPremiumBinding() {
  }

  public static WidgetCoverPremiumBinding bind(View rootView) {
    int id = R.id.continue_button;
    TextView continueButton = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (continueButton != null) {
      // The root cast sits after the continue_button check and before the other seven. A missing
      // continue_button is reported as a missing view, while a root that is not a FrameLayout
      // throws ClassCastException only once continue_button exists.
      FrameLayout layout = (FrameLayout) rootView;
      id = R.id.cover_title_image;
      ImageView coverTitleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverTitleImage != null) {
        id = R.id.gradient_bottom;
        ImageView gradientBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (gradientBottom != null) {
          id = R.id.gradient_top;
          ImageView gradientTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (gradientTop != null) {
            id = R.id.pro_label;
            ImageView proLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (proLabel != null) {
              id = R.id.pro_text;
              TextView proText = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (proText != null) {
                id = R.id.pro_title;
                TextView proTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (proTitle != null) {
                  // top is looked up as a child FrameLayout with its own ID and is required like
                  // the others, but it is not the root that getRoot returns.
                  id = R.id.top;
                  FrameLayout top = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                  if (top != null) {
                    WidgetCoverPremiumBinding binding = new WidgetCoverPremiumBinding();
                    binding.root = layout;
                    return binding;
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still holds the last ID tried; for example, if pro_text is missing, the message names
    // pro_text and pro_title and top are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
