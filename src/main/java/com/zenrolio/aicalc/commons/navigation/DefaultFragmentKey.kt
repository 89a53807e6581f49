/*
 * Base class for parcelable keys that build their own fragment; toFragment stores the key itself
 * in the fragment's arguments under a fixed string, keeping any arguments that createFragment
 * already set.
 */
package com.zenrolio.aicalc.commons.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

abstract class DefaultFragmentKey : Parcelable {

    abstract fun createFragment(): Fragment

    fun toFragment(): Fragment {
        return createFragment().apply {
            arguments = (arguments ?: Bundle()).also { bundle ->
                bundle.putParcelable("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___", this@DefaultFragmentKey)
            }
        }
    }

    companion object
}
