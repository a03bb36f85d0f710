/*
 * Hosts a three-tab material screen (topic, hot, music) in which each tab is a MaterialFragment in
 * a ViewPager, and one drop-down filter popup is shared by all tabs while its options change with
 * the selected tab. afterOnCreate reads an optional default tab and category from the intent
 * extras. It then fills the filter lists and the preselection record, creates the popup with the
 * topic filters, and builds the pager and tab strip, in that order, because each later step reads
 * what the earlier ones filled. Selecting a tab updates the current index, the view model's
 * category type, the popup's options and the filter and update-time text. A filter click stores
 * the choice and asks the current fragment to refresh, and two event-bus subscriptions show the
 * popup on request and collect per-tab refresh times.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.widget.tablayout.TabLayout;
import com.prilanor.android.homemodule.databinding.ActHotMaterialBinding;
import com.prilanor.android.homemodule.ui.bean.MaterialFilterBean;
import com.prilanor.android.homemodule.ui.fragment.MaterialFragment;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialActVM;
import com.prilanor.android.homemodule.view.material.MaterialFilterPop;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;

import callback.MaterialItemCall;

import app.util2.ScreenUtils;

import app.util2.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.R;

/**
 * Registered under this router path so it can be opened by path; a caller may pass the string
 * extras material_def_index and material_def_category to choose the starting tab and filter.
 */
@Route(path = "/hotMaterial/index")
public final class MaterialActivity extends BaseMvvmActivity<ActHotMaterialBinding, MaterialActVM> implements MaterialItemCall {
    /**
     * Created lazily by _$_findCachedViewById and keyed by view id.
     */
    public HashMap _$_findViewCache;
    /**
     * One popup is shared by every tab; it is created once in initPop and rebound with the
     * selected tab's filter list in updatePopData.
     */
    public MaterialFilterPop filterPop;
    /**
     * Index of the selected tab (0 topic, 1 hot, 2 music); it is the key into recordMap and
     * refTimeMap and the index into fragments.
     */
    public int currentItem;
    /**
     * Both defaults stay 0 when the intent has no extras at all; when extras exist but a key is
     * missing, the index falls back to 0 and the category to 1.
     */
    public int defaultIndex;
    public int defaultCategory;
    /**
     * Filter type of the last filter clicked in any tab, sent by refreshData to the current
     * fragment.
     */
    public int filterType = 1;
    /**
     * Stays 0 until the pager's layout listener computes it, so a popup shown before then gets
     * height 0.
     */
    public int popHeight;
    public ArrayList<MaterialFragment> fragments = new ArrayList<>();
    public ArrayList<String> tab = new ArrayList<>();
    /**
     * Each list holds exactly two options, default first and alternate second; initCategory and
     * updatePopData read them by position 0 and 1.
     */
    public ArrayList<MaterialFilterBean> topFilterBean = new ArrayList<>();
    public ArrayList<MaterialFilterBean> hotFilterBean = new ArrayList<>();
    public ArrayList<MaterialFilterBean> musicFilterBean = new ArrayList<>();
    /**
     * Tab index to the position of the chosen filter within that tab's list; initViewData fills
     * all three keys, and itemClick overwrites the current tab's entry.
     */
    public HashMap<Integer, Integer> recordMap = new HashMap<>();
    /**
     * Tab index to the refresh time text received on the event bus; entries only accumulate and
     * are never removed here.
     */
    public HashMap<Integer, String> refTimeMap = new HashMap<>();

    /**
     * Returns the full physical display height in pixels, since getRealSize also counts the areas
     * taken by system bars.
     */
    private final int getRealHeight() {
        Point point = new Point();
        WindowManager windowManager = getWindowManager();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    private final void initViewData() {
        // The order of these titles fixes the tab index used everywhere: fragments, filter lists,
        // categoryType values and map keys all line up with it.
        this.tab.add(getString(R.string.material_type_topic));
        this.tab.add(getString(R.string.material_type_hot));
        this.tab.add(getString(R.string.material_type_music));
        ArrayList<MaterialFilterBean> arrayList = this.topFilterBean;
        String string2 = getString(R.string.material_open_topic);
        arrayList.add(new MaterialFilterBean(string2, 1));
        ArrayList<MaterialFilterBean> arrayList2 = this.topFilterBean;
        String string3 = getString(R.string.material_topic_challenge);
        arrayList2.add(new MaterialFilterBean(string3, 2));
        ArrayList<MaterialFilterBean> arrayList3 = this.hotFilterBean;
        String string4 = getString(R.string.material_open_hot);
        arrayList3.add(new MaterialFilterBean(string4, 1));
        ArrayList<MaterialFilterBean> arrayList4 = this.hotFilterBean;
        String string5 = getString(R.string.material_open_hot_up);
        arrayList4.add(new MaterialFilterBean(string5, 2));
        ArrayList<MaterialFilterBean> arrayList5 = this.musicFilterBean;
        String string6 = getString(R.string.material_open_music);
        // Music filters carry types 5 and 6, while topic and hot use 1 and 2; the popup hands
        // these types back through itemClick.
        arrayList5.add(new MaterialFilterBean(string6, 5));
        ArrayList<MaterialFilterBean> arrayList6 = this.musicFilterBean;
        String string7 = getString(R.string.material_open_hot_up);
        arrayList6.add(new MaterialFilterBean(string7, 6));
        // Preselect the second filter of the tab named by the default index and category
        this.recordMap.put(0, this.defaultIndex == 0 && this.defaultCategory == 2 ? 1 : 0);
        this.recordMap.put(1, this.defaultIndex == 1 && this.defaultCategory == 2 ? 1 : 0);
        // Music compares against category 6 rather than 2, matching its second filter's type; for
        // example, index 2 and category 6 give {0: 0, 1: 0, 2: 1}, while index 1 and category 2
        // give {0: 0, 1: 1, 2: 0}.
        this.recordMap.put(2, this.defaultIndex != 2 || this.defaultCategory != 6 ? 0 : 1);
        ActHotMaterialBinding binding22 = getBinding();
        if (binding22 != null) {
            ViewPager viewPager = binding22.viewPager;
            if (viewPager != null) {
                ViewTreeObserver viewTreeObserver = viewPager.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // The listener runs after every layout pass until it removes itself, so early
                    // passes that see the pager not yet positioned are simply logged and skipped.
                    viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Filled with the pager's screen x and y; it stays {0, 0} if the
                            // binding or pager is absent.
                            int[] location = new int[2];
                            ActHotMaterialBinding currentBinding = MaterialActivity.this.getBinding();
                            if (currentBinding != null) {
                                ViewPager pager = currentBinding.viewPager;
                                if (pager != null) {
                                    pager.getLocationOnScreen(location);
                                }
                            }
                            // Logs the screen x, screen y and the pager's top within its parent,
                            // for tracing layout passes.
                            StringBuilder builder = new StringBuilder().append(" x = ").append(location[0])
                                    .append(" ,y = ").append(location[1]).append(" ,y2 = ");
                            ActHotMaterialBinding topBinding = MaterialActivity.this.getBinding();
                            ViewPager topPager;
                            Integer top;
                            if (topBinding != null && (topPager = topBinding.viewPager) != null) {
                                top = topPager.getTop();
                            } else {
                                top = null;
                            }
                            Logger.INSTANCE.log(builder.append(top).toString());
                            // Once the pager is laid out, size the filter popup to the space below it
                            if (location[1] > 100) {
                                ActHotMaterialBinding removeBinding = MaterialActivity.this.getBinding();
                                if (removeBinding != null) {
                                    ViewPager removePager = removeBinding.viewPager;
                                    if (removePager != null) {
                                        ViewTreeObserver observer = removePager.getViewTreeObserver();
                                        if (observer != null) {
                                            observer.removeOnGlobalLayoutListener(this);
                                        }
                                    }
                                }
                                // Worked example: a real height of 2400, pager y of 400 and status
                                // bar of 60 give 2400 - 400 + 60 + 10 = 2070.
                                MaterialActivity.this.popHeight = MaterialActivity.this.getRealHeight() - location[1]
                                        + ScreenUtils.getStatusBarHeight() + 10;
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * The first call creates the popup and registers this activity for clicks; every call,
     * including later ones, rebinds the given list.
     */
    private final void initPop(List<MaterialFilterBean> list) {
        if (this.filterPop == null) {
            MaterialFilterPop filterPop2 = new MaterialFilterPop(this);
            this.filterPop = filterPop2;
            if (filterPop2 != null) {
                filterPop2.setOnItemClick(this);
            }
        }
        MaterialFilterPop pop = this.filterPop;
        if (pop != null) {
            pop.bindData(list);
        }
    }

    /**
     * Picks the filter type a tab's fragment starts with: the second option when this tab is the
     * default tab and the category matches it, otherwise the first. For example, defaultIndex 2
     * and defaultCategory 6 give 6 for index 2 and 1 for index 0; an index outside 0 to 2 gives 1.
     */
    private final int initCategory(int index) {
        int type = 1;
        if (index == 0) {
            type = (this.defaultCategory == 2 && index == this.defaultIndex
                    ? this.topFilterBean.get(1) : this.topFilterBean.get(0)).getFilterType();
        } else if (index == 1) {
            type = (this.defaultCategory == 2 && index == this.defaultIndex
                    ? this.hotFilterBean.get(1) : this.hotFilterBean.get(0)).getFilterType();
        } else if (index == 2) {
            type = (this.defaultCategory == 6 && index == this.defaultIndex
                    ? this.musicFilterBean.get(1) : this.musicFilterBean.get(0)).getFilterType();
        }
        return type;
    }

    private final void initTabLayout(int i) {
        int index = 0;
        // Fragments are built in tab order with a 1-based position, so index 0 gets 1; refreshData
        // later passes currentItem + 1 under the same numbering.
        for (String key : this.tab) {
            MaterialFragment.Companion companion = MaterialFragment.Companion;
            int position = index + 1;
            MaterialFragment fragment = companion.newInstance(position, initCategory(index));
            this.fragments.add(fragment);
            index = position;
        }
        ActHotMaterialBinding binding2 = getBinding();
        if (binding2 != null) {
            TabLayout tabLayout = binding2.tabLayout;
            if (tabLayout != null) {
                tabLayout.setBendImageRes(R.drawable.indicator_h_blue);
            }
        }
        // Pages come from the prebuilt fragments list and titles from tab, so both lists must stay
        // the same length.
        FragmentPagerAdapter pagerAdapter2 = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return MaterialActivity.this.tab.size();
            }

            @Override
            public Fragment getItem(int position) {
                return MaterialActivity.this.fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return MaterialActivity.this.tab.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }

            // Always recreate pages when the data set changes
            @Override
            public int getItemPosition(Object obj) {
                return POSITION_NONE;
            }
        };
        ActHotMaterialBinding binding22 = getBinding();
        if (binding22 != null) {
            TabLayout tabLayout = binding22.tabLayout;
            if (tabLayout != null) {
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab selectedTab) {
                        // Tab position maps to a category type: 0 gives 5, 1 gives 9, and any
                        // other position gives 10.
                        MaterialActivity.this.currentItem = selectedTab.getPosition();
                        MaterialActVM viewModel = MaterialActivity.this.getViewModel();
                        if (viewModel != null) {
                            ObservableInt categoryType = viewModel.getCategoryType();
                            if (categoryType != null) {
                                int item = MaterialActivity.this.currentItem;
                                categoryType.set(item != 0 ? item != 1 ? 10 : 9 : 5);
                            }
                        }
                        // Rebinds the popup and restores the labels for the newly selected tab.
                        MaterialActivity.this.updatePopData(MaterialActivity.this.currentItem);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab selectedTab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab selectedTab) {
                    }
                });
            }
        }
        ActHotMaterialBinding binding3 = getBinding();
        if (binding3 != null) {
            ViewPager viewPager = binding3.viewPager;
            if (viewPager != null) {
                viewPager.setAdapter(pagerAdapter2);
            }
        }
        ActHotMaterialBinding binding4 = getBinding();
        if (binding4 != null) {
            ViewPager viewPager2 = binding4.viewPager;
            if (viewPager2 != null) {
                // A limit equal to the tab count keeps all three fragments alive, so each keeps
                // its loaded data and filter when the user switches tabs.
                viewPager2.setOffscreenPageLimit(this.tab.size());
            }
        }
        ActHotMaterialBinding binding5 = getBinding();
        if (binding5 != null) {
            TabLayout tabLayout2 = binding5.tabLayout;
            if (tabLayout2 != null) {
                tabLayout2.setBendImageRes(R.drawable.indicator_h_blue);
            }
        }
        ActHotMaterialBinding binding6 = getBinding();
        if (binding6 != null) {
            TabLayout tabLayout32 = binding6.tabLayout;
            if (tabLayout32 != null) {
                ActHotMaterialBinding binding7 = getBinding();
                // Tabs are built from the adapter's page titles, so this must run after
                // setAdapter.
                tabLayout32.setupWithViewPager(binding7 != null ? binding7.viewPager : null);
            }
        }
        // Only an index within the tab count moves the selection; a larger one leaves the pager
        // where setupWithViewPager put it.
        if (i < this.tab.size()) {
            ActHotMaterialBinding binding8 = getBinding();
            if (binding8 != null) {
                TabLayout tabLayout4 = binding8.tabLayout;
                if (tabLayout4 != null) {
                    TabLayout.Tab tabAt = tabLayout4.getTabAt(i);
                    if (tabAt != null) {
                        tabAt.select();
                    }
                }
            }
            ActHotMaterialBinding binding9 = getBinding();
            if (binding9 != null) {
                ViewPager viewPager5 = binding9.viewPager;
                if (viewPager5 != null) {
                    viewPager5.setCurrentItem(i);
                }
            }
            MaterialActVM mViewModel = getViewModel();
            if (mViewModel != null) {
                ObservableField<Boolean> visible = mViewModel.getUpdateTimeVisible();
                if (visible != null) {
                    // The update-time text is hidden on the music tab and shown on the others.
                    visible.set(i != 2);
                }
            }
        }
        MaterialActVM mViewModel2 = getViewModel();
        if (mViewModel2 != null) {
            ObservableInt c2 = mViewModel2.getCategoryType();
            if (c2 != null) {
                // Runs even for an out-of-range index, so defaultIndex 3 still sets the category
                // type to 10.
                c2.set(i != 0 ? i != 1 ? 10 : 9 : 5);
            }
        }
    }

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        Intent intent = getIntent();
        // Extras are read as strings; a non-numeric value makes Integer.parseInt throw a
        // NumberFormatException during creation.
        if (intent.getExtras() != null) {
            Intent intent2 = getIntent();
            String string = null;
            if (intent2 != null) {
                Bundle extras = intent2.getExtras();
                if (extras != null) {
                    string = extras.getString("material_def_index");
                }
            }
            if (string == null) {
                string = "0";
            }
            this.defaultIndex = Integer.parseInt(string);
            Intent intent3 = getIntent();
            String string22 = null;
            if (intent3 != null) {
                Bundle extras2 = intent3.getExtras();
                if (extras2 != null) {
                    string22 = extras2.getString("material_def_category");
                }
            }
            if (string22 == null) {
                string22 = "1";
            }
            this.defaultCategory = Integer.parseInt(string22);
        }
        // The order matters: the filter lists and recordMap must exist before initPop binds them
        // and before initTabLayout asks initCategory for starting types.
        initViewData();
        initPop(this.topFilterBean);
        initTabLayout(this.defaultIndex);
        // The posted boolean is ignored, so any event on this key opens the popup; the observer is
        // bound to this activity's lifecycle.
        LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getMATERIAL_FILTER_SHOW(), boolean.class)
                .observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                MaterialActivity.this.showPop();
            }
        });
        LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getMATERIAL_REFRESH_TIME(), HashMap.class)
                .observe(this, new Observer<HashMap>() {
            @Override
            public void onChanged(HashMap map) {
                // Incoming entries are merged, and a later time for the same tab replaces the
                // earlier one; the label changes only when the merged map holds the current tab.
                if (map instanceof HashMap) {
                    MaterialActivity.this.refTimeMap.putAll(map);
                    if (MaterialActivity.this.refTimeMap.containsKey(MaterialActivity.this.currentItem)) {
                        MaterialActVM viewModel = MaterialActivity.this.getViewModel();
                        if (viewModel != null) {
                            ObservableField<String> updateTime = viewModel.getUpdateTime();
                            if (updateTime != null) {
                                updateTime.set(MaterialActivity.this.getString(R.string.material_update_time,
                                        MaterialActivity.this.refTimeMap.get(MaterialActivity.this.currentItem)));
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.act_hot_material;
    }

    @Override
    public Class<MaterialActVM> getViewModelClass() {
        return MaterialActVM.class;
    }

    @Override
    public boolean isAddShareButton() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        String string2 = getResources().getString(R.string.material_title);
        setActionBarTitle(string2);
    }

    @Override
    public void itemClick(int i, MaterialFilterBean bean) {
        this.filterType = bean.getFilterType();
        this.recordMap.put(this.currentItem, i);
        MaterialActVM mViewModel = getViewModel();
        if (mViewModel != null) {
            ObservableField<String> filterText = mViewModel.getFilterText();
            if (filterText != null) {
                filterText.set(bean.getText());
            }
        }
        refreshData();
    }

    /**
     * The size check skips the refresh while no fragments exist; the fragment gets its 1-based tab
     * position and the last clicked filter type.
     */
    private final void refreshData() {
        if (this.fragments.size() > 0) {
            MaterialFragment materialFragment = this.fragments.get(this.currentItem);
            materialFragment.refreshByFilter(this.currentItem + 1, this.filterType);
        }
    }

    /**
     * Does nothing before initPop has run; the height comes from popHeight and the popup opens
     * below contentLayout with a vertical offset of 22.
     */
    private final void showPop() {
        if (this.filterPop != null) {
            MaterialFilterPop filterPop2 = this.filterPop;
            if (filterPop2 != null) {
                filterPop2.setWidth(-1);
            }
            MaterialFilterPop filterPop32 = this.filterPop;
            if (filterPop32 != null) {
                filterPop32.setHeight(this.popHeight);
            }
            MaterialFilterPop materialFilterPop = this.filterPop;
            if (materialFilterPop != null) {
                ActHotMaterialBinding binding2 = getBinding();
                materialFilterPop.showAsDropDown(binding2 != null ? binding2.contentLayout : null, 0, 22);
            }
        }
    }

    /**
     * For tab index i, binds that tab's options, sets the filter label to the remembered choice
     * (position 0 if none is recorded), and shows the refresh time if one is known. With no
     * recorded time for i, the time label keeps its previous text.
     */
    private final void updatePopData(int i) {
        if (i == 0) {
            MaterialFilterPop materialFilterPop3 = this.filterPop;
            if (materialFilterPop3 != null) {
                materialFilterPop3.bindData(this.topFilterBean);
            }
            MaterialActVM mViewModel3 = getViewModel();
            if (mViewModel3 != null) {
                ObservableField<String> filterText3 = mViewModel3.getFilterText();
                if (filterText3 != null) {
                    Integer record = this.recordMap.get(i);
                    if (record == null) {
                        record = 0;
                    }
                    filterText3.set(this.topFilterBean.get(record).getText());
                }
            }
        } else if (i == 1) {
            MaterialFilterPop materialFilterPop2 = this.filterPop;
            if (materialFilterPop2 != null) {
                materialFilterPop2.bindData(this.hotFilterBean);
            }
            MaterialActVM mViewModel2 = getViewModel();
            if (mViewModel2 != null) {
                ObservableField<String> filterText2 = mViewModel2.getFilterText();
                if (filterText2 != null) {
                    Integer record = this.recordMap.get(i);
                    if (record == null) {
                        record = 0;
                    }
                    filterText2.set(this.hotFilterBean.get(record).getText());
                }
            }
        } else if (i == 2) {
            MaterialFilterPop materialFilterPop = this.filterPop;
            if (materialFilterPop != null) {
                materialFilterPop.bindData(this.musicFilterBean);
            }
            MaterialActVM mViewModel = getViewModel();
            if (mViewModel != null) {
                ObservableField<String> filterText = mViewModel.getFilterText();
                if (filterText != null) {
                    Integer record = this.recordMap.get(i);
                    if (record == null) {
                        record = 0;
                    }
                    filterText.set(this.musicFilterBean.get(record).getText());
                }
            }
        }
        if (this.refTimeMap.containsKey(i)) {
            MaterialActVM mViewModel4 = getViewModel();
            if (mViewModel4 != null) {
                ObservableField<String> updateTime = mViewModel4.getUpdateTime();
                if (updateTime != null) {
                    updateTime.set(getString(R.string.material_update_time, this.refTimeMap.get(Integer.valueOf(i))));
                }
            }
        }
        MaterialActVM mViewModel5 = getViewModel();
        if (mViewModel5 != null) {
            ObservableField<Boolean> visible = mViewModel5.getUpdateTimeVisible();
            if (visible != null) {
                visible.set(i != 2);
            }
        }
        // Marks the remembered filter as selected in the popup; initViewData gives every tab an
        // entry, so this runs for indexes 0 to 2.
        Integer num3 = this.recordMap.get(i);
        if (num3 != null) {
            MaterialFilterPop materialFilterPop4 = this.filterPop;
            if (materialFilterPop4 != null) {
                materialFilterPop4.updateSelected(num3.intValue());
            }
        }
    }

    /**
     * Returns the view for the id from the cache, otherwise looks it up with findViewById and
     * stores it. A null result is stored too, but it reads back as null, so a missing id is looked
     * up again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Empties the view cache so later lookups call findViewById again; it does nothing if the
     * cache was never created.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
