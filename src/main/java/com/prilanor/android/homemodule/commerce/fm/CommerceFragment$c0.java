/*
 * Click handler built around one CommercePublishBean. On click it dismisses the dialog and, if the
 * dialog still has a context, opens the bean's task link through JumpUtil.jumpToParsing. It then
 * finishes the hosting activity when one is present. The invoke bridge casts its two arguments,
 * runs onClick and returns Unit.
 */
package com.prilanor.android.homemodule.commerce.fm;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.util2.JumpUtil;

import com.prilanor.android.homemodule.ui.bean.CommercePublishBean;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommerceFragment$c0 extends Lambda implements Function2 {
    /**
     * Captured when the handler is created; getTaskLink is called only at click time, not in the
     * constructor.
     */
    public final CommercePublishBean $bean;

    public CommerceFragment$c0(CommercePublishBean commercePublishBean) {
        super(2);
        this.$bean = commercePublishBean;
    }

    public final void onClick(@NotNull DialogFragment dialogFragment, @NotNull View view) {
        Intrinsics.checkNotNullParameter(dialogFragment, "$receiver");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        dialogFragment.dismiss();
        Context context = dialogFragment.getContext();
        // Without a context no navigation happens, but the activity check below still runs.
        if (context != null) {
            JumpUtil.Companion companion = JumpUtil.companion;
            Intrinsics.checkNotNullExpressionValue(context, "it");
            companion.jumpToParsing(context, this.$bean.getTaskLink());
        }
        // Finishing comes after the jump request, so the jump is issued from an activity that has
        // not yet been told to finish; with no activity attached the step is skipped.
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
