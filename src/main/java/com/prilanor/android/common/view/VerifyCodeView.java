/*
 * Code-entry widget: a single EditText with a hidden cursor collects the input. After every text
 * change a watcher copies each character into its own box and tells the listener whether
 * codeLength characters have been reached. clearCode empties the input, and getEditContent returns
 * the text captured by the last change.
 */
package com.prilanor.android.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilanor.android.lite.R;

public class VerifyCodeView extends RelativeLayout {
    public TextView[] codeViews;
    public EditText editText;
    /**
     * Shared by all instances and used for the array size and loops. The constructor fills exactly
     * four boxes, so the layout ids must match this value.
     */
    public static int codeLength = 4;// 验证码个数
    /**
     * Null until the first text change, so getEditContent returns null before any input.
     */
    public String editContent;
    public InputCompleteListener inputListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_verify_code, this);
        codeViews = new TextView[codeLength];
        codeViews[0] = findViewById(R.id.tv_0);
        codeViews[1] = findViewById(R.id.tv_1);
        codeViews[2] = findViewById(R.id.tv_2);
        codeViews[3] = findViewById(R.id.tv_3);
        editText = findViewById(R.id.edit_text_view);
        // 设置光标不可见
        editText.setCursorVisible(false);
        bindTextWatcher();
    }

    private void bindTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editContent = editText.getText().toString();
                if (inputListener != null) {
                    // The listener is notified before the boxes update. At four or more characters
                    // the code counts as complete.
                    if (editContent.length() >= codeLength) {
                        inputListener.onInputComplete();
                    } else {
                        inputListener.onInputIncomplete();
                    }
                }
                // Example: the text "12" fills boxes 0 and 1 and blanks 2 and 3; characters past
                // the fourth are not shown.
                for (int i = 0; i < codeLength; i++) {
                    if (i < editContent.length()) {
                        codeViews[i].setText(String.valueOf(editContent.charAt(i)));
                    } else {
                        codeViews[i].setText("");
                    }
                }
            }

        });
    }

    public void clearCode() {
        // setText also fires the watcher, which blanks the boxes and reports incomplete to any
        // listener; the loop below repeats the blanking.
        editText.setText("");
        for (int i = 0; i < codeLength; i++) {
            codeViews[i].setText("");
        }
    }

    public String getEditContent() {
        return editContent;
    }

    public void setInputCompleteListener(InputCompleteListener inputListener) {
        this.inputListener = inputListener;
    }

    public interface InputCompleteListener {

        void onInputComplete();

        void onInputIncomplete();
    }
}
