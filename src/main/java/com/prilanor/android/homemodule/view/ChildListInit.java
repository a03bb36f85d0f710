/*
 * Kotlin lazy initializer that builds an empty ArrayMap of filter contexts keyed by string;
 * HomeFilterBar passes its shared INSTANCE to LazyKt.lazy, so each bar builds its own child
 * registry on first access.
 */
package com.prilanor.android.homemodule.view;

import android.util.ArrayMap;

import app.filter.FilterContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ChildListInit extends Lambda<ArrayMap<String, FilterContext>> implements Function0<ArrayMap<String, FilterContext>> {
    public static final ChildListInit INSTANCE = new ChildListInit();

    @Override
    @NotNull
    public final ArrayMap<String, FilterContext> invoke() {
        return new ArrayMap();
    }

    public ChildListInit() {
        super(0);
    }
}
