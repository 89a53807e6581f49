/*
 * Binds a preference row whose FrameLayout root must hold a subscription_banner
 * SubscriptionSettingsItem; bind checks for that child and keeps only the root.
 */
package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.calculator.droidphone.R;
import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionSettingsItem;

public final class PreferenceSubscriptionItemBinding implements ViewBinding {
  private FrameLayout rootView;

  public PreferenceSubscriptionItemBinding() {
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PreferenceSubscriptionItemBinding bind(View rootView) {
    int id = R.id.subscription_banner;
    SubscriptionSettingsItem subscriptionBanner = (SubscriptionSettingsItem) ViewBindings.findChildViewById(rootView, id);
    if (subscriptionBanner != null) {
      // The root is cast only after the banner is found, so a missing banner is reported as a
      // missing view even when the root is not a FrameLayout.
      FrameLayout layout = (FrameLayout) rootView;
      PreferenceSubscriptionItemBinding binding = new PreferenceSubscriptionItemBinding();
      binding.rootView = layout;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
