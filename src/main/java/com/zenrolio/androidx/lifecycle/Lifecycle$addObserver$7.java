/*
 * Adapts six separately supplied handlers to the c_2 interface: each of the six overridden methods
 * passes its owner argument to exactly one stored handler and does nothing else. The handlers are
 * fixed at construction and called without a null check, so every handler given to the constructor
 * must be non-null.
 */
package com.zenrolio.androidx.lifecycle;

import androidx.lifecycle.c_2;
import androidx.lifecycle.s_2;

import dm.l_2;

import ul.i_2;

public final class Lifecycle$addObserver$7 implements c_2 {
    public final l_2<s_2, i_2> onCreateHandler;
    public final l_2<s_2, i_2> onDestroyHandler;
    public final l_2<s_2, i_2> onStartHandler;
    public final l_2<s_2, i_2> onResumeHandler;
    public final l_2<s_2, i_2> onPauseHandler;
    public final l_2<s_2, i_2> onStopHandler;

    public Lifecycle$addObserver$7(l_2<? super s_2, i_2> onCreateHandler, l_2<? super s_2, i_2> onDestroyHandler,
            l_2<? super s_2, i_2> onStartHandler, l_2<? super s_2, i_2> onResumeHandler,
            l_2<? super s_2, i_2> onPauseHandler, l_2<? super s_2, i_2> onStopHandler) {
        // The unchecked casts narrow each ? super s_2 handler to the field type; a handler that
        // accepts some supertype of s_2 also accepts an s_2, so invoking it with the owner stays
        // type-correct.
        this.onCreateHandler = (l_2<s_2, i_2>) onCreateHandler;
        this.onDestroyHandler = (l_2<s_2, i_2>) onDestroyHandler;
        this.onStartHandler = (l_2<s_2, i_2>) onStartHandler;
        this.onResumeHandler = (l_2<s_2, i_2>) onResumeHandler;
        this.onPauseHandler = (l_2<s_2, i_2>) onPauseHandler;
        this.onStopHandler = (l_2<s_2, i_2>) onStopHandler;
    }

    @Override // androidx.lifecycle.c_2
    public final void a(s_2 owner) {
        this.onCreateHandler.invoke(owner);
    }

    @Override // androidx.lifecycle.c_2
    public final void c(s_2 owner) {
        this.onStartHandler.invoke(owner);
    }

    @Override // androidx.lifecycle.c_2
    public final void d(s_2 owner) {
        this.onResumeHandler.invoke(owner);
    }

    @Override // androidx.lifecycle.c_2
    public final void e(s_2 owner) {
        this.onPauseHandler.invoke(owner);
    }

    @Override // androidx.lifecycle.c_2
    public final void f(s_2 owner) {
        this.onStopHandler.invoke(owner);
    }

    @Override // androidx.lifecycle.c_2
    public final void g(s_2 owner) {
        this.onDestroyHandler.invoke(owner);
    }
}
