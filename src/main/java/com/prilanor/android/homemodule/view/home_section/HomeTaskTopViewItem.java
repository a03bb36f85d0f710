/*
 * Shows one larger task card inflated from item_home_task_top. setCellData loads the cover image,
 * fills the title, the subtitle and an extra label held in a ShapeTextView, and makes a tap on the
 * card pass the cell's action type and content to FloatActionsKt.dealAction. HomeTaskListSection
 * puts up to three of these in its top row. Child views stay cached in viewCache until clearCache
 * empties it.
 */
package com.prilanor.android.homemodule.view.home_section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilanor.android.homemodule.ui.bean.CoverImage;
import com.prilanor.android.homemodule.ui.bean.HomeCellData;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.util3.FloatActionsKt;

import app.res.CellView;
import com.prilanor.android.lite.R;

import imageloader.ImageLoader;

import java.util.HashMap;

public final class HomeTaskTopViewItem extends FrameLayout implements CellView<HomeCellData> {
    public HashMap viewCache;

    @Override
    public void setCellData(HomeCellData t) {
        // A null cell leaves the previous text, image and listener in place.
        if (t != null) {
            ImageView ivBg = (ImageView) getCachedView(R.id.ivBg);
            CoverImage coverImage = t.getCoverImage();
            ImageLoader.load(ivBg, coverImage != null ? coverImage.getUrl() : null, getContext());
            TextView tvTitle = (TextView) getCachedView(R.id.tvTitle);
            tvTitle.setText(t.getTitle());
            TextView tvSubTitle = (TextView) getCachedView(R.id.tvSubTitle);
            tvSubTitle.setText(t.getSubTitle());
            // The cast requires tvExtraText in the layout to be a ShapeTextView, even though only
            // TextView methods are used on it.
            TextView tvExtraText = (ShapeTextView) getCachedView(R.id.tvExtraText);
            tvExtraText.setText(t.getExtraText());
            // Rebinding replaces this listener, so a tap acts on the cell bound last.
            setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Context context = HomeTaskTopViewItem.this.getContext();
                    FloatActionsKt.dealAction(context, t.getActionType(), t.getContent());
                }
            });
        }
    }

    public HomeTaskTopViewItem(Context context) {
        this(context, null, 0);
    }

    public HomeTaskTopViewItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTaskTopViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_home_task_top, this);
    }

    /**
     * A miss calls findViewById and stores the result. A stored null reads as a miss and is
     * searched again on the next call.
     */
    public View getCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    public void clearCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
