/*
 * Stores an optional tint list and tint mode for a CheckedTextView's check mark and applies them
 * in applyTint. Each value is used only when its has-flag is set. Nothing happens when there is no
 * check-mark drawable or when neither flag is set.
 */
package unnamed;

import android.widget.CheckedTextView;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Applies the check mark tint list and tint mode to a {@link TintableCheckedTextView}.
 */
public final class CheckableTintHelper {
  public ColorStateList tintList;

  public PorterDuff.Mode tintMode;

  public boolean hasTint;

  public boolean hasTintMode;

  public boolean ignored;

  public final CheckedTextView view;

  public CheckableTintHelper(CheckedTextView view) {
    this.tintList = null;
    this.tintMode = null;
    this.hasTint = false;
    this.hasTintMode = false;
    this.view = view;
  }

  public final void applyTint() {
    Drawable drawable = this.view.getCheckMarkDrawable();
    if (drawable != null && (this.hasTint || this.hasTintMode)) {
      // Mutating first keeps the tint from spreading to other drawables that share the same state.
      drawable = drawable.mutate();
      if (this.hasTint) {
        drawable.setTintList(this.tintList);
      }

      if (this.hasTintMode) {
        drawable.setTintMode(this.tintMode);
      }

      if (drawable.isStateful()) {
        drawable.setState(this.view.getDrawableState());
      }

      this.view.setCheckMarkDrawable(drawable);
    }
  }
}
