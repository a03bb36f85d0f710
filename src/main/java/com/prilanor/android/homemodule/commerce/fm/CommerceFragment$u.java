package com.prilanor.android.homemodule.commerce.fm;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommerceFragment$u extends Lambda implements Function2 {
    public final String $firstText;
    public final String $secondText;
    public final int $type;
    public final String $firstButtonText;
    public final Function2 $onFirstClick;
    public final String $secondButtonText;
    public final Function2 $onSecondClick;

    /**
     * Arguments are stored by position: the fifth is $onFirstClick, the seventh $onSecondClick.
     * Swapping them swaps the two handlers.
     */
    public CommerceFragment$u(String str, String str2, int i2, String str3, Function2 function2, String str4, Function2 function22) {
        super(2);
        this.$firstText = str;
        this.$secondText = str2;
        this.$type = i2;
        this.$firstButtonText = str3;
        this.$onFirstClick = function2;
        this.$secondButtonText = str4;
        this.$onSecondClick = function22;
    }

    public final void onClick(@NotNull DialogFragment dialogFragment, @NotNull View view) {
        Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
        Intrinsics.checkNotNullParameter(view, "view");
        // Passes the same dialog and view on without dismissing, so closing is left to the
        // callback. A null callback fails only on click.
        this.$onSecondClick.invoke(dialogFragment, view);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        onClick((DialogFragment) obj, (View) obj2);
        return Unit.INSTANCE;
    }
}
