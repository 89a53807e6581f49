/*
 * Binds the subscription banner: bind requires a view with id subscription_banner_image and a
 * TextView with id subscription_banner_text under the root. It returns a binding that exposes that
 * TextView as text, together with the root. The root is stored as a plain View without a cast.
 */
package com.zenrolio.aicalc.feature.settings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewSubscriptionBannerBinding implements ViewBinding {
  @NonNull
  public final TextView text;
  @NonNull
  private final View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  public ViewSubscriptionBannerBinding(@NonNull View rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  public static ViewSubscriptionBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subscription_banner_image;
      AppCompatImageView subscriptionBannerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.subscription_banner_image);
      if (subscriptionBannerImage == null) {
        break missingId;
      }

      id = R.id.subscription_banner_text;
      // The field named text is filled from subscription_banner_text, not from an id named text.
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.subscription_banner_text);
      if (text == null) {
        break missingId;
      }

      return new ViewSubscriptionBannerBinding(rootView, text);
    }
    // id still holds whichever of the two lookups failed first, and getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
