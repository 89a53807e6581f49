/*
 * A settings-screen banner view that inflates one of two layouts into itself, picked by whether a
 * promotion is active when the view is built. The two-argument constructor does all the work. The
 * other constructors funnel into it with a null attribute set.
 */
package com.zenrolio.calculator.resources.decimal.free.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PromoUtils;

public final class SettingsPromoBanner extends FrameLayout {

  public SettingsPromoBanner(Context context) {
    // Mask 2 flags attrs as omitted, so the chained constructor passes null attributes.
    this(context, null, 2, null);
  }

  // Default-arguments constructor: bit 2 of the mask means attrs was left out.
  public SettingsPromoBanner(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker $constructor_marker) {
    this(context, (mask & 2) != 0 ? null : attrs);
  }

  public SettingsPromoBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Clipping is turned off for both children and padding, so the inflated content may draw past
    // this frame's bounds.
    setClipChildren(false);
    setClipToPadding(false);
    // The promo check runs once, at construction; a later change in promo state does not swap an
    // already built banner.
    int layoutId = PromoUtils.isPromoActive() ? R.layout.view_settings_banner_black_friday : R.layout.view_settings_banner_subscription;
    View.inflate(context, layoutId, this);
  }

}
