/*
 * Builds a centred dialog with an optional title, optional content text and up to two buttons, set
 * up through chainable setters that only store values in public fields. afterInflateView reads
 * those fields once. It finds the views, hides each text view whose stored text is null or empty,
 * then styles the rest and wires their clicks, and shows or hides the dividers by the number of
 * visible buttons. onViewCreated then passes the two divider views to an optional hook. Setters
 * must run before afterInflateView for their values to reach the views, since nothing else in this
 * class copies the fields onto them.
 */
package com.prilanor.android.uikit.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 通用中间弹窗
 */
public final class QDCommonCenterDialog extends QDBaseCenterDialog {
    /**
     * Title defaults: size 17 passed to TextView.setTextSize, which reads it as sp, and gravity
     * 17, which is Gravity.CENTER (CENTER_HORIZONTAL 1 | CENTER_VERTICAL 16).
     */
    public float titleSize = 17.0f;
    public int titleColor = 0xFF2F2F2F;
    public int titleGravity = 17;
    /**
     * Content defaults: 15 sp and centred gravity. The content has no appearance hook, unlike the
     * title and the buttons.
     */
    public float contentSize = 15.0f;
    public int contentColor = 0xFF5E5E5E;
    public int contentGravity = 17;
    /**
     * The view fields stay null until findViews runs from afterInflateView.
     */
    public TextView tvTitle;
    public TextView tvLeft;
    public TextView tvRight;
    public ImageView ivClose;
    public View line1;
    public View line2;
    /**
     * Each click listener receives this dialog and the clicked view. A null listener leaves the
     * button only dismissing, and only when autoDismissWhenClick is true.
     */
    public Function2<? super DialogFragment, ? super View, Unit> leftClickListener;
    public Function2<? super DialogFragment, ? super View, Unit> rightClickListener;
    public boolean isCanceledOnTouchOutside;
    public TextView tvContent;
    public CharSequence title;
    public Function1<? super TextView, Unit> titleAppearanceModify;
    public CharSequence content;
    public Function2<? super View, ? super View, Unit> linesAppearanceModify;
    public CharSequence leftText;
    public Function1<? super TextView, Unit> leftAppearanceModify;
    public CharSequence rightText;
    public Function1<? super TextView, Unit> rightAppearanceModify;
    public boolean isShowCloseImage;
    /**
     * The button click handlers read this at click time rather than capturing it, so a change made
     * after inflation still applies to later clicks.
     */
    public boolean autoDismissWhenClick = true;

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Returns only the stored flag, which is false unless the setter below has been called.
        return this.isCanceledOnTouchOutside;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.isCanceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * The close image can only be switched on here. Nothing in this class resets the flag to
     * false.
     */
    public final QDCommonCenterDialog setCloseImageShow() {
        this.isShowCloseImage = true;
        return this;
    }

    public final QDCommonCenterDialog setAutoDismissWhenClickButton(boolean autoDismissWhenClick) {
        this.autoDismissWhenClick = autoDismissWhenClick;
        return this;
    }

    /**
     * Replaces all five title fields at once. The appearanceModify hook runs after size, colour
     * and gravity are applied, so it can override any of them.
     */
    public final QDCommonCenterDialog setTitle(CharSequence text, float size, int textColor, int gravity, Function1<? super TextView, Unit> appearanceModify) {
        this.title = text;
        this.titleSize = size;
        this.titleColor = textColor;
        this.titleGravity = gravity;
        this.titleAppearanceModify = appearanceModify;
        return this;
    }

    /**
     * Each set bit in mask replaces one argument with its default: 2 is size, 4 is colour, 8 is
     * gravity and 0x10 is the hook. text has no default. For example, mask 6 gives size 17 and
     * colour 0xFF2F2F2F, and keeps the passed gravity and hook.
     */
    public static QDCommonCenterDialog setTitle$default(QDCommonCenterDialog receiver, CharSequence text, float size, int textColor, int gravity, Function1 appearanceModify,int mask,Object obj) {
        if((mask&2)!=0)
            size=17.0f;
        if((mask&4)!=0)
            textColor=0xFF2F2F2F;
        if((mask&8)!=0)
            gravity=17;
        if ((mask & 0x10) != 0)
           appearanceModify = null;
        return receiver.setTitle(text, size, textColor, gravity, appearanceModify);
    }

    // The Kotlin callers' default-argument forms, with the defaults of the $default methods.
    public final QDCommonCenterDialog setTitle(CharSequence text) {
        return setTitle(text, 17.0f, 0xFF2F2F2F, 17, null);
    }

    public final QDCommonCenterDialog setTitle(CharSequence text, Function1<? super TextView, Unit> appearanceModify) {
        return setTitle(text, 17.0f, 0xFF2F2F2F, 17, appearanceModify);
    }

    /**
     * Overwrites all four content fields, so an earlier custom size, colour or gravity is lost.
     * The colour passed is 0xFF2F2F2F.
     */
    public final QDCommonCenterDialog setContent(CharSequence text) {
        return setContent(text, 15.0f, 0xFF2F2F2F, 17);
    }

    public final QDCommonCenterDialog setContent(CharSequence text, float size, int textColor, int gravity) {
        this.content = text;
        this.contentSize = size;
        this.contentColor = textColor;
        this.contentGravity = gravity;
        return this;
    }

    /**
     * The mask works as in setTitle$default: bit 2 is size, 4 is colour and 8 is gravity. For
     * example, mask 0xE keeps only the text and yields 15 sp, 0xFF2F2F2F and centred gravity.
     */
    public static QDCommonCenterDialog setContent$default(QDCommonCenterDialog receiver, CharSequence text, float size, int textColor, int gravity, int mask, Object obj) {
        if((mask&2)!=0)
            size=15.0f;
        if((mask&4)!=0)
            textColor=0xFF2F2F2F;
        if((mask&8)!=0)
            gravity=17;
        return receiver.setContent(text,size,textColor,gravity);
    }

    /**
     * The hook is called in onViewCreated with line1 and line2, in that order, after the divider
     * visibility has been set.
     */
    public final QDCommonCenterDialog setLinesAppearanceModify(Function2<? super View, ? super View, Unit> listener) {
        this.linesAppearanceModify = listener;
        return this;
    }

    /**
     * Empty or null text hides the left button entirely, and then its hook and listener are never
     * used.
     */
    public final QDCommonCenterDialog setLeftClickListener(CharSequence text, Function1<? super TextView, Unit> appearanceModify, Function2<? super DialogFragment, ? super View, Unit> clickListener) {
        this.leftText = text;
        this.leftAppearanceModify = appearanceModify;
        this.leftClickListener = clickListener;
        return this;
    }

    /**
     * Unlike the title and content forms, bit 1 does default the text here, to "取消". Bit 2 clears
     * the hook and bit 4 clears the listener.
     */
    public static QDCommonCenterDialog setLeftClickListener$default(QDCommonCenterDialog receiver, CharSequence text, Function1 appearanceModify, Function2 clickListener, int mask, Object obj) {
        if((mask&1)!=0)
            text="取消";
        if((mask&2)!=0)
            appearanceModify=null;
        if((mask&4)!=0)
            clickListener=null;
        return receiver.setLeftClickListener(text,appearanceModify,clickListener);
    }

    /**
     * With a null listener, a click on this button does nothing beyond the auto-dismiss.
     */
    public final QDCommonCenterDialog setLeftClickListener(CharSequence text) {
        return setLeftClickListener(text, null, null);
    }

    public final QDCommonCenterDialog setLeftClickListener(CharSequence text, Function2<? super DialogFragment, ? super View, Unit> clickListener) {
        return setLeftClickListener(text, null, clickListener);
    }

    public final QDCommonCenterDialog setRightClickListener(CharSequence text, Function1<? super TextView, Unit> appearanceModify, Function2<? super DialogFragment, ? super View, Unit> clickListener) {
        this.rightText = text;
        this.rightAppearanceModify = appearanceModify;
        this.rightClickListener = clickListener;
        return this;
    }

    /**
     * Mirrors the left form, with "确定" as the default text.
     */
    public static QDCommonCenterDialog setRightClickListener$default(QDCommonCenterDialog receiver, CharSequence text, Function1 appearanceModify, Function2 clickListener ,int mask, Object obj) {
        if((mask&1)!=0) text="确定";
        if((mask&2)!=0) appearanceModify=null;
        if((mask&4)!=0) clickListener = null;
        return receiver.setRightClickListener(text,appearanceModify,clickListener);
    }

    public final QDCommonCenterDialog setRightClickListener(CharSequence text) {
        return setRightClickListener(text, null, null);
    }

    public final QDCommonCenterDialog setRightClickListener(CharSequence text, Function2<? super DialogFragment, ? super View, Unit> clickListener) {
        return setRightClickListener(text, null, clickListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // line1 and line2 are passed as fields, so they are null unless afterInflateView has
        // already run findViews.
        Function2<? super View, ? super View, Unit> linesModify = this.linesAppearanceModify;
        if (linesModify != null) {
            linesModify.invoke(this.line1, this.line2);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.qd_common_center_dialog;
    }

    /**
     * Each cast throws ClassCastException if an id is bound to a view of another type. A missing
     * id leaves the field null, which only ivClose is checked for later.
     */
    private void findViews(View rootView) {
        View found = rootView.findViewById(R.id.tvTitle);
        this.tvTitle = (TextView)found;
        found = rootView.findViewById(R.id.tvContent);
        this.tvContent = (TextView)found;
        found = rootView.findViewById(R.id.tvLeft);
        this.tvLeft = (TextView)found;
        found = rootView.findViewById(R.id.tvRight);
        this.tvRight = (TextView)found;
        found = rootView.findViewById(R.id.line1);
        this.line1 = found;
        found = rootView.findViewById(R.id.line2);
        this.line2 = found;
        found = rootView.findViewById(R.id.ivClose);
        this.ivClose = (ImageView)found;
    }

    @Override
    public void afterInflateView(View rootView) {
        this.findViews(rootView);
        CharSequence charSequence = this.title;
        // Visibility 8 is View.GONE, so the view takes no space, and 0 is View.VISIBLE. Both null
        // and "" count as no title.
        boolean isEmpty = charSequence == null || charSequence.length() == 0;
        if (isEmpty) {
            this.tvTitle.setVisibility(8);
        } else {
            this.tvTitle.setVisibility(0);
            this.tvTitle.setText(this.title);
            this.tvTitle.setTextSize(this.titleSize);
            this.tvTitle.setTextColor(this.titleColor);
            this.tvTitle.setGravity(this.titleGravity);
            // The hook runs after the stored styling, so its changes win.
            Function1<? super TextView, Unit> titleModify = this.titleAppearanceModify;
            if (titleModify != null) {
                titleModify.invoke(this.tvTitle);
            }
        }

        charSequence = this.content;
        isEmpty = charSequence == null || charSequence.length() == 0;
        if (isEmpty) {
            this.tvContent.setVisibility(8);
        } else {
            this.tvContent.setVisibility(0);
            this.tvContent.setText(this.content);
            this.tvContent.setTextSize(this.contentSize);
            this.tvContent.setTextColor(this.contentColor);
            this.tvContent.setGravity(this.contentGravity);
        }

        charSequence = this.leftText;
        isEmpty = charSequence == null || charSequence.length() == 0;
        // number of visible buttons
        int lineCount;
        // lineCount counts the visible buttons, 0 to 2, and drives the divider choice below.
        if (isEmpty) {
            this.tvLeft.setVisibility(8);
            lineCount = 0;
        } else {
            lineCount = 1;
            this.tvLeft.setVisibility(0);
            this.tvLeft.setText(this.leftText);
            Function1<? super TextView, Unit> leftModify = this.leftAppearanceModify;
            if (leftModify != null) {
                leftModify.invoke(this.tvLeft);
            }

            this.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The listener runs before the dismiss, so it still sees the dialog attached.
                    // When autoDismissWhenClick is false, the listener must dismiss the dialog
                    // itself.
                    Function2<? super DialogFragment, ? super View, Unit> listener = QDCommonCenterDialog.this.leftClickListener;
                    if (listener != null) {
                        QDCommonCenterDialog dialog = QDCommonCenterDialog.this;
                        listener.invoke(dialog, it);
                    }

                    if (autoDismissWhenClick) {
                        QDCommonCenterDialog.this.dismiss();
                    }

                }
            });
        }

        charSequence = this.rightText;
        isEmpty = charSequence == null || charSequence.length() == 0;
        if (isEmpty) {
            this.tvRight.setVisibility(8);
        } else {
            // Adds to the left button's count, so both buttons shown give 2.
            ++lineCount;
            this.tvRight.setVisibility(0);
            this.tvRight.setText(this.rightText);
            Function1<? super TextView, Unit> rightModify = this.rightAppearanceModify;
            if (rightModify != null) {
                rightModify.invoke(this.tvRight);
            }

            this.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Function2<? super DialogFragment, ? super View, Unit> listener = QDCommonCenterDialog.this.rightClickListener;
                    if (listener != null) {
                        QDCommonCenterDialog dialog = QDCommonCenterDialog.this;
                        listener.invoke(dialog, it);
                    }

                    if (autoDismissWhenClick) {
                        QDCommonCenterDialog.this.dismiss();
                    }

                }
            });
        }

        // line2 only separates two buttons, line1 shows whenever there is a button
        if (lineCount > 1) {
            // Worked cases: left only gives 1, so line1 is shown and line2 hidden. Both buttons
            // give 2, so both dividers are shown. No buttons give 0, so both are hidden.
            this.line2.setVisibility(0);
        } else {
            this.line2.setVisibility(8);
        }

        if (lineCount < 1) {
            this.line1.setVisibility(8);
        } else {
            this.line1.setVisibility(0);
        }

        // When the flag is false, the close image keeps whatever visibility the layout gives it.
        // This code never hides it.
        if (this.isShowCloseImage) {
            if (this.ivClose != null) {
                this.ivClose.setVisibility(0);
            }
        }

        if (this.ivClose != null) {
            // The close click is attached whether or not the image was made visible. It always
            // dismisses, ignoring autoDismissWhenClick, and calls no user listener.
            this.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    QDCommonCenterDialog.this.dismiss();
                }
            });
        }
    }

}
