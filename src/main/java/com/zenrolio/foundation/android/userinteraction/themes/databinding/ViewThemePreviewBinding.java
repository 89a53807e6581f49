/*
 * Binds the preview tile layout that ThemePreview inflates into itself. bind requires five child
 * views, checked in this order: the base image, the new badge, the overlay, the dark stroke and
 * the light stroke. It throws naming the first one missing. The root is kept as a plain View, and
 * ThemePreview passes itself as that root.
 */
package com.zenrolio.foundation.android.userinteraction.themes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewThemePreviewBinding implements ViewBinding {
   public final ImageView previewBase;
   public final TextView previewNewBadge;
   public final ImageView previewOverlay;
   public final ImageView previewStrokeDark;
   public final ImageView previewStrokeLight;
   public final View rootView;

   public ViewThemePreviewBinding(View rootView, ImageView previewBase, TextView previewNewBadge, ImageView previewOverlay, ImageView previewStrokeDark, ImageView previewStrokeLight) {
      this.rootView = rootView;
      this.previewBase = previewBase;
      this.previewNewBadge = previewNewBadge;
      this.previewOverlay = previewOverlay;
      this.previewStrokeDark = previewStrokeDark;
      this.previewStrokeLight = previewStrokeLight;
   }

   /**
    * Unlike the screen bindings, the root is not cast, so any view type works as long as the five
    * children exist.
    */
   public static ViewThemePreviewBinding bind(View view) {
      String missingId;
      // id is updated before each lookup so the error names the missing view; a layout without the
      // overlay fails with id holding R.id.preview_overlay.
      int id = R.id.preview_base;
      ImageView previewBase = (ImageView)MiscUtils.findViewByIdRecursive(R.id.preview_base, view);
      if (previewBase != null) {
         id = R.id.preview_new_badge;
         TextView previewNewBadge = (TextView)MiscUtils.findViewByIdRecursive(R.id.preview_new_badge, view);
         if (previewNewBadge != null) {
            id = R.id.preview_overlay;
            ImageView previewOverlay = (ImageView)MiscUtils.findViewByIdRecursive(R.id.preview_overlay, view);
            if (previewOverlay != null) {
               id = R.id.preview_stroke_dark;
               ImageView previewStrokeDark = (ImageView)MiscUtils.findViewByIdRecursive(R.id.preview_stroke_dark, view);
               if (previewStrokeDark != null) {
                  id = R.id.preview_stroke_light;
                  ImageView previewStrokeLight = (ImageView)MiscUtils.findViewByIdRecursive(R.id.preview_stroke_light, view);
                  if (previewStrokeLight != null) {
                     return new ViewThemePreviewBinding(view, previewBase, previewNewBadge, previewOverlay, previewStrokeDark, previewStrokeLight);
                  }
               }
            }
         }
      }

      // Control reaches this only after a null lookup. The thrown NullPointerException makes the
      // return null below unreachable.
      missingId = view.getResources().getResourceName(id);
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
      return null;
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
