/*
 * Base class for in-house ad variants: it stores the activity, a context that falls back to that
 * activity, and a theme flag, and leaves building the view and handling clicks and shows to
 * subclasses.
 */
package com.zenrolio.foundation.advertising.inhouse.variant;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import inhouse.InHouseAd;

public abstract class InHouseAdVariant {
  protected final Activity activity;
  protected final Context context;
  protected final boolean isDarkTheme;

  public InHouseAdVariant(Activity activity, Context activityContext, boolean isDarkTheme) {
    this.activity = activity;
    // A null context is replaced by the activity, so callers may pass only the activity.
    if (activityContext == null) {
      activityContext = activity;
    }
    this.context = activityContext;
    this.isDarkTheme = isDarkTheme;
  }

  public abstract InHouseAd createInHouseView(ViewGroup viewGroup, View.OnClickListener onClickListener);

  public abstract void onClick();

  public abstract void onShow();
}
