/*
 * Builds a centered input dialog with an optional title, one EditText and two buttons. The chained
 * setters only store values in fields. afterInflateView then finds the views and applies those
 * values, so text, colors, sizes and appearance callbacks must be set before the layout is
 * inflated to show up. Click handlers read their listener and auto-dismiss fields at click time.
 * The right button hands the listener the edited text as a String.
 */
package com.prilanor.android.uikit.dialog;

import app.R;

import android.text.Editable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QDCommonEtDialog extends QDBaseCenterDialog {
    private TextView tvTitle;
    private EditText etContent;
    private TextView tvLeft;
    private TextView tvRight;
    /**
     * Defaults to false, so a touch outside the dialog does not cancel it unless
     * setCanceledOnTouchOutside(true) is called.
     */
    private boolean canceledOnTouchOutside;

    private CharSequence title;
    private float titleSize = 17f;
    private int titleColor = 0xff2f2f2f;
    private int titleGravity = Gravity.CENTER;
    private Function1<? super TextView, Unit> titleAppearanceModify;

    private CharSequence content;
    private CharSequence hint = "请输入";
    private float contentSize = 15f;
    private int contentColor = 0xff2f2f2f;
    private int contentGravity = Gravity.CENTER_VERTICAL | Gravity.START;
    private int hintTextColor = 0xffcacaca;
    /**
     * Integer.MAX_VALUE gives the LengthFilter built in afterInflateView no practical cap.
     */
    private int maxLength = Integer.MAX_VALUE;

    private CharSequence leftText;
    private Function1<? super TextView, Unit> leftAppearanceModify;
    private Function2<? super DialogFragment, ? super View, Unit> leftClickListener;

    private CharSequence rightText;
    private Function1<? super TextView, Unit> rightAppearanceModify;
    private Function3<? super DialogFragment, ? super View, ? super String, Unit> rightClickListener;
    /**
     * Covers both buttons, and the dismiss runs after the button's listener, whether or not a
     * listener is set.
     */
    private boolean autoDismissWhenClick = true;

    @Override
    public int getLayoutRes() {
        return R.layout.qd_common_et_dialog;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * Unlike the other settings, this flag is read inside the click handlers, so changing it after
     * the views exist still takes effect on the next click.
     */
    @NotNull
    public final QDCommonEtDialog autoDismissWhenClickButton(boolean autoDismiss) {
        this.autoDismissWhenClick = autoDismiss;
        return this;
    }

    /**
     * The layout must contain these four ids with these view types, or the casts fail. The fields
     * stay null until this runs, so afterInflateView calls it before touching any view.
     */
    private void findViews(View rootView) {
        View view;

        view = rootView.findViewById(R.id.tvTitle);
        this.tvTitle = (TextView) view;

        view = rootView.findViewById(R.id.etContent);
        this.etContent = (EditText) view;

        view = rootView.findViewById(R.id.tvLeft);
        this.tvLeft = (TextView) view;

        view = rootView.findViewById(R.id.tvRight);
        this.tvRight = (TextView) view;
    }

    @Override
    public void afterInflateView(@NotNull View rootView) {
        findViews(rootView);

        // A null or empty title hides the whole title view and skips its size, color, gravity and
        // modifier, so titleAppearanceModify only ever runs when there is title text.
        boolean isTitleTextNull = title == null || title.length() == 0;

        if (isTitleTextNull) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            tvTitle.setTextSize(titleSize);
            tvTitle.setTextColor(titleColor);
            tvTitle.setGravity(titleGravity);
            // The modifier runs after the stored size, color and gravity are applied, so anything
            // it sets wins over them.
            Function1<? super TextView, Unit> titleModify = titleAppearanceModify;
            if (titleModify != null) {
                titleModify.invoke(tvTitle);
            }
        }

        // A null content leaves the field empty, and the hint is shown instead.
        etContent.setText(content);
        etContent.setTextSize(contentSize);
        etContent.setTextColor(contentColor);
        etContent.setGravity(contentGravity);
        etContent.setHint(hint);
        etContent.setHintTextColor(hintTextColor);
        // setFilters replaces any filters declared in the layout. Because the filter is installed
        // after setText, preset content longer than maxLength is not cut, and only later edits are
        // limited.
        etContent.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLength)});
        etContent.requestFocus();
        // Puts the cursor after the existing text, e.g. content "abc" gives selection 3, so typing
        // appends.
        etContent.setSelection(etContent.length());

        // leftText is null unless setLeftClickListener was called, in which case the button shows
        // no text.
        tvLeft.setText(leftText);
        Function1<? super TextView, Unit> leftAppearance = leftAppearanceModify;
        if (leftAppearance != null) {
            leftAppearance.invoke(tvLeft);
        }
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The listener is looked up on each click, so a later setLeftClickListener call
                // changes what runs, though its text and appearance only apply at inflation.
                Function2 listener = leftClickListener;
                if (listener != null) {
                    listener.invoke(QDCommonEtDialog.this, it);
                }
                if (autoDismissWhenClick) {
                    QDCommonEtDialog.this.dismiss();
                }
            }
        });

        // Forces the right button visible whatever visibility the layout gives it.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(rightText);
        Function1<? super TextView, Unit> rightAppearance = rightAppearanceModify;
        if (rightAppearance != null) {
            rightAppearance.invoke(tvRight);
        }
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function3 listener = rightClickListener;
                if (listener != null) {
                    // The text is copied to a String at click time, so the listener sees the
                    // current input, and null only if getText returns null.
                    Editable editable = etContent.getText();
                    listener.invoke(QDCommonEtDialog.this, it, editable != null ? editable.toString() : null);
                }
                if (autoDismissWhenClick) {
                    QDCommonEtDialog.this.dismiss();
                }
            }
        });

    }

    /**
     * Only stores the values, and they reach the view at the next afterInflateView. The title
     * argument decides visibility there.
     */
    @NotNull
    public final QDCommonEtDialog setTitle(@Nullable CharSequence title, float titleSize, int titleColor, int titleGravity, @Nullable Function1<? super TextView, Unit> titleAppearanceModify) {
        this.title = title;
        this.titleSize = titleSize;
        this.titleColor = titleColor;
        this.titleGravity = titleGravity;
        this.titleAppearanceModify = titleAppearanceModify;
        return this;
    }

    // Replaces the arguments flagged in mask with their default values.
    public static QDCommonEtDialog setTitle$default(QDCommonEtDialog dialog, CharSequence title, float titleSize, int titleColor, int titleGravity, Function1 titleAppearanceModify, int mask, Object modifier) {
        // The title itself (bit 1) is never replaced, so it is always passed through. For example,
        // mask 6 resets the size to 17f and the color to 0xff2f2f2f but keeps the given gravity
        // and modifier.
        if ((mask & 2) != 0) {
            titleSize = 17f;
        }
        if ((mask & 4) != 0) {
            titleColor = 0xff2f2f2f;
        }
        if ((mask & 8) != 0) {
            titleGravity = Gravity.CENTER;
        }
        if ((mask & 16) != 0) {
            titleAppearanceModify = null;
        }
        return dialog.setTitle(title, titleSize, titleColor, titleGravity, titleAppearanceModify);
    }

    @NotNull
    public final QDCommonEtDialog setEditText(@Nullable CharSequence content, float contentSize, int contentColor, int contentGravity, @Nullable CharSequence hint, int hintTextColor, int maxLength) {
        this.content = content;
        this.contentSize = contentSize;
        this.contentColor = contentColor;
        this.contentGravity = contentGravity;
        this.hint = hint;
        this.hintTextColor = hintTextColor;
        this.maxLength = maxLength;
        return this;
    }

    // Replaces the arguments flagged in mask with their default values.
    public static QDCommonEtDialog setEditText$default(QDCommonEtDialog dialog, CharSequence content, float contentSize, int contentColor, int contentGravity, CharSequence hint, int hintTextColor, int maxLength, int mask, Object modifier) {
        // Each bit maps to one argument in order, from 1 for content up to 64 for maxLength. For
        // example, mask 17 (1 + 16) clears the content and restores the default hint while keeping
        // the other arguments.
        if ((mask & 1) != 0) {
            content = null;
        }
        if ((mask & 2) != 0) {
            contentSize = 15f;
        }
        if ((mask & 4) != 0) {
            contentColor = 0xff2f2f2f;
        }
        if ((mask & 8) != 0) {
            contentGravity = Gravity.CENTER_VERTICAL | Gravity.START;
        }
        if ((mask & 16) != 0) {
            // Matches the field initializer, so passing this default and never calling setEditText
            // show the same hint.
            hint = "请输入";
        }
        if ((mask & 32) != 0) {
            hintTextColor = 0xffcacaca;
        }
        if ((mask & 64) != 0) {
            maxLength = Integer.MAX_VALUE;
        }
        return dialog.setEditText(content, contentSize, contentColor, contentGravity, hint, hintTextColor, maxLength);
    }

    @NotNull
    public final QDCommonEtDialog setLeftClickListener(@Nullable CharSequence leftText, @Nullable Function1<? super TextView, Unit> leftAppearanceModify, @Nullable Function2<? super DialogFragment, ? super View, Unit> leftClickListener) {
        this.leftText = leftText;
        this.leftAppearanceModify = leftAppearanceModify;
        this.leftClickListener = leftClickListener;
        return this;
    }

    // Replaces the arguments flagged in mask with their default values.
    public static QDCommonEtDialog setLeftClickListener$default(QDCommonEtDialog dialog, CharSequence leftText, Function1 leftAppearanceModify, Function2 leftClickListener, int mask, Object modifier) {
        // This default label differs from the field's null default, so calling this with mask 1
        // shows a label, while never calling setLeftClickListener leaves the button blank.
        if ((mask & 1) != 0) {
            leftText = "取消";
        }
        if ((mask & 2) != 0) {
            leftAppearanceModify = null;
        }
        if ((mask & 4) != 0) {
            leftClickListener = null;
        }
        return dialog.setLeftClickListener(leftText, leftAppearanceModify, leftClickListener);
    }

    @NotNull
    public final QDCommonEtDialog setRightClickListener(@Nullable CharSequence rightText, @Nullable Function1<? super TextView, Unit> rightAppearanceModify, @Nullable Function3<? super DialogFragment, ? super View, ? super String, Unit> rightClickListener) {
        this.rightText = rightText;
        this.rightAppearanceModify = rightAppearanceModify;
        this.rightClickListener = rightClickListener;
        return this;
    }

    // Replaces the arguments flagged in mask with their default values.
    public static QDCommonEtDialog setRightClickListener$default(QDCommonEtDialog dialog, CharSequence rightText, Function1 rightAppearanceModify, Function3 rightClickListener, int mask, Object modifier) {
        if ((mask & 1) != 0) {
            // As on the left, the stored rightText stays null, and the button is blank, unless a
            // setRightClickListener variant runs.
            rightText = "确定";
        }
        if ((mask & 2) != 0) {
            rightAppearanceModify = null;
        }
        if ((mask & 4) != 0) {
            // A null listener still lets the click dismiss the dialog when autoDismissWhenClick is
            // true, but the text is never delivered.
            rightClickListener = null;
        }
        return dialog.setRightClickListener(rightText, rightAppearanceModify, rightClickListener);
    }
}
