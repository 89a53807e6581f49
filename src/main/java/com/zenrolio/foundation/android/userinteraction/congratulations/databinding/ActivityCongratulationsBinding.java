/*
 * Checks that an inflated congratulations layout holds nine required views and wraps seven of
 * them, plus the FrameLayout root, in a holder with final fields. bind is the only path that
 * checks the tree. It fills each local from a lookup under the given root and hands them to the
 * constructor, while the public constructor stores whatever it receives. getRoot returns the same
 * root object that bind was given.
 */
package com.zenrolio.foundation.android.userinteraction.congratulations.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;

import nl.dionsegijn.konfetti.KonfettiView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ActivityCongratulationsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RedistButton button;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView features;

  @NonNull
  public final KonfettiView konfetti;

  @NonNull
  public final TextView title;

  public ActivityCongratulationsBinding(@NonNull FrameLayout rootView, @NonNull RedistButton button,
      @NonNull FrameLayout closeButton, @NonNull ConstraintLayout container,
      @NonNull TextView description, @NonNull RecyclerView features, @NonNull KonfettiView konfetti,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.closeButton = closeButton;
    this.container = container;
    this.description = description;
    this.features = features;
    this.konfetti = konfetti;
    this.title = title;
  }

  @NonNull
  public static ActivityCongratulationsBinding bind(@NonNull View rootView) {
    // Holds the id of the view being checked, so after a break it names the first required view
    // that was absent, in the order the lookups appear below.
    int id;
    missingId: {
      id = R.id.button;
      // Each lookup is cast before the null test; a null passes the cast, while a view of another
      // type throws ClassCastException here rather than reaching the missing-id path.
      RedistButton button = (RedistButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.id.close_button;
      FrameLayout closeButton = (FrameLayout) MiscUtils.findViewByIdRecursive(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) MiscUtils.findViewByIdRecursive(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_container;
      // content_container and image must exist for bind to succeed, but neither is passed to the
      // constructor.
      ConstraintLayout contentContainer = (ConstraintLayout) MiscUtils.findViewByIdRecursive(id, rootView);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.features;
      RecyclerView features = (RecyclerView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (features == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.konfetti;
      KonfettiView konfetti = (KonfettiView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (konfetti == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout, so a root of any other type throws
      // ClassCastException even after every child was found.
      return new ActivityCongratulationsBinding((FrameLayout) rootView, button, closeButton,
          container, description, features, konfetti, title);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so a
    // missing title yields a message ending in "id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // Kotlin's Intrinsics.throwJavaNpe throws a NullPointerException carrying this message, so the
    // return null below is not reached in normal flow.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
