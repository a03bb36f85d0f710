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

import kotlin.Metadata;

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

@Metadata(bv = {1, 0, 3}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001\u0012B\u0011\b\u0016\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006B\u001b\b\u0016\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\b\u00a2\u0006\u0002\u0010\tB#\b\u0016\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\b\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\u0012\u0010\r\u001a\u00020\u000e2\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H\u0016J\u0012\u0010\u000f\u001a\u00020\u000e2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0016\u00a8\u0006\u0013", d2 = {"Lcom/prilanor/android/homemodule/view/home_section/HomeTopMaxListSection;", "Lcom/prilanor/android/common/widget/transformerslayout/TransformersLayout;", "Lcom/prilanor/android/homemodule/ui/bean/HomeCellData;", "Lcom/prilanor/android/homemodule/IHomeSection;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "preInit", "", "setSectionData", "homeSectionData", "Lcom/prilanor/android/homemodule/ui/bean/HomeSectionData;", "HomeCellHolder", "homeModule_release"}, k = 1, mv = {1, 4, 2})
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
    
    @Metadata(bv = {1, 0, 3}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\b\u0002\n\u0002\u0010\b\n\0\b\u0086\u0004\u0018\u00002\n\u0012\u0006\u0012\u0004\u0018\u00010\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0012\u0010\u000b\u001a\u00020\f2\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004H\u0014J6\u0010\r\u001a\u00020\f2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000f2\u0010\u0010\u0010\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0002\u0018\u00010\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0013\u001a\u00020\u0014H\u0016R\u0010\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\b\u001a\u0004\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015", d2 = {"Lcom/prilanor/android/homemodule/view/home_section/HomeTopMaxListSection$HomeCellHolder;", "Lcom/prilanor/android/common/widget/transformerslayout/holder/Holder;", "Lcom/prilanor/android/homemodule/ui/bean/HomeCellData;", "itemView", "Landroid/view/View;", "(Lcom/prilanor/android/homemodule/view/home_section/HomeTopMaxListSection;Landroid/view/View;)V", "ivFlag", "Landroid/widget/ImageView;", "ivIcon", "tvTitle", "Landroid/widget/TextView;", "initView", "", "onBind", "context", "Landroid/content/Context;", "list", "", "data", "position", "", "homeModule_release"}, k = 1, mv = {1, 4, 2})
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
