/*
 * Singleton two-argument click handler for a dialog. It dismisses the dialog and, if the dialog
 * still has a context, calls JumpUtil.jumpToParsing with the fixed route "/publish/takeGoods". It
 * then finishes the hosting activity if there is one. invoke is the untyped Function2 entry point
 * and only casts its arguments before delegating to onClick.
 */
package com.prilanor.android.homemodule.commerce.fm;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.util2.JumpUtil;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommerceFragment$b0 extends Lambda implements Function2 {
    /**
     * Shared instance; the class holds no fields, so one object can serve every caller.
     */
    public static final CommerceFragment$b0 INSTANCE = new CommerceFragment$b0();

    public CommerceFragment$b0() {
        super(2);
    }

    public final void onClick(@NotNull DialogFragment dialogFragment, @NotNull View view) {
        Intrinsics.checkNotNullParameter(dialogFragment, "$receiver");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        dialogFragment.dismiss();
        Context context = dialogFragment.getContext();
        // A fragment that is not attached returns null from getContext, so navigation is skipped
        // instead of failing.
        if (context != null) {
            JumpUtil.Companion companion = JumpUtil.companion;
            Intrinsics.checkNotNullExpressionValue(context, "it");
            companion.jumpToParsing(context, "/publish/takeGoods");
        }
        // The activity is finished only after the jump has been requested, and this step is
        // skipped when no activity is attached.
        Activity activity = dialogFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object dialogFragment, Object view) {
        onClick((DialogFragment) dialogFragment, (View) view);
        return Unit.INSTANCE;
    }
}
