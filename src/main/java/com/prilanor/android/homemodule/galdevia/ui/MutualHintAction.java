/*
 * Ignores the clicked view and shows one fixed toast message through `ToastUtil2`. Holds no state,
 * so the shared `INSTANCE` can be handed to any number of click registrations as a
 * `Function1<View, Unit>`.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import android.view.View;

import app.util2.ToastUtil2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

/**
 * Click action of the title: shows a hint about where added accounts are used.
 */
public final class MutualHintAction extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Single shared instance, as passed to `setOnClick` by the media account list screen.
     */
    public static final MutualHintAction INSTANCE = new MutualHintAction();
    
    public MutualHintAction() {
        // Arity 1: the lambda takes the clicked view.
        super(1);
    }
    
    @Override
    public Unit invoke(View view) {
        showMutualHint(view);
        return Unit.INSTANCE;
    }
    
    /**
     * The view parameter is unused, so a null view still shows the toast.
     */
    public final void showMutualHint(@Nullable View view) {
        ToastUtil2.INSTANCE.show("\u6dfb\u52a0\u540e\u4ec5\u7528\u4e8e\u4e92\u5173\u5927\u5385");
    }
}
