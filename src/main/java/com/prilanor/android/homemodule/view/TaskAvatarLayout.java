package com.prilanor.android.homemodule.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.util3.NumberUtils;

import imageloader.ImageLoader;

import com.prilanor.android.lite.R;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0016\u0010\t\u001a\u00020\n2\u000e\u0010\u000b\u001a\n\u0012\u0004\u0012\u00020\r\u0018\u00010\f\u00a8\u0006\u000e", d2 = {"Lcom/prilanor/android/homemodule/view/TaskAvatarLayout;",
        "Landroid/widget/LinearLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;",
        "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "setAvatars", "", "avtars", "",
        "", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class TaskAvatarLayout extends android.widget.LinearLayout {
    
    // shows at most 7 avatars, followed by "..." when there are more
    public final void setAvatars(@org.jetbrains.annotations.Nullable()
    java.util.List<java.lang.String> avtars) {
        removeAllViews();
        if (avtars == null || avtars.isEmpty()) {
            ImageView view = new ImageView(getContext());
            view.setImageResource(R.drawable.home_avtar_layout_add);
            view.setLayoutParams(new LinearLayout.LayoutParams(NumberUtils.dp2px(20), NumberUtils.dp2px(20)));
            addView(view);
            return;
        }
        int index = 0;
        for (String url : kotlin.collections.CollectionsKt.take(avtars, 7)) {
            RoundedImageView view = new RoundedImageView(getContext());
            view.setBorderColor(0xFFFFFFFF);
            view.setBorderWidth(0.5F);
            view.setOval(true);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load(view, url, getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(NumberUtils.dp2px(20), NumberUtils.dp2px(20));
            view.setLayoutParams(params);
            if (index != 0) {
                params.setMarginStart(NumberUtils.dp2px(-5));
            }
            addView(view);
            index++;
        }
        if (avtars.size() > 7) {
            TextView view = new TextView(getContext());
            view.setTextSize(12.0F);
            view.setTextColor(0xFF939393);
            view.setText("...");
            view.setLayoutParams(new LinearLayout.LayoutParams(NumberUtils.dp2px(20), NumberUtils.dp2px(20)));
            addView(view);
        }
    }
    
    @kotlin.jvm.JvmOverloads()
    public TaskAvatarLayout(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        this(context, null, 0, 6, null);
    }
    
    @kotlin.jvm.JvmOverloads()
    public TaskAvatarLayout(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
    
    @kotlin.jvm.JvmOverloads()
    public TaskAvatarLayout(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
    }
    
    public TaskAvatarLayout(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int $mask, kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
        this(context, ($mask & 2) != 0 ? null : attrs, ($mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
