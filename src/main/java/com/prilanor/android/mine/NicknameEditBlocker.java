/*
 * A single shared, stateless click callback that takes a View, ignores it, and shows a toast
 * saying the nickname cannot be changed within seven days, then returns Unit.
 */
package com.prilanor.android.mine;

import android.view.View;

import app.util2.ToastUtil2;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NicknameEditBlocker extends Lambda<Unit> implements Function1<View, Unit> {
    public static final NicknameEditBlocker INSTANCE = new NicknameEditBlocker();

    public NicknameEditBlocker() {
        // Arity 1 matches the single View argument that invoke accepts.
        super(1);
    }

    public final void showNicknameLocked(@Nullable View it2) {
        ToastUtil2.INSTANCE.show("7天内无法修改昵称");
    }

    @Override
    public Unit invoke(View view) {
        showNicknameLocked(view);
        return Unit.INSTANCE;
    }
}
