/*
 * Binds a ViewDiscountPlansBinding to the group given at construction, offered as a
 * ViewGroup-to-binding function.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.view.ViewGroup
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewDiscountPlansBinding
import viewgroupbinding.ViewGroupBinder

class DiscountPlansBindingCreator(private val group: ViewGroup) : (ViewGroup) -> ViewDiscountPlansBinding {
    override fun invoke(view: ViewGroup): ViewDiscountPlansBinding {
        // The argument is unused, and a fresh ViewGroupBinder is built on every call.
        return ViewGroupBinder(ViewDiscountPlansBinding::class.java).bind(group)
    }
}
