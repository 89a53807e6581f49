package com.zenrolio.foundation.android.userinteraction.themes;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import f0.j_2;
import f0.s_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Loads the action bar item background drawable with the light AppCompat style applied to a copy of the context's theme.
 */
public final class LightThemeDrawable extends Lambda implements Function0 {
  public final Context context;

  /**
   * The context is kept as given, and each invoke styles a private copy of that context's theme.
   */
  public LightThemeDrawable(Context context) {
    super(0);
    this.context = context;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    int action_bar_item_background = R.drawable.action_bar_item_background;
    Context context = this.context;
    Resources.Theme theme = context.getResources().newTheme();
    theme.setTo(context.getTheme());
    // With force true, the light AppCompat attributes overwrite the copied theme's existing values,
    // leaving the context's own theme untouched.
    theme.applyStyle(R.style.Theme_AppCompat_Light, true);
    Resources resources = context.getResources();
    ThreadLocal typedValue = s_2.a;
    Drawable drawable = j_2.a(resources, action_bar_item_background, theme);
    if (drawable != null) {
      return drawable;
    }
    // A missing drawable is treated as a hard failure, never returned as null.
    throw new IllegalStateException("Required value was null.".toString());
  }
}
