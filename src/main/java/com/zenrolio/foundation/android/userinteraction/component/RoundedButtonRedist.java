/*
 * A Material button that routes its clicks through a MultiScreenClickListener it installs on
 * itself at construction. Its setOnClickListener override only records the caller's listener in
 * clickListener, so callers cannot replace the installed handler. The constructors follow the same
 * default-argument mask as DrawerDebugItem, but a replaced defStyle becomes the
 * materialButtonStyle theme attribute.
 */
package com.zenrolio.foundation.android.userinteraction.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenrolio.foundation.android.userinteraction.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.listeners.MultiScreenClickListener;

public final class RoundedButtonRedist extends MaterialButton {
    public static final int defaultStyle = 0;
    public View.OnClickListener clickListener;
    public long debounceTime;

    static {
        new RoundedButtonRedist.Companion(null);
    }

    public RoundedButtonRedist(Context context) {
        // Mask 6 gives a null attrs and R.attr.materialButtonStyle as defStyle.
        this(context, null, 0, 6, null);
    }

    public RoundedButtonRedist(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public RoundedButtonRedist(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Calls super directly because the override below would only store the listener and never
        // attach it.
        super.setOnClickListener(new MultiScreenClickListener(this, 7));
    }

    // Default-argument constructor: bit 2 replaces attrs, bit 4 replaces defStyle
    public RoundedButtonRedist(Context context, AttributeSet attrs, int defStyle, int defStyleAttribute, DefaultConstructorMarker marker) {
        this(context, (defStyleAttribute & 2) != 0 ? null : attrs, (defStyleAttribute & 4) != 0 ? R.attr.materialButtonStyle : defStyle);
    }

    // Only stores the listener; the listener installed in the constructor handles the clicks
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
