/*
 * Binds the date screen's container layout: bind requires a tab bar and a fragment container under
 * a LinearLayout root and keeps all three in public fields, and getRoot returns the stored root.
 */
package com.zenrolio.calculator.date.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.zenrolio.aicalc.design.widget.tabbar.ToolTabBar;
import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FragmentDateBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolTabBar tabBar;
    public final FragmentContainerView tabContent;

    public FragmentDateBinding(LinearLayout root, ToolTabBar tabBar, FragmentContainerView tabContent) {
        this.root = root;
        this.tabBar = tabBar;
        this.tabContent = tabContent;
    }

    public static FragmentDateBinding bind(View rootView) {
        // id follows the current lookup, so a missing tab_content is reported under its own name
        // rather than tab_bar's.
        int id = R.id.tab_bar;
        ToolTabBar toolTabBar = (ToolTabBar) MiscUtils.findViewByIdRecursive(R.id.tab_bar, rootView);
        if (toolTabBar != null) {
            id = R.id.tab_content;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) MiscUtils.findViewByIdRecursive(R.id.tab_content, rootView);
            if (fragmentContainerView != null) {
                // The root is cast only once both children are found; a root that is not a
                // LinearLayout then throws ClassCastException.
                return new FragmentDateBinding((LinearLayout) rootView, toolTabBar, fragmentContainerView);
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
