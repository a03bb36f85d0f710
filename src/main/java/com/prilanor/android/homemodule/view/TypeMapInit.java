/*
 * Lazy initializer for the table HomeFilterBar uses to turn a stored selection type into the value
 * it reports to its listener. Most types map to themselves, but 8 becomes 6 and 6 becomes 1, so
 * selecting 8 on the publish-time bar reports a sort type of 6. A type with no entry, such as 1,
 * looks up as null.
 */
package com.prilanor.android.homemodule.view;

import android.util.ArrayMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TypeMapInit extends Lambda<ArrayMap<Integer, Integer>> implements Function0<ArrayMap<Integer, Integer>> {
    public static final TypeMapInit INSTANCE = new TypeMapInit();

    @Override
    @NotNull
    public final ArrayMap<Integer, Integer> invoke() {
        ArrayMap arrayMap = new ArrayMap();
        // This reads TYPE_DEFAULT only when the lazy is first evaluated, after HomeFilterBar's
        // static block has assigned 7.
        arrayMap.put(Integer.valueOf(HomeFilterBar.Companion.getTYPE_DEFAULT()), Integer.valueOf(7));
        arrayMap.put(Integer.valueOf(HomeFilterBar.TYPE_8), Integer.valueOf(HomeFilterBar.TYPE_6));
        arrayMap.put(Integer.valueOf(HomeFilterBar.TYPE_2), Integer.valueOf(HomeFilterBar.TYPE_2));
        arrayMap.put(Integer.valueOf(HomeFilterBar.TYPE_4), Integer.valueOf(HomeFilterBar.TYPE_4));
        arrayMap.put(Integer.valueOf(HomeFilterBar.TYPE_3), Integer.valueOf(HomeFilterBar.TYPE_3));
        arrayMap.put(Integer.valueOf(HomeFilterBar.TYPE_5), Integer.valueOf(HomeFilterBar.TYPE_5));
        arrayMap.put(Integer.valueOf(HomeFilterBar.TYPE_6), Integer.valueOf(HomeFilterBar.TYPE_1));
        arrayMap.put(Integer.valueOf(HomeFilterBar.TYPE_10), Integer.valueOf(HomeFilterBar.TYPE_10));
        arrayMap.put(Integer.valueOf(HomeFilterBar.TYPE_11), Integer.valueOf(HomeFilterBar.TYPE_11));
        return arrayMap;
    }

    public TypeMapInit() {
        super(0);
    }
}
