/*
 * Stateless zero-argument callback whose invoke runs doInvoke, an empty method, and returns Unit.
 * The single shared INSTANCE gives a do-nothing action wherever a Function0 is required.
 */
package com.prilanor.android.homemodule.commerce.fm;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CommerceFragment$d0 extends Lambda implements Function0 {
    public static final CommerceFragment$d0 INSTANCE = new CommerceFragment$d0();

    public CommerceFragment$d0() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
    }
}
