/*
 * Frame that inflates a layout resource named by its first styled attribute, with clipping turned
 * off so children can draw beyond its bounds and padding.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.zenrolio.calculator.freedecimal.R;

public final class SettingsBannerStub extends FrameLayout {
    public SettingsBannerStub(Context context) {
        this(context, null, 2, null);
    }


    public SettingsBannerStub(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingsBannerStub, 0, 0);
        // An absent attribute yields 0, which skips inflation and leaves the frame empty.
        Integer resourceId = typedArray.getResourceId(0, 0);
        Integer layoutId = (int)(resourceId != null ? resourceId : 0);
        typedArray.recycle();
        if(layoutId != 0) {
            // Passing this frame as the root attaches the inflated views as its children.
            View.inflate(context, ((int)layoutId), ((ViewGroup)this));
        }

        this.setClipChildren(false);
        this.setClipToPadding(false);
    }

    public SettingsBannerStub(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }
}
