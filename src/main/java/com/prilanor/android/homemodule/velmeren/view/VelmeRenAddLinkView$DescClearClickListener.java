/*
 * Handles taps on the description field's option label, which toggles between pasting and
 * clearing. An empty field gets the clipboard text; a field with text is emptied. Either way the
 * field takes focus.
 */
package com.prilanor.android.homemodule.velmeren.view;

import android.view.View;
import android.widget.EditText;

import app.util2.ClipboardUtil;

public final class VelmeRenAddLinkView$DescClearClickListener implements View.OnClickListener {
    public final EditText $descEdit;

    public VelmeRenAddLinkView$DescClearClickListener(EditText editText) {
        this.$descEdit = editText;
    }

    // Pastes the clipboard into an empty field, otherwise clears it
    @Override
    public final void onClick(View view) {
        CharSequence text = this.$descEdit.getText();
        if (text == null || text.length() == 0) {
            // Setting the text fires the holder's description watcher, which updates the bean's
            // name and switches the label.
            this.$descEdit.setText(ClipboardUtil.INSTANCE.getClipboardText());
            EditText editText = this.$descEdit;
            // Moves the cursor to the end of the pasted text; for example, pasting "abc" leaves it
            // at index 3.
            editText.setSelection(editText.getText().length());
        } else {
            this.$descEdit.getText().clear();
        }
        this.$descEdit.requestFocus();
    }
}
