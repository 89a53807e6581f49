package com.zenrolio.foundation.android.userinteraction.drawer;

import android.view.View;

public final class AlviTiaDrawerLayoutListener extends AlviTiaDrawerLayout.DrawerCallback {
    public final AlviTiaDrawerLayout drawerLayout;

    public AlviTiaDrawerLayoutListener(AlviTiaDrawerLayout drawer) {
        super();
        this.drawerLayout = drawer;
    }

    @Override
    public final void onSlide(float f) {
        this.drawerLayout.updateSlideOffset(f);
    }

    @Override
    public final void onClosed(View view) {
        this.drawerLayout.setDrawerLockMode(0);
        AlviTiaDrawerLayout drawer = this.drawerLayout;
        // Runs the click that was deferred until the drawer finished moving.
        if (drawer.pendingClickListener != null) {
            drawer.pendingClickListener.onClick(null);
            drawer.pendingClickListener = null;
        }
    }
}
