package com.zenrolio.calculator.droidphone.calculatorplusresources.databinding;

import D0.ViewBinding;
import D0.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.droidphone.calculatorplusresources.R;
import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;

/**
 * Binding for a layout whose root must be a FrameLayout. bind returns only after every required id
 * below is found.
 */
public final class ActivityNewHistoryBinding implements ViewBinding {
  public static ActivityNewHistoryBinding bind(View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break it still names the view that came back
    // null.
    missingId: {
      id = R.id.button;
      RoundedButtonRedist button = ViewBindings.m(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.id.close_button;
      FrameLayout closeButton = ViewBindings.m(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.m(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.features;
      RecyclerView features = ViewBindings.m(id, rootView);
      if (features == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.m(id, rootView);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.m(id, rootView);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.m(id, rootView);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.m(id, rootView);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.m(id, rootView);
      if (image == null) {
        break missingId;
      }

      // This cast runs before the title check, so a wrong root type throws ClassCastException even
      // when the title is also missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.m(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Optional views: looked up without a null check.
      Guideline width40 = ViewBindings.m(R.id.width40, rootView);
      Guideline width47 = ViewBindings.m(R.id.width47, rootView);

      // width40 and width47 never cause the exception, so a layout without them still reaches this
      // return.
      return new ActivityNewHistoryBinding();
    }
    // Reached only through a break. getResourceName turns the stored int into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
