/*
 * Holds one wrapper per color for each themes screen element, in light and dark pairs, each made
 * by g_2.b from a callable given the context and an R.color id, plus two wrappers made by g_2.a
 * with h_2.NONE around LightThemeDrawable and DarkThemeDrawable. Every wrapper is created in the
 * constructor and kept in a final public field. Only the two title colors have getters, and each
 * reads its wrapper through getValue() and unboxes the result to an int.
 */
package com.zenrolio.foundation.android.userinteraction.themes;

import android.content.Context;

import app.core.f_2;
import app.core.g_2;
import app.core.h_2;
import app.core.p_2;

import kotlin.jvm.internal.Intrinsics;
import app.themes.DarkActionBarColor;
import app.themes.DarkActionBarDividerColor;
import app.themes.DarkBackgroundColor;
import app.themes.DarkLabelColor;
import app.themes.DarkNavigationBarColor;
import app.themes.DarkStatusBarColor;
import app.themes.DarkThemeBorderColor;
import app.themes.DarkTitleColor;
import app.themes.LightActionBarColor;
import app.themes.LightActionBarDividerColor;
import app.themes.LightBackgroundColor;
import app.themes.LightLabelColor;
import app.themes.LightNavigationBarColor;
import app.themes.LightStatusBarColor;
import app.themes.LightThemeBorderColor;
import app.themes.LightTitleColor;

/**
 * Lazily resolved colors and drawables used by the themes screen.
 */
public final class ThemeColors {

  /**
   * Fields come in Light/Dark pairs, and each constructor line pairs a field with the R.color id
   * of the same name and suffix, so the field name shows which resource it wraps.
   */
  public final p_2 activityBackgroundLight;

  public final p_2 activityBackgroundDark;

  public final p_2 activityTitleLight;

  public final p_2 activityTitleDark;

  public final p_2 activityStatusBarLight;

  public final p_2 activityStatusBarDark;

  public final p_2 activityThemeBorderLight;

  public final p_2 activityThemeBorderDark;

  public final p_2 activityNavigationBarLight;

  public final p_2 activityNavigationBarDark;

  public final p_2 activityActionBarLight;

  public final p_2 activityActionBarDark;

  public final p_2 activityActionBarDividerLight;

  public final p_2 activityActionBarDividerDark;

  public final p_2 activityLabelLight;

  public final p_2 activityLabelDark;

  /**
   * Wraps LightThemeDrawable, which copies the context's theme, forces Theme.AppCompat.Light onto
   * the copy and loads the action bar item background, throwing IllegalStateException if that
   * yields null.
   */
  public final f_2 lightThemeDrawable;

  /**
   * Same as the light drawable but styled with Theme.AppCompat, the dark AppCompat style.
   */
  public final f_2 darkThemeDrawable;

  /**
   * The two drawable callables store the context in a field, so it stays referenced from those
   * objects.
   */
  public ThemeColors(Context context) {
    // A null context fails here, before any wrapper is built.
    Intrinsics.checkNotNullParameter(context, "context");
    int themes_activity_bg_light = R.color.themes_activity_bg_light;
    this.activityBackgroundLight = g_2.b(new LightBackgroundColor(context, themes_activity_bg_light));
    int themes_activity_bg_dark = R.color.themes_activity_bg_dark;
    this.activityBackgroundDark = g_2.b(new DarkBackgroundColor(context, themes_activity_bg_dark));
    int themes_activity_title_light = R.color.themes_activity_title_light;
    this.activityTitleLight = g_2.b(new LightTitleColor(context, themes_activity_title_light));
    int themes_activity_title_dark = R.color.themes_activity_title_dark;
    this.activityTitleDark = g_2.b(new DarkTitleColor(context, themes_activity_title_dark));
    int themes_activity_status_bar_light = R.color.themes_activity_status_bar_light;
    this.activityStatusBarLight = g_2.b(new LightStatusBarColor(context, themes_activity_status_bar_light));
    int themes_activity_status_bar_dark = R.color.themes_activity_status_bar_dark;
    this.activityStatusBarDark = g_2.b(new DarkStatusBarColor(context, themes_activity_status_bar_dark));
    int themes_activity_theme_border_light = R.color.themes_activity_theme_border_light;
    this.activityThemeBorderLight = g_2.b(new LightThemeBorderColor(context, themes_activity_theme_border_light));
    int themes_activity_theme_border_dark = R.color.themes_activity_theme_border_dark;
    this.activityThemeBorderDark = g_2.b(new DarkThemeBorderColor(context, themes_activity_theme_border_dark));
    int themes_activity_navigation_bar_light = R.color.themes_activity_navigation_bar_light;
    this.activityNavigationBarLight = g_2.b(new LightNavigationBarColor(context, themes_activity_navigation_bar_light));
    int themes_activity_navigation_bar_dark = R.color.themes_activity_navigation_bar_dark;
    this.activityNavigationBarDark = g_2.b(new DarkNavigationBarColor(context, themes_activity_navigation_bar_dark));
    int themes_activity_action_bar_light = R.color.themes_activity_action_bar_light;
    this.activityActionBarLight = g_2.b(new LightActionBarColor(context, themes_activity_action_bar_light));
    int themes_activity_action_bar_dark = R.color.themes_activity_action_bar_dark;
    this.activityActionBarDark = g_2.b(new DarkActionBarColor(context, themes_activity_action_bar_dark));
    int themes_activity_action_bar_divider_light = R.color.themes_activity_action_bar_divider_light;
    this.activityActionBarDividerLight = g_2.b(new LightActionBarDividerColor(context, themes_activity_action_bar_divider_light));
    int themes_activity_action_bar_divider_dark = R.color.themes_activity_action_bar_divider_dark;
    this.activityActionBarDividerDark = g_2.b(new DarkActionBarDividerColor(context, themes_activity_action_bar_divider_dark));
    int themes_activity_label_light = R.color.themes_activity_label_light;
    this.activityLabelLight = g_2.b(new LightLabelColor(context, themes_activity_label_light));
    int themes_activity_label_dark = R.color.themes_activity_label_dark;
    this.activityLabelDark = g_2.b(new DarkLabelColor(context, themes_activity_label_dark));
    // Unlike the colors, the drawables are wrapped with g_2.a and h_2.NONE, and their callables
    // take only the context because the resource id is fixed inside them.
    this.lightThemeDrawable = g_2.a(h_2.NONE, new LightThemeDrawable(context));
    this.darkThemeDrawable = g_2.a(h_2.NONE, new DarkThemeDrawable(context));
  }

  public final int getActivityTitleDark() {
    // The cast means the title callable's value must be a Number; any other type throws
    // ClassCastException at this call.
    return ((Number) this.activityTitleDark.getValue()).intValue();
  }

  public final int getActivityTitleLight() {
    // Unboxed the same way as the dark title.
    return ((Number) this.activityTitleLight.getValue()).intValue();
  }
}
