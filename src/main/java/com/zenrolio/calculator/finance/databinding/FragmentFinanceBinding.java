/*
 * View binding for the finance fragment's layout: a LinearLayout root holding the tool tab bar and
 * the container where the chosen tab's content goes. bind resolves both children from an inflated
 * root and builds the binding, and getRoot hands the root back to whoever attaches it.
 */
package com.zenrolio.calculator.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrolio.aicalc.design.widget.tabbar.ToolTabBar;
import com.zenrolio.calculator.freedecimal.R;

public final class FragmentFinanceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolTabBar toolsToolTabBar;
    public final FragmentContainerView tabContent;

    public FragmentFinanceBinding(LinearLayout rootView, ToolTabBar toolsToolTabBar, FragmentContainerView tabContent) {
        this.rootView = rootView;
        this.toolsToolTabBar = toolsToolTabBar;
        this.tabContent = tabContent;
    }

    public static FragmentFinanceBinding bind(View rootView) {
        // id always holds the id being looked up, so on failure the message names the first
        // missing view; with no tab_content, it gives that id's resource name.
        int id = R.id.tools_tool_tab_bar;
        ToolTabBar toolsToolTabBar = ViewBindings.findChildViewById(rootView, id);
        if (toolsToolTabBar != null) {
            id = R.id.tab_content;
            FragmentContainerView tabContent = ViewBindings.findChildViewById(rootView, id);
            if (tabContent != null) {
                return new FragmentFinanceBinding((LinearLayout) rootView, toolsToolTabBar, tabContent);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
