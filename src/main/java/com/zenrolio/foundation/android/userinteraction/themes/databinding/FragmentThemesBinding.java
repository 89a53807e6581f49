/*
 * Binds the theme picker fragment's layout, in which three labels and six ThemePreview tiles, one
 * light and one dark per theme family, must exist under the given root. bind looks them up in a
 * fixed order and throws naming the first one missing, so a returned binding holds all nine. No
 * root field is stored, so getRoot walks up from the first label instead.
 */
package com.zenrolio.foundation.android.userinteraction.themes.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.themes.ThemePreview;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FragmentThemesBinding implements ViewBinding {
   public final TextView labelAllInOne;
   public final TextView labelClassic;
   public final TextView labelModern;
   public final ThemePreview tileAllInOneDark;
   public final ThemePreview tileAllInOneLight;
   public final ThemePreview tileClassicDark;
   public final ThemePreview tileClassicLight;
   public final ThemePreview tileModernDark;
   public final ThemePreview tileModernLight;

   public FragmentThemesBinding(TextView labelAllInOne, TextView labelClassic, TextView labelModern, ThemePreview tileAllInOneDark, ThemePreview tileAllInOneLight, ThemePreview tileClassicDark, ThemePreview tileClassicLight, ThemePreview tileModernDark, ThemePreview tileModernLight) {
      this.labelAllInOne = labelAllInOne;
      this.labelClassic = labelClassic;
      this.labelModern = labelModern;
      this.tileAllInOneDark = tileAllInOneDark;
      this.tileAllInOneLight = tileAllInOneLight;
      this.tileClassicDark = tileClassicDark;
      this.tileClassicLight = tileClassicLight;
      this.tileModernDark = tileModernDark;
      this.tileModernLight = tileModernLight;
   }

   /**
    * Precondition: view is the inflated fragment layout and its root is a ScrollView.
    */
   public static FragmentThemesBinding bind(View view) {
      String missingId;
      // id follows the current lookup, so the failure message names the first view found missing;
      // for example, if every label exists but tile_classic_light does not, id holds
      // R.id.tile_classic_light when control reaches the failure branch.
      int id = R.id.label_all_in_one;
      TextView labelAllInOne = (TextView)MiscUtils.findViewByIdRecursive(R.id.label_all_in_one, view);
      if (labelAllInOne != null) {
         id = R.id.label_classic;
         TextView labelClassic = (TextView)MiscUtils.findViewByIdRecursive(R.id.label_classic, view);
         if (labelClassic != null) {
            id = R.id.label_modern;
            TextView labelModern = (TextView)MiscUtils.findViewByIdRecursive(R.id.label_modern, view);
            if (labelModern != null) {
               // The barrier is looked up without a null check, so binding succeeds without it.
               Barrier labelsBottom = (Barrier)MiscUtils.findViewByIdRecursive(R.id.labels_bottom, view);
               // This cast is the only check on the root type: a root that is not a ScrollView
               // throws ClassCastException, even though the cast value is not kept.
               ScrollView rootLayout = (ScrollView)view;
               id = R.id.tile_all_in_one_dark;
               ThemePreview tileAllInOneDark = (ThemePreview)MiscUtils.findViewByIdRecursive(R.id.tile_all_in_one_dark, view);
               if (tileAllInOneDark != null) {
                  id = R.id.tile_all_in_one_light;
                  ThemePreview tileAllInOneLight = (ThemePreview)MiscUtils.findViewByIdRecursive(R.id.tile_all_in_one_light, view);
                  if (tileAllInOneLight != null) {
                     id = R.id.tile_classic_dark;
                     ThemePreview tileClassicDark = (ThemePreview)MiscUtils.findViewByIdRecursive(R.id.tile_classic_dark, view);
                     if (tileClassicDark != null) {
                        id = R.id.tile_classic_light;
                        ThemePreview tileClassicLight = (ThemePreview)MiscUtils.findViewByIdRecursive(R.id.tile_classic_light, view);
                        if (tileClassicLight != null) {
                           id = R.id.tile_modern_dark;
                           ThemePreview tileModernDark = (ThemePreview)MiscUtils.findViewByIdRecursive(R.id.tile_modern_dark, view);
                           if (tileModernDark != null) {
                              id = R.id.tile_modern_light;
                              ThemePreview tileModernLight = (ThemePreview)MiscUtils.findViewByIdRecursive(R.id.tile_modern_light, view);
                              if (tileModernLight != null) {
                                 return new FragmentThemesBinding(labelAllInOne, labelClassic, labelModern, tileAllInOneDark, tileAllInOneLight, tileClassicDark, tileClassicLight, tileModernDark, tileModernLight);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Control reaches this only when a lookup returned null. throwJavaNpe throws a
      // NullPointerException with the full resource name, so the return null below never runs.
      missingId = view.getResources().getResourceName(id);
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
      return null;
   }


   /** The layout's root: the scroll view around the column that holds the first label. */
   @Override
   public View getRoot() {
      // This depends on the label sitting exactly two levels below the root; moving it deeper or
      // shallower in the layout makes this return a different view. If the label has no parent,
      // the first getParent() returns null and the second call throws.
      return (View) labelAllInOne.getParent().getParent();
   }
}
