/*
 * Lazy initializer that returns a new set holding the single key "no_join_key"; HomeFilterBar
 * reports the selection stored under that key as the filter type passed to its listener.
 */
package com.prilanor.android.homemodule.view;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NoJoinKeysInit extends Lambda<HashSet<String>> implements Function0<HashSet<String>> {
    public static final NoJoinKeysInit INSTANCE = new NoJoinKeysInit();

    @Override
    @NotNull
    public final HashSet<String> invoke() {
        HashSet<String> hashSet = new HashSet();
        hashSet.add("no_join_key");
        return hashSet;
    }

    public NoJoinKeysInit() {
        super(0);
    }
}
