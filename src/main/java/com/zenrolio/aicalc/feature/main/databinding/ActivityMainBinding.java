/*
 * Holds typed references to the main screen's views. bind takes an already inflated root and looks
 * up the bottom ads container, the bottom inset frame and the navigation host by id, then returns
 * them in one object whose getRoot hands back the root FrameLayout. bind throws rather than return
 * a partly filled binding, so the fields are only read after it has succeeded.
 */
package com.zenrolio.aicalc.feature.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zenrolio.aicalc.feature.main.BannerAwareFragmentContainerView;
import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout adsContainerBottom;

  @NonNull
  public final FrameLayout bottomInset;

  @NonNull
  public final BannerAwareFragmentContainerView navHost;
  @NonNull
  private final FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }


  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adsContainerBottom,
      @NonNull FrameLayout bottomInset, @NonNull BannerAwareFragmentContainerView navHost) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.bottomInset = bottomInset;
    this.navHost = navHost;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is set before
    // each lookup so that, after a break, it names the first view found missing.
    missingId: {
      id = R.id.ads_container_bottom;
      FrameLayout adsContainerBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ads_container_bottom);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.bottom_inset;
      FrameLayout bottomInset = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_inset);
      if (bottomInset == null) {
        break missingId;
      }

      id = R.id.nav_host;
      BannerAwareFragmentContainerView navHost =
          (BannerAwareFragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.nav_host);
      if (navHost == null) {
        break missingId;
      }

      // The root view must be a FrameLayout
      FrameLayout rootLayout = (FrameLayout) rootView;
      return new ActivityMainBinding(rootLayout, adsContainerBottom, bottomInset, navHost);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
