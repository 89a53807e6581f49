/*
 * Wraps ViewBindingFactory for ViewPriceButtonBinding as a function type, creating the binding
 * with the ViewGroup captured at construction.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view

import android.view.ViewGroup

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPriceButtonBinding

import viewbinding.ViewBindingFactory

/** Creates the price button binding for the given parent view. */
public class PriceButtonBindingFactory(private val parent: ViewGroup) : (ViewGroup) -> ViewPriceButtonBinding {
    override fun invoke(it: ViewGroup): ViewPriceButtonBinding = ViewBindingFactory(ViewPriceButtonBinding::class.java).create(parent)
}
