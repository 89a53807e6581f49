/*
 * Defers the card's FormatterFactory.whenAttached call until the target view first reaches a
 * window. ToolInputCard installs this listener only when it is not yet attached at the end of its
 * constructor.
 */
package com.zenrolio.calculator.designshared.ui;

import android.view.View;

import unnamed.DispatchingFunction;
import unnamed.FormatterFactory;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final View targetView;
    public final ToolInputCard card;

    public AttachStateListener(View view, ToolInputCard toolInputCard) {
        this.targetView = view;
        this.card = toolInputCard;
    }

    public final void onViewAttachedToWindow(View view) {
        // Removing itself before doing the work makes the listener one-shot, so later
        // re-attachments do not repeat the call.
        this.targetView.removeOnAttachStateChangeListener(this);
        ToolInputCard toolInputCard = this.card;
        FormatterFactory.whenAttached(new DispatchingFunction(toolInputCard, 5), toolInputCard);
    }

    public final void onViewDetachedFromWindow(View view) {
    }
}
