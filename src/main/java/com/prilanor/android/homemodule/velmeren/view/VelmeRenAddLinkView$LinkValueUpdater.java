/*
 * Receives afterTextChanged from a row's link watcher. Built by LinkAdapter.convert for one bean
 * and one option label, it copies the current text into the bean's value and switches the label
 * between paste and clear.
 */
package com.prilanor.android.homemodule.velmeren.view;

import android.text.Editable;
import android.widget.TextView;

import com.prilanor.android.homemodule.ui.bean.VelmeRenLinkBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class VelmeRenAddLinkView$LinkValueUpdater extends Lambda implements Function1 {
    public final VelmeRenAddLinkView.LinkViewHolder $holder;
    public final VelmeRenLinkBean $bean;
    public final TextView $linkClear;

    public VelmeRenAddLinkView$LinkValueUpdater(VelmeRenAddLinkView.LinkViewHolder linkViewHolder, TextView textView, VelmeRenLinkBean velmeRenLinkBean) {
        super(1);
        this.$holder = linkViewHolder;
        this.$linkClear = textView;
        this.$bean = velmeRenLinkBean;
    }

    /**
     * Untyped Function1 bridge called by the holder's TextWatcher; it casts to Editable and
     * returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Editable) o);
        return Unit.INSTANCE;
    }

    // Toggles the option label between paste and clear, and stores the link text
    public final void invoke(@Nullable Editable editable) {
        CharSequence charSequence = editable;
        String str = "清除";
        // The label shows the action the next tap on LinkClearClickListener will take: paste when
        // the field is empty, clear otherwise.
        this.$linkClear.setText(charSequence == null || charSequence.length() == 0 ? "粘贴" : str);
        this.$bean.setValue(String.valueOf(editable));
    }
}
