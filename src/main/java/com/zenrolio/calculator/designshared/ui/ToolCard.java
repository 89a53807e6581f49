/*
 * Base layout for the tool cards: it gives subclasses one styling routine that sets the background
 * and paddings from dimension resources, and it takes over state saving so a card saves only
 * itself. The framework's own state is packed under the "super" key of a Bundle. Subclasses add
 * their own keys to the Bundle returned by super.onSaveInstanceState, and read them back after
 * super.onRestoreInstanceState has unpacked "super".
 */
package com.zenrolio.calculator.designshared.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.LinearLayout;

import com.zenrolio.calculator.freedecimal.R;

import androidx.core.os.BundleCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ToolCard extends LinearLayout {
    static {
        new Companion(null);
    }

    // Bit 2 of the mask selects the default vertical padding; otherwise no vertical padding is applied.
    public static void applyDefaultStyle(ToolCard toolCard, int mask) {
        // Example: a mask of 3 keeps bit 2 and selects tool_card_padding_vertical. A mask of 1
        // drops it, so top and bottom padding become 0.
        int defaultPaddingBit = mask & 2;
        Integer valueOf = Integer.valueOf(R.dimen.tool_card_padding_vertical);
        if (defaultPaddingBit == 0) {
            valueOf = null;
        }
        // clickable is false on this path, so cards styled this way get the plain background, not
        // the clickable one.
        toolCard.applyStyle(false, valueOf);
    }

    /**
     * Overwrites all four paddings, so any subclass padding tweak must come after this call.
     * Horizontal padding is always applied; vertical padding is 0 when verticalPaddingRes is null.
     */
    public final void applyStyle(boolean clickable, Integer verticalPaddingRes) {
        int verticalPadding;
        setBackgroundResource(clickable ? R.drawable.tool_card_clickable_bg : R.drawable.tool_card_bg);
        int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.tool_card_padding_horizontal);
        if (verticalPaddingRes != null) {
            verticalPadding = getResources().getDimensionPixelSize(verticalPaddingRes.intValue());
        } else {
            verticalPadding = 0;
        }
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    public final void dispatchRestoreInstanceState(SparseArray sparseArray) {
        // Only this view's own state is restored, not its children's; each subclass puts child
        // values back from the keys it wrote into its Bundle.
        dispatchThawSelfOnly(sparseArray);
    }

    public final void dispatchSaveInstanceState(SparseArray sparseArray) {
        // Freezing self only keeps inner views such as the checkbox or EditText from saving under
        // their own ids, which would collide when several cards of one type share a hierarchy.
        dispatchFreezeSelfOnly(sparseArray);
    }

    public void onRestoreInstanceState(Parcelable parcelable) {
        // A state that is not a Bundle did not come from onSaveInstanceState below, so it is
        // handed to LinearLayout unchanged.
        if (!(parcelable instanceof Bundle)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        Parcelable parcelable2 = BundleCompat.getParcelable((Bundle) parcelable, "super", Parcelable.class);
        super.onRestoreInstanceState(parcelable2);
    }

    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super", super.onSaveInstanceState());
        return bundle;
    }

    public ToolCard(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ToolCard(Context context) {
        this(context, null, 0, 6, null);
    }

    public ToolCard(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The getClass() call only forces a NullPointerException when context is null.
        context.getClass();
    }

    public ToolCard(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask drops the attribute set and bit 4 zeroes defStyleAttr. The one-argument
        // constructor passes 6, so both become defaults; the two-argument one passes 4, so only
        // defStyleAttr becomes 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
