/*
 * A FrameLayout tile that wraps an inflated view binding and acts as a Checkable. Its label comes
 * from the CheckableTile styleable. The checked flag drives two things: the visibility of the
 * binding's check view, and an extra state_checked entry in the drawable state. State-list
 * backgrounds can then react to the checked flag.
 */
package com.zenrolio.calculator.resources.decimal.segmentation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.databinding.ViewCheckableTileBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckableTile extends FrameLayout implements Checkable {

  /**
   * Single-entry state set merged into the drawable state while checked; it is filled in the
   * static block.
   */
  public static final int[] CHECKED_STATE_SET;

  public boolean checked;
  public final ViewCheckableTileBinding binding;

  public CheckableTile(Context context) {
    this(context, null, 2, null);
  }

  // Default-arguments constructor: bit 2 of the mask means attrs was left out.
  public CheckableTile(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker $constructor_marker) {
    this(context, (mask & 2) != 0 ? null : attrs);
  }

  public CheckableTile(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater from = LayoutInflater.from(context);
    // Inflated with attachToRoot false and then added by hand, so the binding is bound to the
    // inflated root rather than to this frame.
    View root = from.inflate(R.layout.view_checkable_tile, this, false);
    addView(root);
    ViewCheckableTileBinding viewBinding = ViewCheckableTileBinding.bind(root);
    this.binding = viewBinding;
    // The frame's minimum height, read from XML by super, is copied onto the inner root so the
    // visible tile honours it.
    viewBinding.rootView.setMinHeight(getMinimumHeight());
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckableTile, 0, 0);
    // Index 0 is the first attribute of the CheckableTile styleable; if it is not set, getString
    // returns null and the label shows empty text.
    viewBinding.text.setText(typedArray.getString(0));
    // The TypedArray must be recycled after reading, or the pooled array is not returned.
    typedArray.recycle();
  }

  @Override
  public final boolean isChecked() {
    return checked;
  }

  @Override
  public final int[] onCreateDrawableState(int extraSpace) {
    // One extra slot is requested so that mergeDrawableStates below has room for the checked state
    // without overflowing the array.
    int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (checked) {
      View.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
    }
    return drawableState;
  }

  @Override
  public void setChecked(boolean checked) {
    this.checked = checked;
    // INVISIBLE rather than GONE keeps the check view's space, so toggling does not resize the
    // tile.
    binding.check.setVisibility(this.checked ? View.VISIBLE : View.INVISIBLE);
    // Forces onCreateDrawableState to run again, so the background picks up the new checked state.
    refreshDrawableState();
  }

  @Override
  public final void toggle() {
    setChecked(!checked);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }

  static {
    new Companion(null);
    CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
  }

}
