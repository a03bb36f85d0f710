/*
 * Builds a task list section inflated from item_home_task_list. An embedded HomeItemTitleSection
 * is set to the DARK style and given the section data. A tap on the section opens its link, or the
 * login route when no one is logged in. The niches are split into a top row of HomeTaskTopViewItem
 * cards and a bottom row of HomeTaskBottomViewItem cards, each row a LinearLayout whose cards
 * share its width equally.
 */
package com.prilanor.android.homemodule.view.home_section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prilanor.android.homemodule.ui.bean.HomeCellData;
import com.prilanor.android.homemodule.ui.bean.HomeSectionData;

import app.util.DensityUtil;

import app.util2.JumpUtil;

import java.util.HashMap;
import java.util.List;

import app.res.SectionView;
import com.prilanor.android.lite.R;

import app.login.LoginGate;

public final class HomeTaskListSection extends FrameLayout implements SectionView {
    public HashMap viewCache;

    @Override
    public void setSectionData(HomeSectionData homeSectionData) {
        // With null data nothing is rebound: not the title, not the click listener, not the rows.
        if (homeSectionData != null) {
            ((HomeItemTitleSection) getCachedView(R.id.homeTitle)).setStyle(HomeItemTitleSection.TitleStyle.DARK);
            ((HomeItemTitleSection) getCachedView(R.id.homeTitle)).setSectionData(homeSectionData);
            setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Login is checked when the tap happens, not at bind time, so after logging in
                    // the next tap opens the link.
                    if (LoginGate.INSTANCE.isLogin()) {
                        Context context = HomeTaskListSection.this.getContext();
                        JumpUtil.Companion.openLink(context, homeSectionData.getLink());
                    } else {
                        JumpUtil.Companion.navigate(HomeTaskListSection.this.getContext(), "/login/loginActivity");
                    }
                }
            });
            setupTaskList(homeSectionData.getNiches());
        }
    }

    private final void setupRecycler() {
    }

    private final void setupTaskList(List<HomeCellData> niches) {
        // Null or empty niches return before the rows are cleared, so cards from an earlier bind
        // stay on screen.
        if (niches != null && !niches.isEmpty()) {
            ((LinearLayout) getCachedView(R.id.llTop)).removeAllViews();
            ((LinearLayout) getCachedView(R.id.llBottom)).removeAllViews();
            // 前3个放在上排，其余放在下排
            List<HomeCellData> topList = niches.size() > 3 ? niches.subList(0, 3) : niches;
            // Example: 5 niches put items 0 to 2 in the top row and items 3 and 4 in the bottom
            // row. With 3 or fewer, bottomList stays null and the bottom row, emptied above, stays
            // empty. subList returns views backed by niches.
            List<HomeCellData> bottomList;
            if (niches.size() > 3) {
                bottomList = niches.subList(3, niches.size());
            } else {
                bottomList = null;
            }
            int index = 0;
            for (HomeCellData data : topList) {
                LinearLayout layout = (LinearLayout) getCachedView(R.id.llTop);
                HomeTaskTopViewItem item = new HomeTaskTopViewItem(getContext());
                // Width 0 with weight 1 gives every card an equal share of the row, and height -2
                // is WRAP_CONTENT.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2);
                // Only cards after the first get a 2 dp left gap, so three cards have two gaps and
                // the row's outer edges stay flush.
                if (index > 0) {
                    params.leftMargin = DensityUtil.INSTANCE.dp2px(2);
                }
                params.weight = 1.0F;
                item.setLayoutParams(params);
                item.setCellData(data);
                layout.addView(item);
                index++;
            }
            if (bottomList != null) {
                int bottomIndex = 0;
                for (HomeCellData data : bottomList) {
                    LinearLayout layout = (LinearLayout) getCachedView(R.id.llBottom);
                    // Fresh card views are inflated on every bind, replacing those removed by
                    // removeAllViews above.
                    HomeTaskBottomViewItem item = new HomeTaskBottomViewItem(getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2);
                    if (bottomIndex > 0) {
                        params.leftMargin = DensityUtil.INSTANCE.dp2px(2);
                    }
                    params.weight = 1.0F;
                    item.setLayoutParams(params);
                    item.setCellData(data);
                    layout.addView(item);
                    bottomIndex++;
                }
            }
        }
    }

    public HomeTaskListSection(Context context) {
        this(context, null, 0);
    }

    public HomeTaskListSection(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTaskListSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_home_task_list, this);
        setupRecycler();
    }

    /**
     * A miss calls findViewById and stores the result. The casts at the call sites throw if the
     * layout's view types differ.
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
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
