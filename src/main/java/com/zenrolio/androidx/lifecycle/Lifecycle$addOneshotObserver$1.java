/*
 * Maps six c_2 callbacks to six handlers like the forwarding observer in this package, except that
 * any handler may be null, and a callback whose handler is null does nothing. When a callback's
 * handler is present, the callback first passes this object to lifecycle.c and then invokes the
 * handler with the owner. The one stored j_2 is shared by all six callbacks and is the only state
 * besides the handlers.
 */
package com.zenrolio.androidx.lifecycle;

import androidx.lifecycle.c_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.s_2;

import dm.l_2;

import ul.i_2;

public final class Lifecycle$addOneshotObserver$1 implements c_2 {
    public final j_2 lifecycle;
    public final l_2<s_2, i_2> onCreateHandler;
    public final l_2<s_2, i_2> onDestroyHandler;
    public final l_2<s_2, i_2> onStartHandler;
    public final l_2<s_2, i_2> onResumeHandler;
    public final l_2<s_2, i_2> onPauseHandler;
    public final l_2<s_2, i_2> onStopHandler;

    /**
     * The parameters are raw l_2 types, so the field assignments are unchecked; passing null for a
     * handler leaves its callback inert.
     */
    public Lifecycle$addOneshotObserver$1(j_2 lifecycle, l_2 onCreateHandler, l_2 onDestroyHandler,
            l_2 onStartHandler, l_2 onResumeHandler, l_2 onPauseHandler, l_2 onStopHandler) {
        this.onCreateHandler = onCreateHandler;
        this.lifecycle = lifecycle;
        this.onDestroyHandler = onDestroyHandler;
        this.onStartHandler = onStartHandler;
        this.onResumeHandler = onResumeHandler;
        this.onPauseHandler = onPauseHandler;
        this.onStopHandler = onStopHandler;
    }

    @Override // androidx.lifecycle.c_2
    public final void a(s_2 owner) {
        l_2<s_2, i_2> handler = this.onCreateHandler;
        if (handler != null) {
            // c runs before the handler, so it has already seen this observer even if the handler
            // throws or calls back into lifecycle.
            this.lifecycle.c(this);
            handler.invoke(owner);
        }
    }

    @Override // androidx.lifecycle.c_2
    public final void c(s_2 owner) {
        l_2<s_2, i_2> handler = this.onStartHandler;
        if (handler != null) {
            this.lifecycle.c(this);
            handler.invoke(owner);
        }
    }

    @Override // androidx.lifecycle.c_2
    public final void d(s_2 owner) {
        l_2<s_2, i_2> handler = this.onResumeHandler;
        if (handler != null) {
            this.lifecycle.c(this);
            handler.invoke(owner);
        }
    }

    @Override // androidx.lifecycle.c_2
    public final void e(s_2 owner) {
        l_2<s_2, i_2> handler = this.onPauseHandler;
        if (handler != null) {
            this.lifecycle.c(this);
            handler.invoke(owner);
        }
    }

    @Override // androidx.lifecycle.c_2
    public final void f(s_2 owner) {
        l_2<s_2, i_2> handler = this.onStopHandler;
        if (handler != null) {
            this.lifecycle.c(this);
            handler.invoke(owner);
        }
    }

    @Override // androidx.lifecycle.c_2
    public final void g(s_2 owner) {
        l_2<s_2, i_2> handler = this.onDestroyHandler;
        if (handler != null) {
            this.lifecycle.c(this);
            handler.invoke(owner);
        }
    }
}
