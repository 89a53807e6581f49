/*
 * Supplies the factory handed to the plans view's binding delegate: it keeps the parent view group
 * and, when invoked, binds the vertical-plans binding class to that parent.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import android.view.ViewGroup;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewVerticalPlansBinding;

import functions.Function1;

import runtime.LambdaBase;

import viewbinding.RatingConfig2;

public final class BindingCreator extends LambdaBase implements Function1<ViewGroup, ViewVerticalPlansBinding> {
    public final ViewGroup parent;

    public BindingCreator(ViewGroup parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public ViewVerticalPlansBinding invoke(ViewGroup viewGroup) {
        // The argument is ignored, so binding always targets the parent passed to the constructor.
        return (ViewVerticalPlansBinding) new RatingConfig2(ViewVerticalPlansBinding.class).bind(this.parent);
    }
}
