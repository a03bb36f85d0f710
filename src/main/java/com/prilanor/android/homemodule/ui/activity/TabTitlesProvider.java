/*
 * Supplies the two tab titles as a zero-argument Kotlin function. Its single shared instance feeds
 * a lazy, so the list is built only when the titles are first read.
 */
package com.prilanor.android.homemodule.ui.activity;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TabTitlesProvider extends Lambda<List<String>> implements Function0<List<String>> {

    public static final TabTitlesProvider instance = new TabTitlesProvider();

    @NotNull
    @Override
    public final List<String> invoke() {
        return CollectionsKt.listOf(new String[]{"诚信分明细", "提升诚信分"});
    }

    public TabTitlesProvider() {
        super(0);
    }

}
