/*
 * Clickable, focusable FrameLayout that shows a theme preview tile. Each constructor funnels into
 * the three-argument one, which inflates the preview layout into this view, binds its children and
 * applies an optional image from XML attributes. The stored binding lets setNewBadgeVisible toggle
 * the badge later.
 */
package com.zenrolio.foundation.android.userinteraction.themes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.themes.databinding.ViewThemePreviewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThemePreview extends FrameLayout {
   public final ViewThemePreviewBinding binding;

   public ThemePreview(Context context) {
      // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
      this(context, null, 0, 6, null);
   }

   public ThemePreview(Context context, AttributeSet attrs) {
      // Mask 4 keeps the given attrs and defaults only defStyleAttr to 0.
      this(context, attrs, 0, 4, null);
   }

   public ThemePreview(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Inflating with this view as parent attaches the layout's children here, where bind then
      // searches. Binding must follow inflation, or the required views are absent and bind throws.
      LayoutInflater.from(context).inflate(R.layout.view_theme_preview, this);
      ViewThemePreviewBinding binding = ViewThemePreviewBinding.bind(this);
      this.binding = binding;
      this.setClickable(true);
      this.setFocusable(true);
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ThemePreview, 0, 0);
      // 0 means the attribute was not set, so the layout's own base image is left in place.
      int resourceId = array.getResourceId(R.styleable.ThemePreview_themePreviewImage, 0);
      if (resourceId != 0) {
         this.binding.previewBase.setImageResource(resourceId);
      }

      // The TypedArray must be recycled once reading is done so the system can reuse it.
      array.recycle();
   }

   // Default-arguments constructor: bits of mask mark which arguments fall back to defaults
   public ThemePreview(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final void setNewBadgeVisible(boolean visible) {
      int visibility;
      if (visible) {
         // A hidden badge is GONE, so it takes no layout space.
         visibility = VISIBLE;
      } else {
         visibility = GONE;
      }

      this.binding.previewNewBadge.setVisibility(visibility);
   }
}
