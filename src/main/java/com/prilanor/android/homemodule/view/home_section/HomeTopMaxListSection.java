package com.prilanor.android.homemodule.view.home_section;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilanor.android.common.widget.transformerslayout.TransformersLayout;
import com.prilanor.android.common.widget.transformerslayout.holder.Holder;
import com.prilanor.android.homemodule.ui.bean.CoverImage;
import com.prilanor.android.homemodule.ui.bean.HomeCellData;
import com.prilanor.android.homemodule.ui.bean.HomeSectionData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;


import app.listener.IndexListener;

import adapter.HolderCreator;

import java.util.HashMap;
import java.util.List;

import app.res.SectionView;
import com.prilanor.android.lite.R;

import app.util3.FloatActionsKt;
import app.util3.NumberUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeTopMaxListSection extends TransformersLayout<HomeCellData> implements SectionView {
    public HashMap _$_findViewCache;
    
    public HomeTopMaxListSection(@Nullable
    Context context) {
        super(context);
    }
    
    @Override
    public void preInit(@Nullable
    Context context) {
        super.preInit(context);
        setLines(2);
        setPagingMode(false);
        setScrollBarHeight(NumberUtils.dpToPx(4));
        setScrollBarTopMargin(NumberUtils.dpToPx(0));
        setScrollBarRadius(NumberUtils.dpToPx(2));
        setScrollBarThumbColor(Color.parseColor("#5657F0"));
        setScrollBarTrackColor(Color.parseColor("#E8E9EB"));
        setScrollBarWidth(NumberUtils.dpToPx(43));
        setSpanCount(5);
    }
    
    @Override
    public void setSectionData(@Nullable
    HomeSectionData homeSectionData) {
        setOnItemClickListener(new IndexListener() {
            @Override
            public final void onIndexSelected(int position) {
                List<HomeCellData> niches;
                HomeCellData cellData;
                if (homeSectionData != null && (niches = homeSectionData.getNiches()) != null) {
                    cellData = niches.get(position);
                } else {
                    cellData = null;
                }
                Context context = HomeTopMaxListSection.this.getContext();
                FloatActionsKt.dealAction(context, cellData != null ? cellData.getActionType() : null, cellData != null ? cellData.getContent() : null);
            }
        });
        if (homeSectionData != null) {
            List<HomeCellData> niches = homeSectionData.getNiches();
            if (niches != null) {
                load(niches, new HolderCreator<HomeCellData>() {
                    @Override
                    @NotNull
                    public Holder<HomeCellData> createHolder(@Nullable View view) {
                        return new HomeCellHolder(view);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.home_item_home_menu;
                    }
                });
            }
        }
    }
    
    public HomeTopMaxListSection(@Nullable
    Context context, @Nullable
    AttributeSet attrs) {
        super(context, attrs);
    }
    
    public HomeTopMaxListSection(@Nullable
    Context context, @Nullable
    AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    // Looks up a child view by id, caching the result.
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }
    
    public void _$_clearFindViewByIdCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    public final class HomeCellHolder extends Holder<HomeCellData> {
        public ImageView ivIcon;
        public TextView tvTitle;
        public ImageView ivFlag;
        
        public HomeCellHolder(@NotNull
        View itemView) {
            super(itemView);
        }
        
        @Override
        public void initView(@Nullable
        View itemView) {
            ivIcon = itemView != null ? (ImageView) itemView.findViewById(R.id.ivICon) : null;
            tvTitle = itemView != null ? (TextView) itemView.findViewById(R.id.tvTitle) : null;
            ivFlag = itemView != null ? (ImageView) itemView.findViewById(R.id.ivFlag) : null;
        }
        
        @Override
        public void onBind(@Nullable
        Context context, @Nullable
        List<HomeCellData> list, @Nullable
        HomeCellData data, int position) {
            if (context != null && ivIcon != null) {
                CoverImage coverImage = data != null ? data.getCoverImage() : null;
                String url = coverImage != null ? coverImage.getUrl() : null;
                if (url != null && url.length() != 0) {
                    RequestBuilder<Drawable> request = (RequestBuilder<Drawable>) Glide.with(context).load(url).placeholder(R.drawable.place_img_circle);
                    request.into(ivIcon);
                } else {
                    Glide.with(context).clear(ivIcon);
                    ivIcon.setImageResource(R.drawable.place_img_circle);
                }
            }
            if (tvTitle != null) {
                tvTitle.setText(data != null ? data.getTitle() : null);
            }
            if (ivFlag != null) {
                String subscriptUrl = data != null ? data.getSubscriptUrl() : null;
                if (subscriptUrl == null || subscriptUrl.length() == 0) {
                    ivFlag.setVisibility(View.GONE);
                } else {
                    ivFlag.setVisibility(View.VISIBLE);
                    if (context != null) {
                        Glide.with(context).load(data.getSubscriptUrl()).into(ivFlag);
                    }
                }
            }
        }
    }
}
