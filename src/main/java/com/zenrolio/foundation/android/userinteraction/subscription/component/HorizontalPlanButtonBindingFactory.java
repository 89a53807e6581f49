/*
 * A function that HorizontalPlanButton hands to its binding delegate; each call ignores its
 * argument and binds ViewHorizontalPlanButtonBinding to the stored view group through a new
 * ViewBindingFactory.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import android.view.ViewGroup;

import binding.ViewBindingFactory;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewHorizontalPlanButtonBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HorizontalPlanButtonBindingFactory extends Lambda implements Function1 {

    /**
     * Set once at construction; this is the view whose inflated children get bound.
     */
    public final ViewGroup group;

    public HorizontalPlanButtonBindingFactory(ViewGroup viewGroup) {
        super(1);
        this.group = viewGroup;
    }

    @Override
    public Object invoke(Object it) {
        return new ViewBindingFactory<>(ViewHorizontalPlanButtonBinding.class).bind(group);
    }
}
