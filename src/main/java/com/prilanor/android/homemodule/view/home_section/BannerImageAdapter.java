/*
 * Feeds a list of home cells into a banner carousel: each page loads the cell's cover image
 * cropped to fill its view, and a tap passes the cell's action type and content to the shared
 * action dispatcher. The owning HomeThreeBannerItem supplies the Context for both image loading
 * and click handling, while the section data is only stored.
 */
package com.prilanor.android.homemodule.view.home_section;

import android.content.Context;
import android.widget.ImageView;

import app.util3.FloatActionsKt;

import com.privelia.banner.BannerAdapter;

import com.prilanor.android.homemodule.ui.bean.CoverImage;
import com.prilanor.android.homemodule.ui.bean.HomeCellData;
import com.prilanor.android.homemodule.ui.bean.HomeSectionData;

import java.util.List;

import imageloader.ImageLoader;

public final class BannerImageAdapter extends BannerAdapter<HomeCellData> {
    public final HomeThreeBannerItem item;
    public final HomeSectionData data;

    @Override
    public void bindImage(ImageView imageView, HomeCellData homeCellData) {
        CoverImage coverImage;
        String str;
        if (imageView != null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // A null cell or a cell without a cover gives a null URL, which is still handed to the
        // loader rather than skipping the load.
        if (homeCellData == null || (coverImage = homeCellData.getCoverImage()) == null) {
            str = null;
        } else {
            str = coverImage.getUrl();
        }
        ImageLoader.load(imageView, str, this.item.getContext());
    }

    @Override
    public void onItemClicked(int i, HomeCellData homeCellData) {
        Context context = this.item.getContext();
        // The clicked position is not used; a null cell sends null for both the action type and
        // the content.
        FloatActionsKt.dealAction(context, homeCellData != null ? homeCellData.getActionType() : null, homeCellData != null ? homeCellData.getContent() : null);
    }

    public BannerImageAdapter(List<HomeCellData> list, HomeThreeBannerItem homeThreeBannerItem, HomeSectionData homeSectionData) {
        super(list);
        this.item = homeThreeBannerItem;
        this.data = homeSectionData;
    }
}
