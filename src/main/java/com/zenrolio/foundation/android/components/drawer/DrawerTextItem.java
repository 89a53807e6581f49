/*
 * A drawer item text view that sends clicks through a single DrawerClickHandler.
 * setOnClickListener registers that handler with the view and stores the caller's listener on it,
 * wrapped in a DebouncedClickListener when the clickDebounce attribute is true.
 * setOnImmediateClickListener stores a second listener on the same handler. findAncestor climbs
 * the parent chain to the nearest DrawerContainer.
 */
package com.zenrolio.foundation.android.components.drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.DebouncedClickListener;
import unnamed.DrawerClickHandler;
import unnamed.DrawerContainer;

public class DrawerTextItem extends AppCompatTextView {
    /**
     * Read once from the clickDebounce XML attribute, defaulting to false, and affects only
     * listeners passed to setOnClickListener.
     */
    public final boolean clickDebounce;
    public final DrawerClickHandler clickHandler;

    public DrawerTextItem(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.textViewStyle);
    }

    public DrawerTextItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.clickHandler = new DrawerClickHandler();
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.DrawerTextItem, defStyleAttr, 0);
        this.clickDebounce = attributes.getBoolean(R.styleable.DrawerTextItem_clickDebounce, false);
        // The TypedArray is pooled, so it is recycled as soon as the single value has been read.
        attributes.recycle();
    }

    // Walks up the parents until a DrawerContainer (or the top of the hierarchy) is reached.
    public static View findAncestor(View view) {
        ViewParent parent = view.getParent();
        while (parent instanceof View && !(parent instanceof DrawerContainer)) {
            parent = parent.getParent();
        }
        // Gives the DrawerContainer, or null when the climb reaches a parent that is not a View,
        // as happens for a view with no parent.
        return parent instanceof View ? (View) parent : null;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        View.OnClickListener wrapped;
        DrawerClickHandler handler = this.clickHandler;
        // The handler is registered even for a null listener, so the view stays clickable and null
        // only clears the stored listener.
        super.setOnClickListener(handler);
        if (onClickListener == null) {
            wrapped = null;
        } else if (this.clickDebounce) {
            wrapped = new DebouncedClickListener(this, onClickListener);
        } else {
            wrapped = onClickListener;
        }
        handler.clickListener = wrapped;
    }

    public void setOnImmediateClickListener(View.OnClickListener onClickListener) {
        // Only stores the listener on the handler, which becomes the view's click listener only
        // once setOnClickListener has run.
        this.clickHandler.immediateListener = onClickListener;
    }

    public DrawerTextItem(Context context) {
        this(context, null);
    }
}
