package com.prilanor.android.homemodule.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.util3.NumberUtils;

import imageloader.ImageLoader;

import com.prilanor.android.lite.R;

public final class TaskAvatarLayout extends android.widget.LinearLayout {
    
    // shows at most 7 avatars, followed by "..." when there are more
    public final void setAvatars(@org.jetbrains.annotations.Nullable()
    java.util.List<java.lang.String> avtars) {
        removeAllViews();
        if (avtars == null || avtars.isEmpty()) {
            ImageView view = new ImageView(getContext());
            view.setImageResource(R.drawable.home_avtar_layout_add);
            view.setLayoutParams(new LinearLayout.LayoutParams(NumberUtils.dpToPx(20), NumberUtils.dpToPx(20)));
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
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(NumberUtils.dpToPx(20), NumberUtils.dpToPx(20));
            view.setLayoutParams(params);
            if (index != 0) {
                params.setMarginStart(NumberUtils.dpToPx(-5));
            }
            addView(view);
            index++;
        }
        if (avtars.size() > 7) {
            TextView view = new TextView(getContext());
            view.setTextSize(12.0F);
            view.setTextColor(0xFF939393);
            view.setText("...");
            view.setLayoutParams(new LinearLayout.LayoutParams(NumberUtils.dpToPx(20), NumberUtils.dpToPx(20)));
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
