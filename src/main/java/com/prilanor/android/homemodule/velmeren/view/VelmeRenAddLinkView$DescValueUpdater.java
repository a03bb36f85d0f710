/*
 * Receives afterTextChanged from a row's description watcher. LinkAdapter.convert creates one per
 * bind and captures that row's bean and option label. The holder's TextWatcher calls it, so the
 * edited text is written into the bean's name and the label is kept in step with whether the field
 * is empty.
 */
package com.prilanor.android.homemodule.velmeren.view;

import android.text.Editable;
import android.widget.TextView;

import com.prilanor.android.homemodule.ui.bean.VelmeRenLinkBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class VelmeRenAddLinkView$DescValueUpdater extends Lambda implements Function1 {
    public final VelmeRenAddLinkView.LinkViewHolder $holder;
    public final VelmeRenLinkBean $bean;
    public final TextView $descClear;

    public VelmeRenAddLinkView$DescValueUpdater(VelmeRenAddLinkView.LinkViewHolder linkViewHolder, TextView textView, VelmeRenLinkBean velmeRenLinkBean) {
        super(1);
        this.$holder = linkViewHolder;
        this.$descClear = textView;
        this.$bean = velmeRenLinkBean;
    }

    /**
     * Untyped Function1 entry point used by the watcher; it casts the argument to Editable and
     * returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Editable) o);
        return Unit.INSTANCE;
    }

    // Toggles the option label between paste and clear, and stores the description text
    public final void invoke(@Nullable Editable editable) {
        CharSequence charSequence = editable;
        String str = "清除";
        // An empty field shows the paste label and a field with text shows the clear label, which
        // matches what DescClearClickListener will do on the next tap.
        this.$descClear.setText(charSequence == null || charSequence.length() == 0 ? "粘贴" : str);
        this.$bean.setName(String.valueOf(editable));
    }
}
