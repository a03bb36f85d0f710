/*
 * Handles taps on the link field's option label, which toggles between pasting and clearing. An
 * empty field receives the clipboard text with the cursor placed at its end, and a field with text
 * is cleared. The field then requests focus.
 */
package com.prilanor.android.homemodule.velmeren.view;

import android.view.View;
import android.widget.EditText;

import app.util2.ClipboardUtil;

public final class VelmeRenAddLinkView$LinkClearClickListener implements View.OnClickListener {
    public final EditText $linkEdit;

    public VelmeRenAddLinkView$LinkClearClickListener(EditText editText) {
        this.$linkEdit = editText;
    }

    // Pastes the clipboard into an empty field, otherwise clears it
    @Override
    public final void onClick(View view) {
        CharSequence text = this.$linkEdit.getText();
        if (text == null || text.length() == 0) {
            // This setText fires the holder's link watcher, so the bean's value and the label are
            // updated without any direct call here.
            this.$linkEdit.setText(ClipboardUtil.INSTANCE.getClipboardText());
            EditText editText = this.$linkEdit;
            // Puts the cursor after the pasted text; a pasted string of five characters leaves it
            // at index 5.
            editText.setSelection(editText.getText().length());
        } else {
            this.$linkEdit.getText().clear();
        }
        this.$linkEdit.requestFocus();
    }
}
