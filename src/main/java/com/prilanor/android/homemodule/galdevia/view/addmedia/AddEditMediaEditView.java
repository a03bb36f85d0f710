package com.prilanor.android.homemodule.galdevia.view.addmedia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.prilanor.android.common.view.ScrollEditText;
import com.prilanor.android.lite.R;

/**
 * One input field of the add/edit media form (nickname, account, home-page or video link): its
 * text, its hint, and a read-only state for a link a room already uses.
 */
public class AddEditMediaEditView extends FrameLayout {

    public AddEditMediaEditView(Context context) {
        this(context, null);
    }

    public AddEditMediaEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_add_edit_media_edit, this, true);
    }

    private ScrollEditText editText() {
        return findViewById(R.id.et_content);
    }

    /** The text typed in; empty, never null. */
    public String getText() {
        return editText().getText() == null ? "" : editText().getText().toString();
    }

    /** null clears the field. */
    public void setText(@Nullable String text) {
        editText().setText(text == null ? "" : text);
    }

    public String getHintText() {
        return editText().getHint() == null ? "" : editText().getHint().toString();
    }

    public void setHintText(@Nullable String hint) {
        editText().setHint(hint);
    }

    /** The text can be read but not changed any more. */
    public void disableEdit() {
        editText().setEnabled(false);
    }
}
