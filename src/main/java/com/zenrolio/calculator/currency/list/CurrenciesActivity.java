/*
 * Hosts a single fragment that it builds from the CurrenciesScreenKey passed in the launching
 * intent, and refreshes the converter widget each time the activity pauses. createFragment reads
 * the key stored under "extra.key" and asks it for its fragment. onPause requires
 * converterWidgetController to have been assigned before the first pause.
 */
package com.zenrolio.calculator.currency.list;

import android.content.Intent;
import android.os.Parcelable;

import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;

import unnamed.ConverterWidgetController;
import unnamed.ConverterWidgetUpdater;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SingleFragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CurrenciesActivity extends SingleFragmentActivity {
   public static final CurrenciesActivity.Companion Companion = new CurrenciesActivity.Companion(null);
   public ConverterWidgetController converterWidgetController;

   @Override
   public final Fragment createFragment() {
      Intent intent = this.getIntent();
      // Reads the extra as a CurrenciesScreenKey; a missing extra gives null here.
      Parcelable parcelableExtra = IntentCompat.getParcelableExtra(intent, "extra.key", CurrenciesScreenKey.class);
      Fragment fragment = null;
      if(parcelableExtra != null) {
         fragment = ((CurrenciesScreenKey)parcelableExtra).toFragment();
      } else {
         // A missing key ends in an IllegalStateException, so a null fragment is never returned.
         Intrinsics.throwIllegalState("Intent does not contain a parcelable value with the key: extra.key.");
      }

      return fragment;
   }

   @Override
   public final void onPause() {
      super.onPause();
      // An unassigned controller throws UninitializedPropertyAccessException; otherwise the widget
      // update runs after super.onPause.
      ConverterWidgetController controller = this.converterWidgetController;
      if(controller != null) {
         ConverterWidgetUpdater.Companion.update(this);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("converterWidgetController");
         throw null;
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
