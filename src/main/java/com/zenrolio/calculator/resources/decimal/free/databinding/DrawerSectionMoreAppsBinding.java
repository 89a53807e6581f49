/*
 * Verifies that a LinearLayout drawer section contains four children, checked in this order:
 * drawer_item_ad_label, drawer_item_block_puzzle, drawer_item_more_apps and drawer_item_sudoku.
 * Only the root is kept. The first lookup that returns null ends bind with a NullPointerException
 * naming that id. Otherwise the binding is built with the no-argument constructor and its private
 * rootView is set directly.
 */
package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;
import com.zenrolio.foundation.android.userinteraction.drawer.menu.LanviTecDrawerMenuItem;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DrawerSectionMoreAppsBinding implements ViewBinding {
    private LinearLayout rootView;

    public DrawerSectionMoreAppsBinding() {
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerSectionMoreAppsBinding bind(@NonNull View view) {
        // i follows the lookup in progress; if the first three are found and drawer_item_sudoku is
        // not, the message names drawer_item_sudoku.
        int i = R.id.drawer_item_ad_label;
        if (((TextView) MiscUtils.findViewByIdRecursive(R.id.drawer_item_ad_label, view)) != null) {
            i = R.id.drawer_item_block_puzzle;
            if (((LanviTecDrawerMenuItem) MiscUtils.findViewByIdRecursive(R.id.drawer_item_block_puzzle, view)) != null) {
                i = R.id.drawer_item_more_apps;
                if (((DrawerTextItem) MiscUtils.findViewByIdRecursive(R.id.drawer_item_more_apps, view)) != null) {
                    i = R.id.drawer_item_sudoku;
                    if (((LanviTecDrawerMenuItem) MiscUtils.findViewByIdRecursive(R.id.drawer_item_sudoku, view)) != null) {
                        // The root is cast only after all four checks pass, so a root of the wrong
                        // type surfaces as ClassCastException, not as a missing id.
                        LinearLayout linearLayout = (LinearLayout) view;
                        DrawerSectionMoreAppsBinding binding = new DrawerSectionMoreAppsBinding();
                        binding.rootView = linearLayout;
                        return binding;
                    }
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
