/*
 * Supplies the empty list that backs the link editor: the lazy holder in VelmeRenAddLinkView calls
 * invoke once, on first access, and keeps the result.
 */
package com.prilanor.android.homemodule.velmeren.view;

import com.prilanor.android.homemodule.ui.bean.VelmeRenLinkBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class VelmeRenAddLinkView$DataListFactory extends Lambda<List<VelmeRenLinkBean>> implements Function0<List<VelmeRenLinkBean>> {
    public static final VelmeRenAddLinkView$DataListFactory INSTANCE = new VelmeRenAddLinkView$DataListFactory();

    public VelmeRenAddLinkView$DataListFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final List<VelmeRenLinkBean> invoke() {
        // A new mutable list is returned, so the view can add and remove link beans in place.
        return new ArrayList<>();
    }
}
