/*
 * Runs a screen of monthly and total scores: a month selector, score and rank boxes, a banner, and
 * two tabbed pages. afterOnCreate builds the pager, stores the current month key in the view
 * model, requests the detail and banner data, and then wires the tap handlers. Responses come back
 * through the view model's live data. Observers fill the score views, build the banner or open the
 * breakdown dialog. The date picker writes a new month key, reloads the detail and posts the key
 * on an event bus. Views are found through a per-activity id cache.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.privelia.banner.BannerAdapter;
import com.privelia.banner.BannerView;
import com.prilanor.android.homemodule.ui.bean.CoverImage;
import com.prilanor.android.homemodule.ui.bean.HomeCellData;
import com.prilanor.android.homemodule.ui.bean.HomeSectionData;
import com.prilanor.android.homemodule.ui.bean.IntegrityConstituteListBean;
import com.prilanor.android.homemodule.ui.bean.IntegrityDetailCommonBean;
import com.prilanor.android.homemodule.ui.dialog.IntegrityConstituteDialog;
import com.prilanor.android.homemodule.ui.dialog.IntegrityPointsDialog;
import com.prilanor.android.homemodule.ui.fragment.IntegrityDetailFragment;
import com.prilanor.android.homemodule.ui.fragment.IntegrityRiseFragment;
import com.prilanor.android.homemodule.ui.viewmodel.MyIntegrityVM;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.XTabLayout;
import com.prilanor.android.uikit.shape.ShapeFrameLayout;
import com.prilanor.android.uikit.shape.ShapeTextView;

import com.prilanor.android.lite.R;

import app.util2.DateUtils;
import app.util2.JumpUtil;

import app.util3.FloatActionsKt;
import app.util3.NumberUtils;
import app.util3.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import imageloader.ImageLoader;

/**
 * Registered with ARouter under this path, so the screen is opened by route string rather than by
 * class.
 */
@Route(path = "/creditRank/index", extras = 10_000)
public final class MyIntegrityActivity extends JetPackBaseVMActivity<MyIntegrityVM> {

    /**
     * Holds the tab titles, built on first read by TabTitlesProvider.instance. Their order fixes
     * the tab order and is matched by position against the fragments list in afterOnCreate.
     */
    public final Lazy mTabTitles = LazyKt.lazy(TabTitlesProvider.instance);

    /**
     * setSafeClickDefault takes a Kotlin Function1, so each anonymous handler forwards to its own
     * onClick and returns Unit.INSTANCE. Every view comes from _$_findCachedViewById, so this must
     * run after the content view exists.
     */
    private void initOnClickListener() {
        TextView tvMonth = (TextView) _$_findCachedViewById(R.id.tvMonth);
        ViewExtensionsKt.setSafeClickDefault(tvMonth, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(@Nullable View view) {
                // The activity goes in twice because bindTimePicker takes the owner and,
                // separately, the Activity the picker is built on.
                bindTimePicker(MyIntegrityActivity.this, MyIntegrityActivity.this);
            }
        });
        TextView tvMonthPoint = (TextView) _$_findCachedViewById(R.id.tvMonthPoint);
        ViewExtensionsKt.setSafeClickDefault(tvMonthPoint, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(@Nullable View view) {
                // Requests the breakdown for the stored month key with 1, where the total-score
                // tap passes 2. The answer arrives through integrityConstituteListLive, whose
                // observer opens the breakdown dialog.
                getViewModel().getConstituteList(getViewModel().getMonth(), 1);
            }
        });
        ShapeFrameLayout flMonthRank = (ShapeFrameLayout) _$_findCachedViewById(R.id.flMonthRank);
        ViewExtensionsKt.setSafeClickDefault(flMonthRank, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(@Nullable View view) {
                // Reads the last detail delivered. Before the first response the value is null and
                // the tap does nothing.
                IntegrityDetailCommonBean value = getViewModel().getIntegrityDetailLive().getValue();
                if (value != null) {
                    JumpUtil.companion.jump(MyIntegrityActivity.this, value.getMonthLink());
                }
            }
        });
        TextView tvTotalPoint = (TextView) _$_findCachedViewById(R.id.tvTotalPoint);
        ViewExtensionsKt.setSafeClickDefault(tvTotalPoint, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(@Nullable View view) {
                // Same breakdown request as the month score tap, but with 2.
                getViewModel().getConstituteList(getViewModel().getMonth(), 2);
            }
        });
        ShapeFrameLayout flTotalRank = (ShapeFrameLayout) _$_findCachedViewById(R.id.flTotalRank);
        ViewExtensionsKt.setSafeClickDefault(flTotalRank, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(@Nullable View view) {
                IntegrityDetailCommonBean value = getViewModel().getIntegrityDetailLive().getValue();
                if (value != null) {
                    JumpUtil.companion.jump(MyIntegrityActivity.this, value.getTotalLink());
                }
            }
        });
        ShapeTextView explain = (ShapeTextView) _$_findCachedViewById(R.id.explain);
        ViewExtensionsKt.setSafeClickDefault(explain, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(@Nullable View view) {
                // The explanation dialog opens only once a detail has loaded and carries a
                // non-null instruction.
                IntegrityDetailCommonBean value = getViewModel().getIntegrityDetailLive().getValue();
                if (value != null) {
                    String instruction = value.getInstruction();
                    if (instruction != null) {
                        bindPointsDialog(MyIntegrityActivity.this, instruction);
                    }
                }
            }
        });
    }
    
    /**
     * Passes the text to the dialog as its "key" string argument. The tag names the dialog
     * instance in the support fragment manager.
     */
    private void showIntegrityPointsDialog(String content) {
        IntegrityPointsDialog dialog = new IntegrityPointsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("key", content);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "showIntegrityPointsDialog");
    }

    /**
     * Moves only the month field back from today, from the first day of the month; the year is
     * left as DateEntity.today() set it.
     */
    private DateEntity monthOnBefore(int month) {
        DateEntity entity = DateEntity.today();
        entity.setDay(1);
        // With today in December and month 11, 12 − 11 = 1, giving the first of January of the
        // same year.
        entity.setMonth(entity.getMonth() - month);
        return entity;
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.activity_my_integrity;
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        // The action bar is a view inside this screen's own layout, so it only resolves once that
        // layout is set.
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        // The order must match the tab titles: position 0 is the detail page and position 1 the
        // rise page. Both fragments are created once here and kept in this list.
        List fragments = CollectionsKt.listOf(new Fragment[]{
                new IntegrityDetailFragment(),
                new IntegrityRiseFragment()
        });
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(R.id.viewPager);
        List<String> titles = getMTabTitles();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Behavior 1 is the androidx setting that resumes only the fragment of the visible page.
        // The page count comes from titles, so titles and fragments must stay the same length.
        viewPager.setAdapter(new FragmentPageAdapter(titles, fragments, supportFragmentManager, 1));
        ((XTabLayout) _$_findCachedViewById(R.id.tabLayout))
                .setupWithViewPager((ViewPager) _$_findCachedViewById(R.id.viewPager));
        // Formats today's millis as yyyyMM, four year digits then a two-digit month, so a day in
        // March gives a key ending in 03. This key is what the view model stores and sends with
        // its requests.
        String formatMillisWithPattern = DateUtils.INSTANCE
                .formatMillisWithPattern(Long.valueOf(DateEntity.today().toTimeInMillis()), "yyyyMM");
        // Only when formatting returns a key does the screen label the month, store the key and
        // request the detail; otherwise no detail is requested here.
        if (formatMillisWithPattern != null) {
            TextView tvMonth = (TextView) _$_findCachedViewById(R.id.tvMonth);
            DateEntity today = DateEntity.today();
            // The label uses the unpadded month number before a fixed suffix, while the key keeps
            // the zero-padded form.
            tvMonth.setText(today.getMonth() + "月诚信分");
            // Stored before the request, because the click handlers later read getMonth for their
            // breakdown requests.
            getViewModel().setMonth(formatMillisWithPattern);
            getViewModel().getDetailCommon(getViewModel().getMonth());
        }
        // The banner is requested whether or not a month key was produced. Its result reaches
        // initBanner through the banner observer.
        getViewModel().getBannerResource();
        initOnClickListener();
    }

    @NotNull
    @Override
    public Class<MyIntegrityVM> getViewModelClass() {
        return MyIntegrityVM.class;
    }

    /**
     * Ties three view-model streams to the UI. LiveData delivers to these observers only while
     * this activity is active, and drops them when it is destroyed.
     */
    @Override
    public void registerDataObservers() {
        ((MyIntegrityVM) getViewModel()).getInitBanner().observe(
                this,
                new Observer<HomeSectionData>() {
                    @Override
                    public final void onChanged(@Nullable HomeSectionData homeSectionData) {
                        // Even a null section is passed on, and initBanner treats it as a signal
                        // to hide the banner.
                        bindBanner(MyIntegrityActivity.this, homeSectionData);
                    }
                }
        );
        ((MyIntegrityVM) getViewModel()).getIntegrityDetailLive().observe(
                this,
                new Observer<IntegrityDetailCommonBean>() {
                    @Override
                    public final void onChanged(@Nullable IntegrityDetailCommonBean integrityDetailCommonBean) {
                        // With no bean the score text is cleared to null.
                        TextView tvMonthPoint = (TextView) _$_findCachedViewById(R.id.tvMonthPoint);
                        tvMonthPoint.setText(
                                integrityDetailCommonBean != null
                                        ? integrityDetailCommonBean.getMonthScore()
                                        : null
                        );
                        // The month rank box is shown (0 is View.VISIBLE) only when the rank text
                        // is non-empty, and hidden with 8 (View.GONE) otherwise. A rank of "3"
                        // reads 第3名.
                        if (!TextUtils.isEmpty(integrityDetailCommonBean != null
                                ? integrityDetailCommonBean.getMonthRank()
                                : null)) {
                            ShapeFrameLayout flMonthRank = (ShapeFrameLayout) _$_findCachedViewById(R.id.flMonthRank);
                            flMonthRank.setVisibility(0);
                            TextView tvMonthRank = (TextView) _$_findCachedViewById(R.id.tvMonthRank);
                            tvMonthRank.setText(
                                    new StringBuilder().append('第').append(
                                            integrityDetailCommonBean != null
                                                    ? integrityDetailCommonBean.getMonthRank()
                                                    : null)
                                            .append('名').toString()
                            );
                        } else {
                            ShapeFrameLayout flMonthRank = (ShapeFrameLayout) _$_findCachedViewById(R.id.flMonthRank);
                            flMonthRank.setVisibility(8);
                        }
                        TextView tvTotalPoint = (TextView) _$_findCachedViewById(R.id.tvTotalPoint);
                        tvTotalPoint.setText(
                                integrityDetailCommonBean != null
                                        ? integrityDetailCommonBean.getTotalScore()
                                        : null
                        );
                        // The total-rank box is hidden when the rank text is empty, as the
                        // month-rank box is.
                        ShapeFrameLayout flTotalRank = (ShapeFrameLayout) _$_findCachedViewById(R.id.flTotalRank);
                        // Unlike the month branch, the total rank text below is written even when
                        // its box is hidden.
                        flTotalRank.setVisibility(TextUtils.isEmpty(integrityDetailCommonBean != null
                                ? integrityDetailCommonBean.getTotalRank()
                                : null) ? 8 : 0);
                        TextView tvTotalRank = (TextView) _$_findCachedViewById(R.id.tvTotalRank);
                        tvTotalRank.setText(
                                new StringBuilder().append('第').append(
                                        integrityDetailCommonBean != null
                                                ? integrityDetailCommonBean.getTotalRank()
                                                : null)
                                        .append('名').toString()
                        );
                    }

                }
        );
        ((MyIntegrityVM) getViewModel()).getIntegrityConstituteListLive().observe(
                this,
                new Observer<IntegrityConstituteListBean>() {
                    @Override
                    public final void onChanged(@Nullable IntegrityConstituteListBean list) {
                        if (list != null) {
                            // A null list is ignored, so only a delivered breakdown opens the
                            // dialog.
                            bindConstituteDialog(MyIntegrityActivity.this, list);
                        }
                    }
                }
        );
    }

    /**
     * Null data hides the banner with GONE and leaves any earlier adapter in place. Otherwise a
     * new adapter wraps the section's niches.
     */
    private void initBanner(final HomeSectionData data) {
        if (data == null) {
            BannerView bvBanner = (BannerView) _$_findCachedViewById(R.id.bvBanner);
            bvBanner.setVisibility(8);
            return;
        }
        ((BannerView) _$_findCachedViewById(R.id.bvBanner))
                .setAdapter(new BannerAdapter<HomeCellData>(data.getNiches()) {
                    @Override
                    public void bindImage(
                            @Nullable ImageView imageView,
                            @Nullable HomeCellData homeCellData
                    ) {
                        // Walks from cell to cover image to url, where each step may be null.
                        CoverImage coverImage = homeCellData != null
                                ? homeCellData.getCoverImage()
                                : null;
                        String url = coverImage != null ? coverImage.getUrl() : null;
                        // Clears the drawable when there is no context or no url, so the view does
                        // not keep an earlier image. A null view is simply skipped.
                        if ((imageView != null ? imageView.getContext() : null) == null
                                || TextUtils.isEmpty(url)) {
                            if (imageView != null) {
                                imageView.setImageDrawable(null);
                                return;
                            }
                            return;
                        }
                        // Corners use 8 dp converted to pixels.
                        ImageLoader.loadRoundImage(imageView,
                                url,
                                NumberUtils.dpToPx(8), 5,
                                imageView.getContext()
                        );
                    }

                    @Override
                    public void bindTitle(
                            @Nullable TextView textView,
                            @Nullable HomeCellData homeCellData
                    ) {
                        if (textView != null) {
                            textView.setText(
                                    homeCellData != null
                                            ? homeCellData.getContent()
                                            : null
                            );
                        }
                    }

                    @Override
                    public void onItemClicked(
                            int position,
                            @Nullable HomeCellData cellData
                    ) {
                        // The cell's content doubles as the page id handed to dealAction along
                        // with its action type. The position is not used.
                        String actionType = cellData != null
                                ? cellData.getActionType()
                                : null;
                        String pageOfId = cellData != null
                                ? cellData.getContent()
                                : null;
                        FloatActionsKt.dealAction(MyIntegrityActivity.this, actionType,
                                pageOfId);
                    }
                });
    }

    /**
     * A new picker is built on every call. A picked date replaces the month key, the label and the
     * detail, and is announced to other listeners.
     */
    private void showTimePicker(final Activity activity) {
        com.github.gzuliyujiang.wheelpicker.DatePicker datePicker = new com.github.gzuliyujiang.wheelpicker.DatePicker(activity);
        datePicker.setOnDatePickedListener(new com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener() {
            @Override
            public final void onDatePicked(int year, int month, int day) {
                // The picked day is turned into millis and formatted back to the yyyyMM key, so
                // only the year and month reach the request.
                String formatMillisWithPattern = DateUtils.INSTANCE
                        .formatMillisWithPattern(
                                Long.valueOf(DateEntity.target(year, month, day).toTimeInMillis()),
                                "yyyyMM");
                if (formatMillisWithPattern != null) {
                    TextView tvMonth = (TextView) _$_findCachedViewById(R.id.tvMonth);
                    // Uses the picker's month number directly, matching the label format
                    // afterOnCreate writes.
                    tvMonth.setText(month + "月诚信分");
                    getViewModel().setMonth(formatMillisWithPattern);
                    getViewModel().getDetailCommon(formatMillisWithPattern);
                    // Posts the new key to any subscriber of "integrity_select_month" on
                    // LiveEventBus.
                    LiveEventBus.get("integrity_select_month", String.class)
                            .post(formatMillisWithPattern);
                }
            }

        });
        // As ARGB ints, 0 is fully transparent, and the -1 given to the wheel below is opaque
        // white.
        datePicker.setBackgroundColor(0);
        datePicker.getHeaderView().setBackgroundResource(R.drawable.bg_white_top_8dp);
        DateWheelLayout wheelLayout = datePicker.getWheelLayout();
        wheelLayout.setDateMode(1);
        wheelLayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        wheelLayout.setBackgroundColor(-1);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(Color.parseColor("#B4DCDEE0"));
        wheelLayout.setIndicatorSize(2.0f);
        wheelLayout
                .setTextColor(activity.getResources().getColor(R.color.color_B8B8B9));
        wheelLayout
                .setSelectedTextColor(
                        activity.getResources().getColor(R.color.color_323233));
        wheelLayout.setTextSize(NumberUtils.spToPx(14));
        // Selectable range: eleven months back up to today, today preselected
        long todayMillis = DateEntity.today().toTimeInMillis();
        // Both bounds pass through getTargetEntity, which rebuilds a DateEntity from the calendar
        // fields of the instant. Today serves as both the upper bound and the preselected date.
        DateEntity targetEntity = getTargetEntity(monthOnBefore(11).toTimeInMillis());
        DateEntity targetEntity2 = getTargetEntity(todayMillis);
        wheelLayout.setRange(targetEntity, targetEntity2, targetEntity2);
        TextView titleView = datePicker.getTitleView();
        titleView.setText("选择时间");
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so these text sizes are in sp.
        datePicker.getTitleView().setTextSize(2, 16.0f);
        datePicker.getTitleView()
                .setTextColor(activity.getResources().getColor(R.color.color_323233));
        TextView titleView2 = datePicker.getTitleView();
        titleView2.setTypeface(Typeface.DEFAULT_BOLD);
        datePicker.getCancelView()
                .setTextColor(activity.getResources().getColor(R.color.color_5657EF));
        datePicker.getCancelView().setTextSize(2, 14.0f);
        datePicker.getOkView()
                .setTextColor(activity.getResources().getColor(R.color.color_5657EF));
        datePicker.getOkView().setTextSize(2, 14.0f);
        TextView okView = datePicker.getOkView();
        okView.setText("完成");
        datePicker.getTopLineView()
                .setBackgroundColor(
                        activity.getResources().getColor(R.color.color_E5E5E5));
        datePicker.setAnimationStyle(R.style.BottomDialog_Animation);
        datePicker.show();
    }

    /**
     * The four static bind methods only forward to private instance methods. The anonymous
     * listeners and observers call through them.
     */
    public static void bindConstituteDialog(
            MyIntegrityActivity integrityActivity,
            IntegrityConstituteListBean integrityConstituteListBean
    ) {
        integrityActivity.showIntegrityConstituteDialog(integrityConstituteListBean);
    }

    public static void bindTimePicker(MyIntegrityActivity activity, Activity activity2) {
        activity.showTimePicker(activity2);
    }

    public static void bindPointsDialog(MyIntegrityActivity activity, String string) {
        activity.showIntegrityPointsDialog(string);
    }

    public static void bindBanner(MyIntegrityActivity activity, HomeSectionData ho) {
        activity.initBanner(ho);
    }

    private DateEntity getTargetEntity(long mills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(mills));
        // Calendar months run from 0, so one is added: March reads as 2 and becomes 3.
        DateEntity entity = DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        return entity;
    }

    /**
     * The list goes in as a Parcelable under "key", so IntegrityConstituteListBean has to
     * implement Parcelable.
     */
    private void showIntegrityConstituteDialog(IntegrityConstituteListBean list) {
        IntegrityConstituteDialog dialog = new IntegrityConstituteDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key", list);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "showIntegrityConstituteDialog");
    }

    private List<String> getMTabTitles() {
        // The first call runs TabTitlesProvider and keeps its list inside the lazy. Later calls
        // return that same list.
        return (List) this.mTabTitles.getValue();
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "我的诚信分";
    }

    /**
     * Created on first lookup; maps view ids, boxed as Integer keys, to their views.
     */
    public HashMap cachedViews;

    /**
     * After clearing, later lookups search the view tree again.
     */
    public void _$_clearFindViewByIdCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    /**
     * Returns the cached view, or finds and stores it. A missing view is stored as null, which
     * reads back as a miss, so the search repeats on every call for that id.
     */
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }
        return view;
    }

    @Override
    public boolean isAddServerButton() {
        return false;
    }

    /**
     * Serves fixed fragment and title lists by position. Both lists must hold the same number of
     * entries; here there are two of each.
     */
    public final class FragmentPageAdapter extends FragmentPagerAdapter {

        public final List<String> titles;
        public final List<Fragment> fragments;

        @Override
        public int getCount() {
            return this.titles.size();
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @NotNull
        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }


        public FragmentPageAdapter(
                @NotNull List<String> titles,
                @NotNull List<Fragment> fragments,
                @NotNull FragmentManager fm,
                int behavior
        ) {
            // behavior is handed straight to FragmentPagerAdapter.
            super(fm, behavior);
            this.titles = titles;
            this.fragments = fragments;
        }

    }
}
