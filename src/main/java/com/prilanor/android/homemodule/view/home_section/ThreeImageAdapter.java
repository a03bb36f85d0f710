/*
 * Binds each home cell in the three-image grid by loading the cell's cover image URL into the item
 * layout's image view, using the adapter's Context.
 */
package com.prilanor.android.homemodule.view.home_section;

import android.widget.ImageView;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.bean.CoverImage;

import imageloader.ImageLoader;

public final class ThreeImageAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<com.prilanor.android.homemodule.ui.bean.HomeCellData, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    
    @java.lang.Override()
    public void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, com.prilanor.android.homemodule.ui.bean.HomeCellData item) {
        ImageView imageView = (ImageView) holder.getView(R.id.ivImage);
        // The item itself is dereferenced without a check; a missing cover passes a null URL to
        // the loader.
        CoverImage coverImage = item.getCoverImage();
        ImageLoader.load(imageView, coverImage != null ? coverImage.getUrl() : null, getContext());
    }
    
    public ThreeImageAdapter(int layoutResId) {
        super(layoutResId);
    }
}
