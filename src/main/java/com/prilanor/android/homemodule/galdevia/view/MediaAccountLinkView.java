/*
 * A horizontal row view, built in code, for one media account link. From left to right it shows a
 * one-based index cell, a title cell, a link cell that takes the remaining width, and a copy icon.
 * All sizes are dp constants converted to pixels once, when the class is initialised. setData
 * fills the row for a given list position, alternates the background by the parity of that
 * position, and attaches a handler that copies the item's link when the icon is clicked. The three
 * constructors build the same children in the same order, so a row looks the same however it was
 * created.
 */
package com.prilanor.android.homemodule.galdevia.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountLinkItem;

import app.util.DensityUtil;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import app.util3.ViewExtensionsKt;

/**
 * 媒体账号链接 item
 */
public final class MediaAccountLinkView extends LinearLayoutCompat {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * These are static finals converted from dp through DensityUtil once, at class load, and then
     * shared by every row.
     */
    public static final int CONTENT_PADDING = DensityUtil.INSTANCE.dpToPx(5);
    /**
     * Used as the width of the title cell and as the base width of the link cell; the link cell's
     * weight then lets it grow into any leftover space.
     */
    public static final int CONTENT_WIDTH = DensityUtil.INSTANCE.dpToPx(72);
    public static final int ICON_HEIGHT = DensityUtil.INSTANCE.dpToPx(12);
    public static final int ICON_WIDTH = DensityUtil.INSTANCE.dpToPx(10);
    public static final int LINK_PADDING = DensityUtil.INSTANCE.dpToPx(2);
    public static final int PADDING_BOTTOM = DensityUtil.INSTANCE.dpToPx(6);
    public static final int PADDING_RIGHT = DensityUtil.INSTANCE.dpToPx(5);
    public static final int PADDING_TOP = DensityUtil.INSTANCE.dpToPx(5);
    /**
     * One text color is shared by the index, title and link cells.
     */
    public static final int TEXT_COLOR = Color.parseColor("");
    public static final int TITLE_WIDTH = DensityUtil.INSTANCE.dpToPx(26);
    // background colors for even and odd rows
    public static final Pair<Integer, Integer> BG_COLORS = new Pair<>(Integer.valueOf(Color.parseColor("")), Integer.valueOf(Color.parseColor("")));
    /**
     * Lazily created map from view id to a descendant found under this row.
     */
    public HashMap viewCache;

    @NotNull
    public final TextView titleTv;

    @NotNull
    public final TextView contentTv;

    @NotNull
    public final TextView linkTv;

    @NotNull
    public final ImageView copyIv;

    /**
     * Example: position 0 gets the first background color and the label "1", and position 3 gets
     * the second color and the label "4". The copy handler is replaced on every call, so a reused
     * row copies the link of the item it is currently showing.
     */
    public final void setData(@NotNull HGMediaAccountLinkItem accountLink, int position) {
        setBackgroundColor(position % 2 == 0 ? BG_COLORS.getFirst().intValue() : BG_COLORS.getSecond().intValue());
        this.titleTv.setText(String.valueOf(position + 1));
        this.contentTv.setText(accountLink.getTitle());
        this.linkTv.setText(accountLink.getLink());
        ViewExtensionsKt.setOnClick(this.copyIv, new CopyLinkClickListener(accountLink));
    }

    @NotNull
    public final TextView getContentTv() {
        return this.contentTv;
    }

    @NotNull
    public final ImageView getCopyIv() {
        return this.copyIv;
    }

    @NotNull
    public final TextView getLinkTv() {
        return this.linkTv;
    }

    @NotNull
    public final TextView getTitleTv() {
        return this.titleTv;
    }

    public MediaAccountLinkView(@NotNull Context context) {
        super(context);
        // 0 is a horizontal orientation and 16 centers the children vertically. Only the top,
        // right and bottom sides are padded.
        setOrientation(0);
        setPadding(0, PADDING_TOP, PADDING_RIGHT, PADDING_BOTTOM);
        setGravity(16);
        TextView textView = new TextView(getContext());
        // Index cell: fixed TITLE_WIDTH and wrap-content height (-2). Its text is centered (17) on
        // a single line and ellipsized at the end.
        textView.setLayoutParams(new LinearLayoutCompat.LayoutParams(TITLE_WIDTH, -2));
        textView.setTextColor(TEXT_COLOR);
        textView.setTextSize(14.0f);
        textView.setGravity(17);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        this.titleTv = textView;
        // The order of the addView calls sets the left-to-right order of the cells.
        addView(this.titleTv);
        TextView textView2 = new TextView(getContext());
        // Title cell: fixed CONTENT_WIDTH, a small left padding, and single-line text cut off with
        // an ellipsis.
        textView2.setLayoutParams(new LinearLayoutCompat.LayoutParams(CONTENT_WIDTH, -2));
        textView2.setTextColor(TEXT_COLOR);
        textView2.setSingleLine(true);
        textView2.setTextSize(14.0f);
        textView2.setPadding(CONTENT_PADDING, 0, 0, 0);
        textView2.setEllipsize(TextUtils.TruncateAt.END);
        this.contentTv = textView2;
        addView(this.contentTv);
        TextView textView3 = new TextView(getContext());
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(CONTENT_WIDTH, -2);
        // With weight 1 in a horizontal layout, the link cell takes any extra width beyond its
        // CONTENT_WIDTH base, which pushes the copy icon to the right edge.
        layoutParams.weight = 1.0f;
        textView3.setLayoutParams(layoutParams);
        textView3.setPadding(LINK_PADDING, 0, 0, 0);
        textView3.setEllipsize(TextUtils.TruncateAt.END);
        textView3.setSingleLine(true);
        textView3.setTextColor(TEXT_COLOR);
        textView3.setTextSize(14.0f);
        this.linkTv = textView3;
        addView(this.linkTv);
        ImageView imageView = new ImageView(getContext());
        // The copy icon has a fixed 10 by 12 dp size, which keeps every row's icon the same.
        imageView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ICON_WIDTH, ICON_HEIGHT));
        imageView.setImageResource(R.drawable.icon_copy_content);
        this.copyIv = imageView;
        addView(this.copyIv);
    }

    /**
     * Builds the same children as the one-argument constructor; attrs is passed only to the
     * superclass. A change to the child setup has to be made in all three constructors.
     */
    public MediaAccountLinkView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(0);
        setPadding(0, PADDING_TOP, PADDING_RIGHT, PADDING_BOTTOM);
        setGravity(16);
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LinearLayoutCompat.LayoutParams(TITLE_WIDTH, -2));
        textView.setTextColor(TEXT_COLOR);
        textView.setTextSize(14.0f);
        textView.setGravity(17);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        this.titleTv = textView;
        addView(this.titleTv);
        TextView textView2 = new TextView(getContext());
        textView2.setLayoutParams(new LinearLayoutCompat.LayoutParams(CONTENT_WIDTH, -2));
        textView2.setTextColor(TEXT_COLOR);
        textView2.setSingleLine(true);
        textView2.setTextSize(14.0f);
        textView2.setPadding(CONTENT_PADDING, 0, 0, 0);
        textView2.setEllipsize(TextUtils.TruncateAt.END);
        this.contentTv = textView2;
        addView(this.contentTv);
        TextView textView3 = new TextView(getContext());
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(CONTENT_WIDTH, -2);
        layoutParams.weight = 1.0f;
        textView3.setLayoutParams(layoutParams);
        textView3.setPadding(LINK_PADDING, 0, 0, 0);
        textView3.setEllipsize(TextUtils.TruncateAt.END);
        textView3.setSingleLine(true);
        textView3.setTextColor(TEXT_COLOR);
        textView3.setTextSize(14.0f);
        this.linkTv = textView3;
        addView(this.linkTv);
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ICON_WIDTH, ICON_HEIGHT));
        imageView.setImageResource(R.drawable.icon_copy_content);
        this.copyIv = imageView;
        addView(this.copyIv);
    }

    /**
     * Same child setup again, with a default style attribute also passed to the superclass.
     */
    public MediaAccountLinkView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(0);
        setPadding(0, PADDING_TOP, PADDING_RIGHT, PADDING_BOTTOM);
        setGravity(16);
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LinearLayoutCompat.LayoutParams(TITLE_WIDTH, -2));
        textView.setTextColor(TEXT_COLOR);
        textView.setTextSize(14.0f);
        textView.setGravity(17);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        this.titleTv = textView;
        addView(this.titleTv);
        TextView textView2 = new TextView(getContext());
        textView2.setLayoutParams(new LinearLayoutCompat.LayoutParams(CONTENT_WIDTH, -2));
        textView2.setTextColor(TEXT_COLOR);
        textView2.setSingleLine(true);
        textView2.setTextSize(14.0f);
        textView2.setPadding(CONTENT_PADDING, 0, 0, 0);
        textView2.setEllipsize(TextUtils.TruncateAt.END);
        this.contentTv = textView2;
        addView(this.contentTv);
        TextView textView3 = new TextView(getContext());
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(CONTENT_WIDTH, -2);
        layoutParams.weight = 1.0f;
        textView3.setLayoutParams(layoutParams);
        textView3.setPadding(LINK_PADDING, 0, 0, 0);
        textView3.setEllipsize(TextUtils.TruncateAt.END);
        textView3.setSingleLine(true);
        textView3.setTextColor(TEXT_COLOR);
        textView3.setTextSize(14.0f);
        this.linkTv = textView3;
        addView(this.linkTv);
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ICON_WIDTH, ICON_HEIGHT));
        imageView.setImageResource(R.drawable.icon_copy_content);
        this.copyIv = imageView;
        addView(this.copyIv);
    }

    /**
     * Exposes CONTENT_WIDTH and TITLE_WIDTH through getters, so other code can line headers up
     * with these cells.
     */
    public static final class Companion {
        public Companion() {
        }

        public final int getCONTENT_WIDTH() {
            return MediaAccountLinkView.CONTENT_WIDTH;
        }

        public final int getTITLE_WIDTH() {
            return MediaAccountLinkView.TITLE_WIDTH;
        }

        /**
         * The marker argument is ignored, and the call simply delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Searches this row's own descendants, not an outer root view, and caches what it finds. A
     * cached null is looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
