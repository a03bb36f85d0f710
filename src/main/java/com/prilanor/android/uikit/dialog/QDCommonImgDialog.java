package com.prilanor.android.uikit.dialog;

import com.prilanor.android.lite.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\r\n\u0002\b\u0003\n\u0002\u0010\u0007\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u001a\n\u0002\u0018\u0002\n\u0002\b\r\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J2\u00106\u001a\u00020\u00002\b\b\u0001\u0010\u0017\u001a\u00020\u00062\b\b\u0002\u00107\u001a\u00020\u00062\u0016\b\u0002\u00108\u001a\u0010\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n\u0018\u00010\bJ\u0010\u00109\u001a\u00020\n2\u0006\u0010:\u001a\u00020\tH\u0016J\u000e\u0010;\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0004J\u0010\u0010<\u001a\u00020\n2\u0006\u0010:\u001a\u00020\tH\u0002J\b\u0010=\u001a\u00020\u0006H\u0016J+\u0010>\u001a\u00020\u00002#\u0010&\u001a\u001f\u0012\u0013\u0012\u00110'\u00a2\u0006\f\b$\u0012\b\b%\u0012\u0004\b\b((\u0012\u0004\u0012\u00020\n\u0018\u00010\bJ\u001a\u0010?\u001a\u00020\n2\u0006\u0010@\u001a\u00020\t2\b\u0010A\u001a\u0004\u0018\u00010BH\u0016J\u000e\u0010C\u001a\u00020\u00002\u0006\u0010D\u001a\u00020\u0006J.\u0010E\u001a\u00020\u00002\b\u0010F\u001a\u0004\u0018\u00010\u000e2\b\b\u0002\u0010G\u001a\u00020\u00122\b\b\u0002\u0010H\u001a\u00020\u00062\b\b\u0002\u0010\u0010\u001a\u00020\u0006JH\u0010I\u001a\u00020\u00002\n\b\u0002\u0010F\u001a\u0004\u0018\u00010\u000e2\u0016\b\u0002\u0010J\u001a\u0010\u0012\u0004\u0012\u00020\u0019\u0012\u0004\u0012\u00020\n\u0018\u00010\b2\u001c\b\u0002\u0010K\u001a\u0016\u0012\u0004\u0012\u00020\u001c\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n\u0018\u00010\u001bJ@\u0010L\u001a\u00020\u000028\u0010#\u001a4\u0012\u0013\u0012\u00110\t\u00a2\u0006\f\b$\u0012\b\b%\u0012\u0004\b\b(!\u0012\u0013\u0012\u00110\t\u00a2\u0006\f\b$\u0012\b\b%\u0012\u0004\b\b(\"\u0012\u0004\u0012\u00020\n\u0018\u00010\u001bJH\u0010M\u001a\u00020\u00002\n\b\u0002\u0010F\u001a\u0004\u0018\u00010\u000e2\u0016\b\u0002\u0010J\u001a\u0010\u0012\u0004\u0012\u00020\u0019\u0012\u0004\u0012\u00020\n\u0018\u00010\b2\u001c\b\u0002\u0010K\u001a\u0016\u0012\u0004\u0012\u00020\u001c\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n\u0018\u00010\u001bJF\u0010N\u001a\u00020\u00002\b\u0010F\u001a\u0004\u0018\u00010\u000e2\b\b\u0002\u0010G\u001a\u00020\u00122\b\b\u0002\u0010H\u001a\u00020\u00062\b\b\u0002\u00100\u001a\u00020\u00062\u0016\b\u0002\u0010J\u001a\u0010\u0012\u0004\u0012\u00020\u0019\u0012\u0004\u0012\u00020\n\u0018\u00010\bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\u0007\u001a\u0010\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\u000b\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\fR\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u0013\u001a\u00020\u0004X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u0012\u0010\u0017\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\fR\u001c\u0010\u0018\u001a\u0010\u0012\u0004\u0012\u00020\u0019\u0012\u0004\u0012\u00020\n\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\"\u0010\u001a\u001a\u0016\u0012\u0004\u0012\u00020\u001c\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n\u0018\u00010\u001bX\u0082\u000e\u00a2\u0006\u0002\n\0R\"\u0010\u001e\u001a\u0004\u0018\u00010\u000e2\b\u0010\u001d\u001a\u0004\u0018\u00010\u000e@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010 R\u000e\u0010!\u001a\u00020\tX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\"\u001a\u00020\tX\u0082.\u00a2\u0006\u0002\n\0R@\u0010#\u001a4\u0012\u0013\u0012\u00110\t\u00a2\u0006\f\b$\u0012\b\b%\u0012\u0004\b\b(!\u0012\u0013\u0012\u00110\t\u00a2\u0006\f\b$\u0012\b\b%\u0012\u0004\b\b(\"\u0012\u0004\u0012\u00020\n\u0018\u00010\u001bX\u0082\u000e\u00a2\u0006\u0002\n\0R+\u0010&\u001a\u001f\u0012\u0013\u0012\u00110'\u00a2\u0006\f\b$\u0012\b\b%\u0012\u0004\b\b((\u0012\u0004\u0012\u00020\n\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010)\u001a\u0010\u0012\u0004\u0012\u00020\u0019\u0012\u0004\u0012\u00020\n\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\"\u0010*\u001a\u0016\u0012\u0004\u0012\u00020\u001c\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n\u0018\u00010\u001bX\u0082\u000e\u00a2\u0006\u0002\n\0R\"\u0010+\u001a\u0004\u0018\u00010\u000e2\b\u0010\u001d\u001a\u0004\u0018\u00010\u000e@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b,\u0010 R\u0010\u0010-\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010.\u001a\u0010\u0012\u0004\u0012\u00020\u0019\u0012\u0004\u0012\u00020\n\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010/\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u00100\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u00101\u001a\u00020\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u00102\u001a\u00020\u0019X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u00103\u001a\u00020\u0019X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u00104\u001a\u00020\u0019X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u00105\u001a\u00020\u0019X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006O"}, d2 = {"Lcom/prilanor/android/uikit/dialog/QDCommonImgDialog;", "Lcom/prilanor/android/uikit/dialog/QDBaseCenterDialog;", "()V", "autoDismissWhenClick", "", "bottomGravity", "", "bottomViewCallback", "Lkotlin/Function1;", "Landroid/view/View;", "", "containerBottomPadding", "Ljava/lang/Integer;", "content", "", "contentColor", "contentGravity", "contentSize", "", "isCanceledOnTouchOutside", "()Z", "setCanceledOnTouchOutside", "(Z)V", "layoutRes", "leftAppearanceModify", "Landroid/widget/TextView;", "leftClickListener", "Lkotlin/Function2;", "Landroidx/fragment/app/DialogFragment;", "<set-?>", "leftText", "getLeftText", "()Ljava/lang/CharSequence;", "line1", "line2", "linesAppearanceModify", "Lkotlin/ParameterName;", "name", "loadUrl", "Landroid/widget/ImageView;", "image", "rightAppearanceModify", "rightClickListener", "rightText", "getRightText", "title", "titleAppearanceModify", "titleColor", "titleGravity", "titleSize", "tvContent", "tvLeft", "tvRight", "tvTitle", "addBottomView", "gravity", "func", "afterInflateView", "rootView", "autoDismissWhenClickButton", "findViews", "getLayoutRes", "loadContentImg", "onViewCreated", "view", "savedInstanceState", "Landroid/os/Bundle;", "setBottomPadding", "bottomPadding", "setContent", "text", "size", "textColor", "setLeftClickListener", "appearanceModify", "clickListener", "setLinesAppearanceModify", "setRightClickListener", "setTitle", "uikit_release"}, k = 1, mv = {1, 4, 2})
public final class QDCommonImgDialog extends QDBaseCenterDialog {
    public TextView titleView;
    public TextView contentView;
    public TextView leftView;
    public TextView rightView;
    public View line1;
    public View line2;
    public CharSequence title;
    public Function1<? super TextView, Unit> titleAppearanceModify;
    public CharSequence content;
    public Function2<? super View, ? super View, Unit> linesAppearanceModify;
    @Nullable
    public CharSequence leftText;
    public Function1<? super TextView, Unit> leftAppearanceModify;
    public Function2<? super DialogFragment, ? super View, Unit> leftClickListener;
    @Nullable
    public CharSequence rightText;
    public Function1<? super TextView, Unit> rightAppearanceModify;
    public Function2<? super DialogFragment, ? super View, Unit> rightClickListener;
    public boolean isCanceledOnTouchOutside;
    public Function1<? super ImageView, Unit> loadUrl;
    public Integer layoutRes;
    public Integer containerBottomPadding;
    public Function1<? super View, Unit> bottomViewCallback;
    public float titleSize = 17.0f;
    public int titleColor = (int) 4281282351L;
    public int titleGravity = Gravity.CENTER;
    public float contentSize = 15.0f;
    public int contentColor = (int) 4284374622L;
    public int contentGravity = Gravity.CENTER;
    public boolean autoDismissWhenClick = true;
    public int bottomGravity = Gravity.CENTER;

    @Override
    public boolean isCanceledOnTouchOutside() {
        return this.isCanceledOnTouchOutside;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean value) {
        this.isCanceledOnTouchOutside = value;
    }

    @NotNull
    public final QDCommonImgDialog autoDismissWhenClickButton(boolean autoDismissWhenClick) {
        this.autoDismissWhenClick = autoDismissWhenClick;
        return this;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Function2<? super View, ? super View, Unit> linesAppearanceModify = this.linesAppearanceModify;
        if (linesAppearanceModify != null) {
            View view2 = this.line1;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("line1");
            }
            View view3 = this.line2;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("line2");
            }
            Unit unit = (Unit) linesAppearanceModify.invoke(view2, view3);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.qd_common_img_dialog;
    }

    @Nullable
    public final CharSequence getLeftText() {
        return this.leftText;
    }

    @Nullable
    public final CharSequence getRightText() {
        return this.rightText;
    }

    private final void findViews(View rootView) {
        View findViewById = rootView.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "rootView.findViewById(R.id.tvTitle)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = rootView.findViewById(R.id.tvContent);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "rootView.findViewById(R.id.tvContent)");
        this.contentView = (TextView) findViewById2;
        View findViewById3 = rootView.findViewById(R.id.tvLeft);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "rootView.findViewById(R.id.tvLeft)");
        this.leftView = (TextView) findViewById3;
        View findViewById4 = rootView.findViewById(R.id.tvRight);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "rootView.findViewById(R.id.tvRight)");
        this.rightView = (TextView) findViewById4;
        View findViewById5 = rootView.findViewById(R.id.line1);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "rootView.findViewById(R.id.line1)");
        this.line1 = findViewById5;
        View findViewById6 = rootView.findViewById(R.id.line2);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "rootView.findViewById(R.id.line2)");
        this.line2 = findViewById6;
    }

    @NotNull
    public final QDCommonImgDialog setBottomPadding(int bottomPadding) {
        this.containerBottomPadding = Integer.valueOf(bottomPadding);
        return this;
    }

    @NotNull
    public final QDCommonImgDialog setLinesAppearanceModify(@Nullable Function2<? super View, ? super View, Unit> linesAppearanceModify) {
        this.linesAppearanceModify = linesAppearanceModify;
        return this;
    }

    @Override
    public void afterInflateView(@NotNull View rootView) {
        // number of visible buttons, decides which divider lines are shown
        int index = 0;
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        findViews(rootView);
        CharSequence charSequence = this.title;
        if (charSequence == null || charSequence.length() == 0) {
            TextView textView = this.titleView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            }
            textView.setVisibility(8);
        } else {
            TextView textView2 = this.titleView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            }
            textView2.setVisibility(0);
            TextView textView3 = this.titleView;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            }
            textView3.setText(this.title);
            TextView textView4 = this.titleView;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            }
            textView4.setTextSize(this.titleSize);
            TextView textView5 = this.titleView;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            }
            textView5.setTextColor(this.titleColor);
            TextView textView6 = this.titleView;
            if (textView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            }
            textView6.setGravity(this.titleGravity);
            Function1<? super TextView, Unit> titleAppearanceModify = this.titleAppearanceModify;
            if (titleAppearanceModify != null) {
                TextView textView7 = this.titleView;
                if (textView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                }
                Unit unit = (Unit) titleAppearanceModify.invoke(textView7);
            }
        }
        CharSequence charSequence2 = this.content;
        if (charSequence2 == null || charSequence2.length() == 0) {
            TextView textView8 = this.contentView;
            if (textView8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvContent");
            }
            textView8.setVisibility(8);
        } else {
            TextView textView9 = this.contentView;
            if (textView9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvContent");
            }
            textView9.setVisibility(0);
            TextView textView10 = this.contentView;
            if (textView10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvContent");
            }
            textView10.setText(this.content);
            TextView textView11 = this.contentView;
            if (textView11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvContent");
            }
            textView11.setTextSize(this.contentSize);
            TextView textView12 = this.contentView;
            if (textView12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvContent");
            }
            textView12.setTextColor(this.contentColor);
            TextView textView13 = this.contentView;
            if (textView13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvContent");
            }
            textView13.setGravity(this.contentGravity);
        }
        CharSequence charSequence3 = this.leftText;
        if (charSequence3 == null || charSequence3.length() == 0) {
            TextView textView14 = this.leftView;
            if (textView14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvLeft");
            }
            textView14.setVisibility(8);
        } else {
            index = 0 + 1;
            TextView textView15 = this.leftView;
            if (textView15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvLeft");
            }
            textView15.setVisibility(0);
            TextView textView16 = this.leftView;
            if (textView16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvLeft");
            }
            textView16.setText(this.leftText);
            Function1<? super TextView, Unit> leftAppearanceModify = this.leftAppearanceModify;
            if (leftAppearanceModify != null) {
                TextView textView17 = this.leftView;
                if (textView17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvLeft");
                }
                Unit unit2 = (Unit) leftAppearanceModify.invoke(textView17);
            }
            TextView textView18 = this.leftView;
            if (textView18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvLeft");
            }
            textView18.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Function2<? super DialogFragment, ? super View, Unit> clickListener = QDCommonImgDialog.this.leftClickListener;
                    if (clickListener != null) {
                        QDCommonImgDialog dialog = QDCommonImgDialog.this;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        Unit unit = (Unit) clickListener.invoke(dialog, it);
                    }
                    if (QDCommonImgDialog.this.autoDismissWhenClick) {
                        QDCommonImgDialog.this.dismiss();
                    }
                }
            });
        }
        CharSequence charSequence4 = this.rightText;
        if (charSequence4 == null || charSequence4.length() == 0) {
            TextView textView19 = this.rightView;
            if (textView19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRight");
            }
            textView19.setVisibility(8);
        } else {
            index++;
            TextView textView20 = this.rightView;
            if (textView20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRight");
            }
            textView20.setVisibility(0);
            TextView textView21 = this.rightView;
            if (textView21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRight");
            }
            textView21.setText(this.rightText);
            Function1<? super TextView, Unit> rightAppearanceModify = this.rightAppearanceModify;
            if (rightAppearanceModify != null) {
                TextView textView22 = this.rightView;
                if (textView22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvRight");
                }
                Unit unit3 = (Unit) rightAppearanceModify.invoke(textView22);
            }
            TextView textView23 = this.rightView;
            if (textView23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRight");
            }
            textView23.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Function2<? super DialogFragment, ? super View, Unit> clickListener = QDCommonImgDialog.this.rightClickListener;
                    if (clickListener != null) {
                        QDCommonImgDialog dialog = QDCommonImgDialog.this;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        Unit unit = (Unit) clickListener.invoke(dialog, it);
                    }
                    if (QDCommonImgDialog.this.autoDismissWhenClick) {
                        QDCommonImgDialog.this.dismiss();
                    }
                }
            });
        }
        if (index > 1) {
            View view = this.line2;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("line2");
            }
            view.setVisibility(0);
        } else {
            View view2 = this.line2;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("line2");
            }
            view2.setVisibility(8);
        }
        if (index < 1) {
            View view3 = this.line1;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("line1");
            }
            view3.setVisibility(8);
        } else {
            View view4 = this.line1;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("line1");
            }
            view4.setVisibility(0);
        }
        View findViewById = rootView.findViewById(R.id.img);
        Intrinsics.checkNotNullExpressionValue(findViewById, "rootView.findViewById(R.id.img)");
        ImageView image = (ImageView) findViewById;
        Function1<? super ImageView, Unit> function1 = this.loadUrl;
        if (function1 != null) {
            Unit unit4 = (Unit) function1.invoke(image);
        }
        View findViewById2 = rootView.findViewById(R.id.tvContent);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "rootView.findViewById(R.id.tvContent)");
        TextView contentView = (TextView) findViewById2;
        contentView.setMaxLines(2);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        Integer num = this.layoutRes;
        if (num != null) {
            int bottomLayoutRes = num.intValue();
            LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.llBottomContainer);
            llBottom.removeAllViews();
            Intrinsics.checkNotNullExpressionValue(llBottom, "llBottom");
            llBottom.setGravity(this.bottomGravity);
            // inflated into the container with attachToRoot, so this is the container itself
            View bottomLayoutView = LayoutInflater.from(getContext()).inflate(bottomLayoutRes, llBottom, true);
            Function1<? super View, Unit> function12 = this.bottomViewCallback;
            if (function12 != null) {
                Intrinsics.checkNotNullExpressionValue(bottomLayoutView, "this");
                Unit unit5 = (Unit) function12.invoke(bottomLayoutView);
            }
        }
        View llContainer = rootView.findViewById(R.id.llContainer);
        Integer num2 = this.containerBottomPadding;
        if (num2 != null) {
            int padding = num2.intValue();
            Intrinsics.checkNotNullExpressionValue(llContainer, "llContainer");
            llContainer.setPadding(llContainer.getPaddingLeft(), llContainer.getPaddingTop(), llContainer.getPaddingRight(), padding);
        }
    }

    @NotNull
    public final QDCommonImgDialog setLeftClickListener(@Nullable CharSequence text, @Nullable Function1<? super TextView, Unit> appearanceModify, @Nullable Function2<? super DialogFragment, ? super View, Unit> clickListener) {
        this.leftText = text;
        this.leftAppearanceModify = appearanceModify;
        this.leftClickListener = clickListener;
        return this;
    }

    @NotNull
    public final QDCommonImgDialog setTitle(@Nullable CharSequence title2, float titleSize2, int titleColor2, int titleGravity2, @Nullable Function1<? super TextView, Unit> titleAppearanceModify2) {
        this.title = title2;
        this.titleSize = titleSize2;
        this.titleColor = titleColor2;
        this.titleGravity = titleGravity2;
        this.titleAppearanceModify = titleAppearanceModify2;
        return this;
    }

    @NotNull
    public final QDCommonImgDialog setContent(@Nullable CharSequence text, float size, int textColor, int contentGravity2) {
        this.content = text;
        this.contentSize = size;
        this.contentColor = textColor;
        this.contentGravity = contentGravity2;
        return this;
    }

    @NotNull
    public final QDCommonImgDialog setRightClickListener(@Nullable CharSequence text, @Nullable Function1<? super TextView, Unit> appearanceModify, @Nullable Function2<? super DialogFragment, ? super View, Unit> clickListener) {
        this.rightText = text;
        this.rightAppearanceModify = appearanceModify;
        this.rightClickListener = clickListener;
        return this;
    }

    @NotNull
    public final QDCommonImgDialog loadContentImg(@Nullable Function1<? super ImageView, Unit> loadUrl2) {
        this.loadUrl = loadUrl2;
        return this;
    }

    @NotNull
    public final QDCommonImgDialog addBottomView(@LayoutRes int layoutRes2, int gravity, @Nullable Function1<? super View, Unit> func) {
        this.layoutRes = Integer.valueOf(layoutRes2);
        this.bottomGravity = gravity;
        this.bottomViewCallback = func;
        return this;
    }

    // The default-argument forms Java calls: each set bit of mask puts that argument's default.
    public static QDCommonImgDialog setTitle$default(QDCommonImgDialog dialog, CharSequence title, float titleSize, int titleColor, int titleGravity, Function1 titleAppearanceModify, int mask, Object marker) {
        if ((mask & 2) != 0) {
            titleSize = 17.0f;
        }
        if ((mask & 4) != 0) {
            titleColor = (int) 4281282351L;
        }
        if ((mask & 8) != 0) {
            titleGravity = Gravity.CENTER;
        }
        if ((mask & 16) != 0) {
            titleAppearanceModify = null;
        }
        return dialog.setTitle(title, titleSize, titleColor, titleGravity, titleAppearanceModify);
    }

    public static QDCommonImgDialog setLeftClickListener$default(QDCommonImgDialog dialog, CharSequence text, Function1 appearanceModify, Function2 clickListener, int mask, Object marker) {
        if ((mask & 1) != 0) {
            text = "取消";
        }
        if ((mask & 2) != 0) {
            appearanceModify = null;
        }
        if ((mask & 4) != 0) {
            clickListener = null;
        }
        return dialog.setLeftClickListener(text, appearanceModify, clickListener);
    }

    public static QDCommonImgDialog setRightClickListener$default(QDCommonImgDialog dialog, CharSequence text, Function1 appearanceModify, Function2 clickListener, int mask, Object marker) {
        if ((mask & 1) != 0) {
            text = "确定";
        }
        if ((mask & 2) != 0) {
            appearanceModify = null;
        }
        if ((mask & 4) != 0) {
            clickListener = null;
        }
        return dialog.setRightClickListener(text, appearanceModify, clickListener);
    }
}
