/*
 * Lazy initializer returning a new set of the three multi-select bar keys built in HomeFilterBar;
 * a selection stored under any of these keys is reported as the sort type.
 */
package com.prilanor.android.homemodule.view;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TimeKeysInit extends Lambda<HashSet<String>> implements Function0<HashSet<String>> {
    public static final TimeKeysInit INSTANCE = new TimeKeysInit();

    @Override
    @NotNull
    public final HashSet<String> invoke() {
        HashSet<String> hashSet = new HashSet();
        hashSet.add("publish_time_key");
        hashSet.add("reword_key");
        hashSet.add("deadline_key");
        return hashSet;
    }

    public TimeKeysInit() {
        super(0);
    }
}
