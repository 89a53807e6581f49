package com.zenrolio.foundation.android.userinteraction.drawer;

import android.content.Context;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import unnamed.DrawerContainer;

/**
 * The app's drawer layout. A click on an item of an open drawer closes the drawer first and runs
 * once it is closed.
 */
public class AlviTiaDrawerLayout extends DrawerLayout implements DrawerContainer {
    public View.OnClickListener pendingClickListener;
    public float slideOffset;

    public AlviTiaDrawerLayout(Context context) {
        this(context, null);
    }

    public AlviTiaDrawerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        addDrawerListener(new AlviTiaDrawerLayoutListener(this));
    }

    public final void updateSlideOffset(float offset) {
        this.slideOffset = offset;
    }

    @Override
    public final void runAfterClose(View.OnClickListener clickListener, View view) {
        if (isDrawerOpen(GravityCompat.START) || isDrawerOpen(GravityCompat.END)) {
            // Locking it closed closes the drawer and refuses swipes while it moves; the listener's
            // onClosed unlocks it and runs the click.
            pendingClickListener = clickListener;
            setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
        } else {
            clickListener.onClick(view);
        }
    }

    /**
     * Receives the drawer's slide and close events.
     */
    public abstract static class DrawerCallback extends DrawerLayout.SimpleDrawerListener {
        public void onSlide(float offset) {
        }

        public void onClosed(View view) {
        }

        @Override
        public final void onDrawerSlide(View drawerView, float slideOffset) {
            onSlide(slideOffset);
        }

        @Override
        public final void onDrawerClosed(View drawerView) {
            onClosed(drawerView);
        }
    }

    public static class SavedState extends DrawerLayout.SavedState {
        public static final SavedStateCreator CREATOR = new SavedStateCreator();

        public SavedState(Parcel parcel, ClassLoader loader) {
            super(parcel, loader);
        }
    }
}
