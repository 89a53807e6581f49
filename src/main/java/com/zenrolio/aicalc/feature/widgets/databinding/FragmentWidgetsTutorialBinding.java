/*
 * Binds the widgets tutorial layout. bind checks four required views under the root in a fixed
 * order and returns a binding that holds the root LinearLayout, the illustration, the scroll
 * container and the toolbar. The first null lookup ends the checks, and bind throws a
 * NullPointerException carrying that id's resource name.
 */
package com.zenrolio.aicalc.feature.widgets.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.zenrolio.aicalc.design.widget.AppToolbar;
import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentWidgetsTutorialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final AppToolbar toolbar;

  public FragmentWidgetsTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView illustration, @NonNull ScrollView scrollContainer,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.illustration = illustration;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentWidgetsTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calc_widget_bg;
      // calcWidgetBg must be present and a ShapeableImageView for bind to succeed, but it is not
      // kept in the binding.
      ShapeableImageView calcWidgetBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (calcWidgetBg == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentWidgetsTutorialBinding((LinearLayout) rootView, illustration,
          scrollContainer, toolbar);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing toolbar
    // gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
