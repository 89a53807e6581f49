/*
 * Card that shows a label and the selected option's text, and that opens a DropdownPopup anchored
 * to itself. options, selectedIndex and the optional onOptionSelected callback are the shared
 * state. OptionAdapter draws its rows from options and marks the row at selectedIndex, while
 * selectIndex writes both the index and the shown text. The selected index is saved in the card's
 * Bundle; on restore it is reapplied and reported to the callback. The popup is dismissed when the
 * card leaves the window.
 */
package com.zenrolio.calculator.designshared.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.zenrolio.calculator.designshared.databinding.ItemToolDropdownOptionBinding;
import com.zenrolio.calculator.designshared.databinding.ViewToolDropdownCardBinding;
import com.zenrolio.calculator.freedecimal.R;

import java.util.List;

import unnamed.ClickDispatcher;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableLoader;
import unnamed.DropdownDismissListener;
import unnamed.DropdownPopup;
import unnamed.EmptyItems;
import unnamed.IndexCallback;
import unnamed.OptionClickListener;
import unnamed.ToolStyleables;
import unnamed.ViewUtils;

public final class ToolDropdownCard extends ToolCard {
    public static final int $stable = 0;
    public final ViewToolDropdownCardBinding binding;
    /**
     * May be null, in which case restore applies the index without notifying anyone.
     */
    public IndexCallback onOptionSelected;
    public final DropdownPopup popup;
    /**
     * Not checked against the size of options; selectIndex copes with an index outside the list.
     */
    public int selectedIndex;
    /**
     * Every element must be a CharSequence, because the adapter and selectIndex cast them. The
     * list starts empty, so the adapter reports zero rows until a caller replaces it.
     */
    public List options = EmptyItems.INSTANCE;

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    public final class OptionAdapter extends BaseAdapter {
        public static final int $stable = 0;

        public OptionAdapter() {
        }

        public final int getCount() {
            return ToolDropdownCard.this.options.size();
        }

        public final Object getItem(int i) {
            return (CharSequence) ToolDropdownCard.this.options.get(i);
        }

        public final long getItemId(int i) {
            return (long) i;
        }

        public final View getView(int i, View view, ViewGroup viewGroup) {
            viewGroup.getClass();
            ToolDropdownCard toolDropdownCard = ToolDropdownCard.this;
            // A recycled row view is rebound. Only when none is offered is a new row inflated,
            // with attachToRoot false because the list view adds the row itself.
            ItemToolDropdownOptionBinding bind = view != null ? ItemToolDropdownOptionBinding.bind(view) : null;
            if (bind == null) {
                Context context = toolDropdownCard.getContext();
                context.getClass();
                LayoutInflater from = LayoutInflater.from(context);
                from.getClass();
                bind = ItemToolDropdownOptionBinding.bind(from.inflate(R.layout.item_tool_dropdown_option, viewGroup, false));
                bind.getClass();
            }
            ItemToolDropdownOptionBinding itemToolDropdownOptionBinding = bind;
            LinearLayout root = itemToolDropdownOptionBinding.getRoot();
            itemToolDropdownOptionBinding.label.setText((CharSequence) ToolDropdownCard.this.options.get(i));
            // 0 is VISIBLE and 4 is INVISIBLE, so unselected rows keep the check mark's space and
            // their labels stay aligned. Example: with selectedIndex 1, only row 1 shows the
            // check.
            itemToolDropdownOptionBinding.check.setVisibility(i == ToolDropdownCard.this.getSelectedIndex() ? 0 : 4);
            root.getClass();
            // The click listener is set again on every bind, so a recycled row reports its current
            // position rather than the one it was first built for.
            ViewUtils.setOnClick(root, new OptionClickListener(ToolDropdownCard.this, i, 1));
            return root;
        }
    }

    public ToolDropdownCard(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public ToolDropdownCard(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public ToolDropdownCard(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        context.getClass();
        LayoutInflater from = LayoutInflater.from(context);
        from.getClass();
        from.inflate(R.layout.view_tool_dropdown_card, this);
        ViewToolDropdownCardBinding bind = ViewToolDropdownCardBinding.bind(this);
        bind.getClass();
        this.binding = bind;
        // One popup is built per card and kept in the final popup field; its anchor is the card
        // itself.
        DropdownPopup dropdownPopup = new DropdownPopup(context);
        dropdownPopup.anchor = this;
        dropdownPopup.setBackgroundDrawable(DrawableLoader.getDrawable(context, R.drawable.tool_dropdown_popup_bg));
        dropdownPopup.setup();
        dropdownPopup.setOffset(context.getResources().getDimensionPixelOffset(R.dimen.tool_dropdown_popup_offset));
        dropdownPopup.window.setOnDismissListener(new DropdownDismissListener(this));
        this.popup = dropdownPopup;
        // 0 is HORIZONTAL here, and the 16 passed to setGravity below is CENTER_VERTICAL.
        setOrientation(0);
        applyStyle(false, Integer.valueOf(R.dimen.tool_entry_card_padding_vertical));
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.tool_entry_card_min_height));
        setGravity(16);
        // This runs after applyStyle because that call resets every padding; only the end padding
        // is changed.
        setPaddingRelative(getPaddingStart(), getPaddingTop(), getResources().getDimensionPixelSize(R.dimen.tool_dropdown_card_padding_end), getPaddingBottom());
        Context context2 = getContext();
        context2.getClass();
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(attributeSet, ToolStyleables.CARD_ATTRS, 0, 0);
        this.binding.label.setText(obtainStyledAttributes.getText(0));
        obtainStyledAttributes.recycle();
        ViewUtils.setOnClick(this, new ClickDispatcher(this, 17));
    }

    public final Bundle onSaveInstanceState() {
        Bundle onSaveInstanceState = super.onSaveInstanceState();
        onSaveInstanceState.putInt("selected_index", this.selectedIndex);
        return onSaveInstanceState;
    }

    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismissing here keeps the popup window from staying open after its anchor card has left
        // the window.
        this.popup.dismiss();
    }

    public final void onRestoreInstanceState(Parcelable parcelable) {
        Object obj;
        Parcelable parcelable2 = parcelable;
        super.onRestoreInstanceState(parcelable2);
        if (parcelable2 instanceof Bundle) {
            obj = (Bundle) parcelable2;
        } else {
            obj = null;
        }
        Bundle bundle = (Bundle) obj;
        if (bundle != null) {
            // getInt yields 0 when the key is missing, so a Bundle without it selects the first
            // position.
            int i = bundle.getInt("selected_index");
            selectIndex(i);
            // The callback is told about the restored index as if an option had been picked;
            // nothing is called when no callback is set.
            IndexCallback callback = this.onOptionSelected;
            if (callback != null) {
                callback.invoke(i);
            }
        }
    }

    public final void selectIndex(int i) {
        this.selectedIndex = i;
        // getOrNull returns null for an out-of-range index, which clears the shown text instead of
        // throwing. Example: index 3 with two options shows empty text while selectedIndex stays
        // 3.
        this.binding.value.setText((CharSequence) CollectionUtils.getOrNull(i, this.options));
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final IndexCallback getOnOptionSelected() {
        return this.onOptionSelected;
    }

    public final void setOnOptionSelected(IndexCallback callback) {
        this.onOptionSelected = callback;
    }

    public ToolDropdownCard(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
