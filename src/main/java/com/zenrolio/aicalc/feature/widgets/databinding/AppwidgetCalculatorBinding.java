/*
 * Binds the calculator widget layout. bind() requires a display container, the expression and
 * result TextViews and a keypad subtree, which it binds in turn through
 * IncludeAppwidgetKeypadBinding. It keeps the expression, the keypad binding and the result, and
 * records the root view separately after construction.
 */
package com.zenrolio.aicalc.feature.widgets.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalculatorBinding implements ViewBinding {
  @NonNull
  public final TextView expression;

  @NonNull
  public final IncludeAppwidgetKeypadBinding keypad;

  @NonNull
  public final TextView result;

  public AppwidgetCalculatorBinding(@NonNull TextView expression,
      @NonNull IncludeAppwidgetKeypadBinding keypad, @NonNull TextView result) {
    this.expression = expression;
    this.keypad = keypad;
    this.result = result;
  }

  @NonNull
  public static AppwidgetCalculatorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // display must be found for bind() to succeed even though no field keeps it.
      id = R.id.display;
      LinearLayout display = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      id = R.id.expression;
      TextView expression = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expression == null) {
        break missingId;
      }

      id = R.id.keypad;
      View keypad = ViewBindings.findChildViewById(rootView, id);
      if (keypad == null) {
        break missingId;
      }
      // Fails with the keypad's own missing child if one of its keys is absent, before result is
      // looked up.
      IncludeAppwidgetKeypadBinding binding_keypad = IncludeAppwidgetKeypadBinding.bind(keypad);

      id = R.id.result;
      TextView result = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // The cast still verifies the root view type.
      LinearLayout root = (LinearLayout) rootView;
      // The cast just above serves only as a type check; the stored root is the original View.
      AppwidgetCalculatorBinding binding = new AppwidgetCalculatorBinding(expression, binding_keypad, result);
      // The constructor takes no root, so bind() sets it here, and getRoot() depends on this
      // assignment.
      binding.rootView = rootView;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /** The view bind() was given; null only for a binding built directly. */
  private View rootView;

  @NonNull
  @Override
  public View getRoot() {
    // Returns the View given to bind(), not the local cast to LinearLayout.
    return rootView;
  }
}
