/*
 * Callback that forwards drawer slide progress to the layout. Once the drawer has closed, it
 * unlocks the drawer and runs any click listener the layout stored while the drawer was moving.
 * That listener gets a null view and is then cleared, so each deferred click runs at most once.
 */
package com.zenrolio.foundation.android.userinteraction.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class AlviTiaDrawerLayoutListener extends AlviTiaDrawerLayout.DrawerCallback {
    public final AlviTiaDrawerLayout drawerLayout;

    public AlviTiaDrawerLayoutListener(AlviTiaDrawerLayout drawer) {
        super();
        this.drawerLayout = drawer;
    }

    @Override
    public final void onSlide(float slideOffset) {
        this.drawerLayout.updateSlideOffset(slideOffset);
    }

    @Override
    public final void onClosed(View view) {
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        AlviTiaDrawerLayout drawer = this.drawerLayout;
        // Runs the click that was deferred until the drawer finished moving.
        if (drawer.pendingClickListener != null) {
            drawer.pendingClickListener.onClick(null);
            drawer.pendingClickListener = null;
        }
    }
}
