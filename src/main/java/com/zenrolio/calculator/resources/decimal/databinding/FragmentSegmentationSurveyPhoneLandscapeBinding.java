/*
 * Binds an already inflated survey layout to a typed holder. It looks up a series of child views
 * by resource ID under the given root, in a fixed order, and stops at the first one that is
 * missing. Only the answers background view is kept as a field; the other lookups act as presence
 * checks, so a layout lacking any of them fails to bind. The root is assigned to the new object
 * after construction, and getRoot returns it.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/** A landscape-specific layout of phone layout of segmentation survey. */
public final class FragmentSegmentationSurveyPhoneLandscapeBinding implements ViewBinding {
  /** The answers background view. */
  @NonNull
  public final View answersBg;

  /** The root view that bind() received. */
  private ConstraintLayout root;

  /**
   * Returns the root stored by bind; an instance made through the constructor alone holds null
   * here because the constructor never assigns root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Sets only answersBg, leaving root at its default null until bind assigns it.
   */
  public FragmentSegmentationSurveyPhoneLandscapeBinding(@NonNull View answersBg) {
    this.answersBg = answersBg;
  }

  /** Bind a view to the layout. */
  @NonNull
  public static FragmentSegmentationSurveyPhoneLandscapeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, when a lookup fails, the error below names
    // that view; for example, if answers_bg and button_continue are found but center is not, id is
    // R.id.center when control reaches the throw.
    int id;
    id = R.id.answers_bg;
    // Each lookup result is tested against null before the next lookup runs, so the order of these
    // blocks decides which missing view is reported when several are absent.
    final var answersBg = MiscUtils.findViewByIdRecursive(R.id.answers_bg, rootView);
    if (answersBg != null) {
      id = R.id.button_continue;
      // From here on the found views are not passed to the constructor; their null checks still
      // make each one required for the bind to succeed.
      final var buttonContinue = MiscUtils.findViewByIdRecursive(R.id.button_continue, rootView);
      if (buttonContinue != null) {
        id = R.id.center;
        final var center = MiscUtils.findViewByIdRecursive(R.id.center, rootView);
        if (center != null) {
          id = R.id.inset_bottom;
          final var insetBottom = MiscUtils.findViewByIdRecursive(R.id.inset_bottom, rootView);
          if (insetBottom != null) {
            id = R.id.inset_end;
            final var insetEnd = MiscUtils.findViewByIdRecursive(R.id.inset_end, rootView);
            if (insetEnd != null) {
              id = R.id.inset_start;
              final var insetStart = MiscUtils.findViewByIdRecursive(R.id.inset_start, rootView);
              if (insetStart != null) {
                id = R.id.inset_top;
                final var insetTop = MiscUtils.findViewByIdRecursive(R.id.inset_top, rootView);
                if (insetTop != null) {
                  id = R.id.padded_center_to_end;
                  final var paddedCenterToEnd = MiscUtils.findViewByIdRecursive(R.id.padded_center_to_end, rootView);
                  if (paddedCenterToEnd != null) {
                    id = R.id.padded_center_to_start;
                    final var paddedCenterToStart = MiscUtils.findViewByIdRecursive(R.id.padded_center_to_start, rootView);
                    if (paddedCenterToStart != null) {
                      id = R.id.padded_end;
                      final var paddedEnd = MiscUtils.findViewByIdRecursive(R.id.padded_end, rootView);
                      if (paddedEnd != null) {
                        id = R.id.padded_start;
                        final var paddedStart = MiscUtils.findViewByIdRecursive(R.id.padded_start, rootView);
                        if (paddedStart != null) {
                          id = R.id.photo;
                          final var photo = MiscUtils.findViewByIdRecursive(R.id.photo, rootView);
                          if (photo != null) {
                            id = R.id.photo_overlay;
                            final var photoOverlay = MiscUtils.findViewByIdRecursive(R.id.photo_overlay, rootView);
                            if (photoOverlay != null) {
                              id = R.id.question;
                              final var question = MiscUtils.findViewByIdRecursive(R.id.question, rootView);
                              if (question != null) {
                                id = R.id.tile_dont_know;
                                final var tileDontKnow = MiscUtils.findViewByIdRecursive(R.id.tile_dont_know, rootView);
                                if (tileDontKnow != null) {
                                  id = R.id.tile_no;
                                  final var tileNo = MiscUtils.findViewByIdRecursive(R.id.tile_no, rootView);
                                  if (tileNo != null) {
                                    id = R.id.tile_yes;
                                    final var tileYes = MiscUtils.findViewByIdRecursive(R.id.tile_yes, rootView);
                                    if (tileYes != null) {
                                      id = R.id.title;
                                      final var title = MiscUtils.findViewByIdRecursive(R.id.title, rootView);
                                      if (title != null) {
                                        // The root view must be a ConstraintLayout.
                                        final var root = (ConstraintLayout) rootView;
                                        // Only answersBg goes through the constructor; root is
                                        // attached on the next line.
                                        final var binding = new FragmentSegmentationSurveyPhoneLandscapeBinding(answersBg);
                                        // Assigning root after construction is what makes getRoot
                                        // return the bound view; without this line getRoot would
                                        // return null.
                                        binding.root = root;
                                        return binding;
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; getResourceName turns the numeric id into its
    // full resource name for the message, and throwJavaNpe throws a NullPointerException carrying
    // it.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Not reached in practice because the call above throws; the statement only satisfies the
    // method's need to return a value.
    return null;
  }
}
