/*
 * A horizontally scrolling home section that shows an icon and a banner carousel built from a
 * section's cells. The constructor inflates the layout and registers the banner's inner ViewPager
 * as the child scroll view, while the scroll parent is looked up later in a posted runnable. Each
 * setSectionData call loads the icon and installs a fresh BannerImageAdapter. Child views are
 * fetched through a per-instance cache keyed by view id.
 */
package com.prilanor.android.homemodule.view.home_section;

import app.diversion.ScrollConflictHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.privelia.banner.BannerView;
import com.prilanor.android.homemodule.R;

import imageloader.ImageLoader;

public final class HomeThreeBannerItem extends com.prilanor.android.common.widget.HorizontalScrollContainer implements app.res.SectionView {
    public com.chad.library.adapter.base.BaseQuickAdapter<com.prilanor.android.homemodule.ui.bean.HomeCellData, com.chad.library.adapter.base.viewholder.BaseViewHolder> adapter;
    // Views already looked up by id
    public java.util.HashMap _$_findViewCache;
    
    // Resolves the enclosing scroll parent once the view has been laid out
    private final void findParentView() {
        post(new Runnable() {
            @java.lang.Override()
            public final void run() {
                // Runs on a later turn of the main thread's queue, because during construction
                // this view has not been added to any parent yet.
                setParentView(ScrollConflictHelper.companion.findContainerFromView((View) HomeThreeBannerItem.this));
            }
        });
    }
    
    @java.lang.Override()
    public void setSectionData(com.prilanor.android.homemodule.ui.bean.HomeSectionData homeSectionData) {
        // Null data leaves the icon and banner showing whatever was bound before.
        if (homeSectionData != null) {
            ImageLoader.load((ImageView) _$_findCachedViewById(R.id.ivIcon), homeSectionData.getIcon(), getContext());
            ((BannerView) _$_findCachedViewById(R.id.banner)).setAdapter(new BannerImageAdapter(homeSectionData.getNiches(), this, homeSectionData));
        }
    }
    
    public HomeThreeBannerItem(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        findParentView();
        // Inflation has to come before the lookup below, otherwise the banner view would not exist
        // and getViewPager would throw.
        LayoutInflater.from(context).inflate(R.layout.item_home_three_banner_item, this);
        BannerView banner = (BannerView) _$_findCachedViewById(R.id.banner);
        setChildScrollView(banner.getViewPager());
    }
    
    @java.lang.Override()
    public android.view.View _$_findCachedViewById(int p0) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new java.util.HashMap<>();
        }
        View view = (View) _$_findViewCache.get(p0);
        // A null lookup result is stored, but a cached null counts as a miss, so missing ids are
        // searched again on every call.
        if (view == null) {
            view = findViewById(p0);
            _$_findViewCache.put(p0, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        java.util.HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    public HomeThreeBannerItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public HomeThreeBannerItem(Context context) {
        this(context, null, 0);
    }
}
