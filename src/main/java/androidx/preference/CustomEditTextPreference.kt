package androidx.preference

import android.content.Context
import android.util.AttributeSet

/**
 * A text preference whose edit field can be set up by the screen showing it.
 */
open class CustomEditTextPreference : EditTextPreference {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Sets up the dialog's edit field each time the dialog binds it.
     */
    var editTextListener: OnBindEditTextListener?
        get() = onBindEditTextListener
        set(value) = setOnBindEditTextListener(value)

    /**
     * Redraws the row, so its summary shows the stored value again.
     */
    fun k() = notifyChanged()
}
