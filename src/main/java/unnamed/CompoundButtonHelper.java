/*
 * Applies XML styling and tint to a CompoundButton's button drawable. loadFromAttributes reads the
 * drawable, tint list and tint mode from the COMPOUND_BUTTON attribute set and passes them to the
 * button itself. applyButtonTint re-tints the current drawable from this helper's own fields, and
 * each field takes effect only when its matching has-flag is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonHelper {

    public final CompoundButton compoundButton;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTintList = false;
    public boolean hasButtonTintMode = false;
    public boolean hasButtonTint;

    public CompoundButtonHelper(CompoundButton compoundButton) {
        this.compoundButton = compoundButton;
    }

    /**
     * Does nothing when the button has no drawable or when neither has-flag is set. mutate gives
     * the drawable its own state, so tinting it does not change other drawables that share the
     * same constant state.
     */
    public final void applyButtonTint() {
        Drawable buttonDrawable = this.compoundButton.getButtonDrawable();
        if (buttonDrawable != null) {
            if (this.hasButtonTintList || this.hasButtonTintMode) {
                buttonDrawable = buttonDrawable.mutate();
                if (this.hasButtonTintList) {
                    buttonDrawable.setTintList(this.buttonTintList);
                }

                if (this.hasButtonTintMode) {
                    buttonDrawable.setTintMode(this.buttonTintMode);
                }

                // A stateful drawable is synced to the button's current drawable state, so the new
                // tint matches that state at once.
                if (buttonDrawable.isStateful()) {
                    buttonDrawable.setState(this.compoundButton.getDrawableState());
                }

                this.compoundButton.setButtonDrawable(buttonDrawable);
            }
        }
    }

    /**
     * Index 1 of the attribute set wins over index 0 for the drawable. If index 1 names a resource
     * that loads, index 0 is skipped; if that load throws NotFoundException, index 0 is tried
     * instead, and a failure there propagates. Index 2 gives the tint list. Index 3 gives the tint
     * mode, read with -1 as the default. The finally block recycles the array on every exit.
     */
    public final void loadFromAttributes(AttributeSet attributes, int defStyleAttr) {
        TypedArrayWrapper values = TypedArrayWrapper.obtain(this.compoundButton.getContext(), attributes, Styleable.COMPOUND_BUTTON, defStyleAttr, 0);
        TypedArray typedArray = values.attributes;
        ViewAttributes.saveAttributeData(this.compoundButton, this.compoundButton.getContext(), Styleable.COMPOUND_BUTTON, attributes, values.attributes, defStyleAttr);
        try {
            int resId;
            label70:
            {
                if (typedArray.hasValue(1)) {
                    resId = typedArray.getResourceId(1, 0);
                    if (resId != 0) {
                        try {
                            this.compoundButton.setButtonDrawable(ResourceUtils.getDrawable(this.compoundButton.getContext(), resId));
                            break label70;
                        }
                        catch (Resources.NotFoundException e) {

                        }
                    }
                }

                if (typedArray.hasValue(0)) {
                    resId = typedArray.getResourceId(0, 0);
                    if (resId != 0) {
                        this.compoundButton.setButtonDrawable(ResourceUtils.getDrawable(this.compoundButton.getContext(), resId));
                    }
                }
            }

            if (typedArray.hasValue(2)) {
                this.compoundButton.setButtonTintList(values.getColorStateList(2));
            }

            if (typedArray.hasValue(3)) {
                this.compoundButton.setButtonTintMode(TintModes.parseTintMode(typedArray.getInt(3, -1), null));
            }
        }
        finally {
            values.recycle();
        }
    }
}
