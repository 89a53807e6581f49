/*
 * A Material button that registers a ClickListener, built from itself and 10, with the platform
 * once during init. Later calls to setOnClickListener only store the listener in the public
 * onClickListener field and never replace that registration.
 */
package com.zenrolio.foundation.android.components

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.zenrolio.foundation.android.R
import com.google.android.material.button.MaterialButton

import listeners.ClickListener

open class ButtonRedist @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.materialButtonStyle,
) : MaterialButton(context, attrs, defStyle) {

    @JvmField
    var onClickListener: View.OnClickListener? = null

    @JvmField
    var lastClickTime: Long = 0

    init {
        // This calls super directly because the override below would only store the listener in
        // the field.
        super.setOnClickListener(ClickListener(this, 10))
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        this.onClickListener = onClickListener
    }

    companion object {
        @JvmField
        val DEFAULT_CLICK_DELAY = 0
    }
}
