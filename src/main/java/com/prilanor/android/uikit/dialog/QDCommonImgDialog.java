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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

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
