/*
 * View binding for the cross-promotion container. It confirms that the layout holds the app list
 * child and keeps the root ScrollView.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.zenrolio.foundation.android.userinteraction.R;
import com.zenrolio.foundation.android.userinteraction.drawer.LanviTecDrawerPlusAppListView;

import androidx.viewbinding.ViewBinding;

public final class ContainerAlviTiaBinding implements ViewBinding {

  private final ScrollView rootView;

  /**
   * Private, so instances come only from bind after its check has passed.
   */
  private ContainerAlviTiaBinding(ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Only checks that the app list child exists. The binding itself keeps only the root view.
   */
  public static ContainerAlviTiaBinding bind(View rootView) {
    int id = R.id_2.cross_promotion_app_list;
    LanviTecDrawerPlusAppListView alviTiaAppList = ViewBindings.findChildViewById(rootView, id);
    if (alviTiaAppList == null) {
      // Turns the numeric id into its resource name for the message, and the failure is reported
      // as a NullPointerException.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // the root view must be a ScrollView
    ScrollView scrollView = (ScrollView) rootView;
    return new ContainerAlviTiaBinding(scrollView);
  }
}
