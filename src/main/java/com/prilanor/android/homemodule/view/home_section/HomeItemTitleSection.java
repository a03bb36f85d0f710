/*
 * Renders a section header inflated from item_home_item_title. setSectionData loads the icon into
 * the background image and fills the title, the description and an HTML-formatted button label.
 * setStyle separately recolours those three texts and swaps the arrow at the button label's right
 * end, so the two calls can be made in either order. Child views are found once through
 * getCachedView and kept in viewCache, which clearCache empties.
 */
package com.prilanor.android.homemodule.view.home_section;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilanor.android.homemodule.ui.bean.HomeSectionData;

import com.prilanor.android.lite.R;
import app.res.SectionView;
import app.util.DensityUtil;

import java.util.HashMap;

import imageloader.ImageLoader;

/**
 * 此section专有的标题
 */
public final class HomeItemTitleSection extends FrameLayout implements SectionView {
    /**
     * Maps boxed view ids to the child views already found, and is created lazily on the first
     * lookup.
     */
    public HashMap viewCache;

    @Override
    public void setSectionData(HomeSectionData homeSectionData) {
        // A null section leaves every child view showing its previous content.
        if (homeSectionData != null) {
            ImageLoader.load((ImageView) getCachedView(R.id.ivBg), homeSectionData.getIcon(), getContext());
            TextView tvTitle = (TextView) getCachedView(R.id.tvTitle);
            tvTitle.setText(homeSectionData.getTitle());
            TextView tvDesc = (TextView) getCachedView(R.id.tvDesc);
            tvDesc.setText(homeSectionData.getDescription());
            TextView tvBtnContent = (TextView) getCachedView(R.id.tvBtnContent);
            // Html.fromHtml turns markup in the button content into styled text, so tags are
            // rendered rather than shown literally.
            tvBtnContent.setText(Html.fromHtml(homeSectionData.getButtonContent()));
        }
    }

    /**
     * style must be non-null, because switching on a null enum throws NullPointerException.
     */
    public final void setStyle(TitleStyle style) {
        switch (style) {
            // LIGHT uses a near-white title and opaque white (-1, which is 0xFFFFFFFF) for the
            // description and button text.
            case LIGHT:
                {
                    ((TextView) getCachedView(R.id.tvTitle)).setTextColor(Color.parseColor("#F5F8FB"));
                    ((TextView) getCachedView(R.id.tvDesc)).setTextColor(-1);
                    ((TextView) getCachedView(R.id.tvBtnContent)).setTextColor(-1);
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.home_title_arrow_right);
                    if (drawable != null) {
                        // setCompoundDrawables draws with the drawable's own bounds, so the arrow
                        // is sized here to 6 by 11 dp. If the resource fails to load, the null
                        // passed below removes any right-hand drawable.
                        drawable.setBounds(0, 0, DensityUtil.INSTANCE.dp2px(6), DensityUtil.INSTANCE.dp2px(11));
                    }
                    ((TextView) getCachedView(R.id.tvBtnContent)).setCompoundDrawables(null, null, drawable, null);
                    break;
                }
            case DARK:
                {
                    ((TextView) getCachedView(R.id.tvTitle))
                            .setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff2f2f2f));
                    ((TextView) getCachedView(R.id.tvDesc))
                            .setTextColor(ContextCompat.getColor(getContext(), R.color.color_5E5E5E));
                    ((TextView) getCachedView(R.id.tvBtnContent))
                            .setTextColor(ContextCompat.getColor(getContext(), R.color.color_5E5E5E));
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.arrow_right_gray_small);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, DensityUtil.INSTANCE.dp2px(6), DensityUtil.INSTANCE.dp2px(11));
                    }
                    ((TextView) getCachedView(R.id.tvBtnContent)).setCompoundDrawables(null, null, drawable, null);
                    break;
                }
            default:
                break;
        }
    }

    public HomeItemTitleSection(Context context) {
        this(context, null, 0);
    }

    public HomeItemTitleSection(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeItemTitleSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_home_item_title, this);
    }

    /**
     * Finds a child by id once. A hit returns the cached view, and a miss calls findViewById and
     * stores the result. A stored null reads back as a miss, so an absent id is searched again on
     * every call. Callers cast the result, so a layout view of a different type throws
     * ClassCastException.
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

    /**
     * Empties the map but keeps it, so later lookups fill it again from the view hierarchy.
     */
    public void clearCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static enum TitleStyle {
        LIGHT(1),
        DARK(2);

        TitleStyle(int type) {
        }
    }
}
