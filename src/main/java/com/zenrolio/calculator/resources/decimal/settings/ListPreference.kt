/*
 * An open list preference that passes all four platform constructors straight through and exposes
 * the protected notifyChanged to outside callers as k.
 */
package com.zenrolio.calculator.resources.decimal.settings

import android.content.Context
import android.util.AttributeSet

/**
 * The superclass is fully qualified because this class reuses the simple name ListPreference.
 */
open class ListPreference : androidx.preference.ListPreference {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Redraws the row, so its summary shows the stored value again.
     */
    fun k() = notifyChanged()
}
