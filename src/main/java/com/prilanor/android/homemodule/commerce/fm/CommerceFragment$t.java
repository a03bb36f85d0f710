/*
 * Click handler that carries a full set of dialog settings: two texts, a type, two button labels
 * and two callbacks. When invoked, it forwards the dialog and view to $onFirstClick. The wrapper
 * itself takes no other action, so what a click does depends entirely on that callback.
 */
package com.prilanor.android.homemodule.commerce.fm;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommerceFragment$t extends Lambda implements Function2 {
    public final String $firstText;
    public final String $secondText;
    public final int $type;
    public final String $firstButtonText;
    public final Function2 $onFirstClick;
    public final String $secondButtonText;
    public final Function2 $onSecondClick;

    /**
     * Stores each argument in the field of matching name; super(2) records the arity of two
     * expected by Function2.
     */
    public CommerceFragment$t(String firstText, String secondText, int type, String firstButtonText, Function2 onFirstClick, String secondButtonText, Function2 onSecondClick) {
        super(2);
        this.$firstText = firstText;
        this.$secondText = secondText;
        this.$type = type;
        this.$firstButtonText = firstButtonText;
        this.$onFirstClick = onFirstClick;
        this.$secondButtonText = secondButtonText;
        this.$onSecondClick = onSecondClick;
    }

    public final void onClick(@NotNull DialogFragment dialogFragment, @NotNull View view) {
        Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
        Intrinsics.checkNotNullParameter(view, "view");
        // The handler does not dismiss the dialog itself, so closing it is left to the forwarded
        // callback; a null $onFirstClick throws NullPointerException here.
        this.$onFirstClick.invoke(dialogFragment, view);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object dialogFragment, Object view) {
        onClick((DialogFragment) dialogFragment, (View) view);
        return Unit.INSTANCE;
    }
}
