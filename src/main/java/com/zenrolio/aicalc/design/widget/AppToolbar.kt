/*
 * Toolbar layout that inflates view_toolbar into itself and switches between two states. The
 * normal state shows the title with the configured navigation and action icons. The search state
 * shows a focused text field with back and close icons. Setting mode or keypadMode runs updateMode
 * or updateKeypadModeLabel only when the value changes, and each of those reads the other property
 * to decide whether the mode switch shows. Icon ids read from XML at construction are kept in
 * fields, with -1 meaning none, so the normal state can restore them. Clicks and query edits go to
 * the nullable callback properties set by the host.
 */
package com.zenrolio.aicalc.design.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.zenrolio.aicalc.design.databinding.ViewToolbarBinding
import com.zenrolio.calculator.freedecimal.R
import kotlin.properties.Delegates
import unnamed.AppUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.DelegateAction
import unnamed.KeypadMode
import unnamed.Mode
import unnamed.NavigationIcon
import unnamed.SearchFocusListener
import unnamed.isIconHidden
import unnamed.setOnClick

class AppToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    /**
     * Binds to this view itself, whose children exist only after the inflate call in init, so the
     * binding must not be read before that call.
     */
    private val binding: ViewToolbarBinding by viewBinding { _: ViewGroup ->
        ViewToolbarBinding.bind(this)
    }

    /**
     * The initial Normal value does not fire the observer, so the icon setup done in init stands
     * for the starting state.
     */
    var mode: Mode by Delegates.observable<Mode>(Mode.Normal) { _, oldMode, newMode ->
        if (oldMode != newMode) updateMode(newMode)
    }
    fun updateMode(mode: Mode): Unit = with(binding) {
        val titleView = title
        val actionIconView = actionIcon
        val navigationIconView = navigationIcon
        val searchFieldView = searchField
        // Invisible rather than gone, so the title keeps its space while the search field covers
        // it.
        titleView.isInvisible = mode is Mode.Search
        searchFieldView.isVisible = mode is Mode.Search
        // The mode switch shows only in the normal state with a keypad mode set, the same rule
        // updateKeypadModeLabel applies.
        modeSwitch.isGone = keypadMode == null || mode !is Mode.Normal

        when (mode) {
            is Mode.Search -> {
                searchFieldView.requestFocus()
                // Skips setText when the field already holds the query; otherwise text typed by
                // the user would be reset and the text watcher would fire again for the same
                // query.
                mode.query.let { if(it != searchFieldView.text.toString()) searchFieldView.setText(it) }
                // The close icon appears only when there is text to clear, so an empty query hides
                // it and switches the title to the no-action end margin.
                setActionButtonVisible(mode.query.isNotEmpty())
                actionIconView.setImageResource(R.drawable.ic_close_redist)
                navigationIconView.isVisible = true
                navigationIconView.setImageResource(R.drawable.ic_back_redist)
            }

            is Mode.Normal -> {
                searchFieldView.clearFocus()
                // -1 means no action icon was configured, so the action button is hidden.
                if (actionIconResId != -1) {
                    actionIconView.setImageResource(actionIconResId)
                    setActionButtonVisible(true)
                } else {
                    setActionButtonVisible(false)
                }
                // A navigation icon removed through setNavigationIcon stays gone here, because its
                // id was set to -1.
                navigationIconView.isGone = navigationIconResId == -1
                if (navigationIconResId != -1) {
                    navigationIconView.setImageResource(navigationIconResId)
                }
            }

        }
    }

    /**
     * Only a changed value refreshes the label, so assigning the same keypad mode twice does
     * nothing.
     */
    var keypadMode: KeypadMode? by Delegates.observable<KeypadMode?>(null) { _, oldKeypadMode, newKeypadMode ->
        if (oldKeypadMode != newKeypadMode) updateKeypadModeLabel(newKeypadMode)
    }

    fun updateKeypadModeLabel(it: KeypadMode?) = with(binding) {
        // Visibility is recomputed here as well as in updateMode, so whichever property changes
        // last sets it with both current values.
        modeSwitch.isVisible = it != null && mode is Mode.Normal
        // With no keypad mode the old label text is left in place, since the switch is hidden
        // anyway.
        if (it == null) return@with

        modeSwitchLabel.setText(
            when (it) {
                KeypadMode.BASIC -> R.string.calc_view_type_basic
                KeypadMode.SCIENTIFIC -> R.string.calc_view_type_scientific
            }
        )
    }

    var onNavigationClick: (() -> Unit)? = null
    var onActionClick: (() -> Unit)? = null
    var onModeSwitchClick: (() -> Unit)? = null
    var onCloseSearchClicked: (() -> Unit)? = null
    var onClearSearchClicked: (() -> Unit)? = null
    /**
     * Called on every text change in the search field, including changes made by setText in
     * updateMode.
     */
    var onSearchQueryChanged: ((String) -> Unit)? = null

    /**
     * -1 means no icon; updateMode and setNavigationIcon test this value to hide the icon view.
     */
    private var navigationIconResId: Int = -1
    private var actionIconResId: Int = -1
    /**
     * Set by setMiddleContent and read by setNavigationIcon so that a toolbar holding middle
     * content is not collapsed.
     */
    private var hasMiddleContent = false
    private val isCompactLayout = resources.getBoolean(R.bool.layout_is_compact)

    init {
        // Uses the small minimum height when the screen is shorter than the tall-window threshold
        // and the regular one otherwise; setTopInset repeats the same choice.
        setMinimumHeight(if(AppUtils.getScreenBounds(context).height() < context.resources.getDimensionPixelSize(R.dimen.app_toolbar_tall_window_height)) context.resources.getDimensionPixelSize(R.dimen.app_toolbar_min_height_small) else context.resources.getDimensionPixelSize(R.dimen.app_toolbar_min_height))

        val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.app_toolbar_padding_horizontal)
        // Only the horizontal padding is replaced; the vertical padding stays as given, and
        // setTopInset later sets the top.
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)

        // Inflation must come before every binding access below.
        inflate(context, R.layout.view_toolbar, this)

        binding.searchField.setEmojiCompatEnabled(false)
        binding.navigationIconContainer.setOnClick { onNavigationClick?.invoke() }
        binding.actionIconContainer.setOnClick { onActionClick?.invoke() }
        binding.modeSwitch.setOnClick { onModeSwitchClick?.invoke() }

        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s.toString()
                onSearchQueryChanged?.invoke(query)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.searchField.onFocusChangeListener = SearchFocusListener(context)

        // Attribute indices follow the order of R.styleable.AppToolbar
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.AppToolbar, 0, 0)

        // A true attribute 3 drops the navigation icon when the menu icon is hidden for these
        // resources; otherwise attribute 2 supplies the icon id, or -1 when it is absent.
        navigationIconResId = if (styledAttrs.getBoolean(3, false) &&
            NavigationIcon.MENU.isIconHidden(resources)
        ) {
            -1
        } else {
            styledAttrs.getResourceId(2, -1)
        }

        if (navigationIconResId != -1) {
            binding.navigationIcon.setImageResource(navigationIconResId)
            // A tint is applied only when the attribute is present; without it the icon keeps its
            // own colors.
            styledAttrs.getColorStateList(4)?.let { tint ->
                binding.navigationIcon.imageTintList = tint
            }
        } else {
            binding.navigationIcon.isVisible = false
        }

        actionIconResId = styledAttrs.getResourceId(0, -1)
        if (actionIconResId != -1) {
            binding.actionIcon.setImageResource(actionIconResId)
            styledAttrs.getColorStateList(1)?.let { tint ->
                binding.actionIcon.imageTintList = tint
            }
        } else {
            // With no action icon, the container is hidden and the title takes the no-action end
            // margin.
            setActionButtonVisible(false)
        }

        styledAttrs.getString(5)?.let { titleText ->
            binding.title.text = titleText
            val isCentered = styledAttrs.getBoolean(6, false)
            if (isCentered) {
                binding.title.gravity = Gravity.CENTER
            }
            // White doubles as the default, so an explicit white color is never applied and the
            // layout's own title color stays.
            val titleColor = styledAttrs.getColor(8, Color.WHITE)
            if(titleColor != Color.WHITE) {
                binding.title.setTextColor(titleColor)
            }

            val titleAppearanceResId = styledAttrs.getResourceId(7, -1)
            if (titleAppearanceResId != -1) {
                binding.title.setTextAppearance(titleAppearanceResId)
            }
        }

        // Recycled only after the last attribute read; the typed array must not be touched after
        // this.
        styledAttrs.recycle()
    }

    fun setTopInset(insetTop: Int) {
        updatePadding(top = insetTop)
        // Compact layouts add no height, so an inset of 48 gives a minimum of 48; other layouts
        // get 48 plus the small or regular minimum height, chosen as in init.
        val extraHeight = if(isCompactLayout) 0 else {
            if(AppUtils.getScreenBounds(context).height() < context.resources.getDimensionPixelSize(R.dimen.app_toolbar_tall_window_height)) context.resources.getDimensionPixelSize(R.dimen.app_toolbar_min_height_small) else context.resources.getDimensionPixelSize(R.dimen.app_toolbar_min_height)
        }
        minimumHeight = insetTop + extraHeight
    }

    fun setActionButtonVisible(value: Boolean) = with(binding) {
        actionIconContainer.isVisible = value

        // The start margin is reset on each call, and the end margin switches to the no-action
        // value whenever the action button is hidden.
        titleContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = context.resources
                .getDimensionPixelSize(R.dimen.app_toolbar_title_margin_start)
            marginEnd = context.resources
                .getDimensionPixelSize(
                    if (value) {
                        R.dimen.app_toolbar_title_margin_end
                    } else {
                        R.dimen.app_toolbar_title_margin_end_no_action
                    }
                )
        }
    }

    fun setMiddleContent(content: View) {
        // Forces the toolbar visible, undoing any collapse made earlier by setNavigationIcon.
        isVisible = true
        hasMiddleContent = true

        val layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_VERTICAL
        ).apply {
            marginStart = context.resources
                .getDimensionPixelSize(R.dimen.app_toolbar_middle_content_margin_start)
            marginEnd = context.resources
                .getDimensionPixelSize(R.dimen.app_toolbar_middle_content_margin_end)
        }
        // The content is added inside titleContainer next to the title, centered vertically with
        // its own start and end margins.
        binding.titleContainer.addView(content, layoutParams)
    }

    fun setNavigationIcon(icon: NavigationIcon) {
        val resId = icon.iconRes
        // A hidden icon sets the id to -1, so a later updateMode keeps the navigation view gone.
        if(icon.isIconHidden(resources)) {
            navigationIconResId = -1
            binding.navigationIcon.isGone = true
            // Collapses the whole toolbar only on compact layouts when nothing else remains to
            // show: no icons, no keypad mode, no title text and no middle content.
            isGone = isCompactLayout && navigationIconResId == -1 && actionIconResId == -1 && keypadMode == null && (binding.title.text.isNullOrEmpty() && !hasMiddleContent)
        } else {
            navigationIconResId = resId
            binding.navigationIcon.setImageResource(resId)
            binding.navigationIcon.isVisible = true
            // Replaces any navigation click callback the host set earlier with a DelegateAction
            // built from this icon and toolbar.
            onNavigationClick = DelegateAction(0, icon, this)
        }
    }
}
