/*
 * Runs a quiz home screen with a horizontal strip of answer categories, a banner, counters for the
 * chosen category and an ad slot. afterOnCreate builds the category list and click handlers, then
 * asks the view model to load. The home-data observer fills the banner and the list, then restores
 * the header for the category whose id matches the view model's categoryId. Tapping a category
 * goes through selectCategory, which writes categoryId and questionId into the view model and
 * redraws the list. The start button reads both ids back when it opens the detail route.
 */
package com.prilanor.android.homemodule.answer.ui.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privelia.banner.BannerView;
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment;
import com.prilanor.android.ads.model.OutAdConfig;
import com.prilanor.android.homemodule.answer.viewmodel.AnswerHomeViewModel;
import com.prilanor.android.homemodule.ui.bean.AnswerBannerBean;
import com.prilanor.android.homemodule.ui.bean.AnswerBannerCoverBean;
import com.prilanor.android.homemodule.ui.bean.AnswerBannerItemBean;
import com.prilanor.android.homemodule.ui.bean.AnswerCategoryBean;
import com.prilanor.android.homemodule.ui.bean.AnswerCategoryStatisticBean;
import com.prilanor.android.homemodule.ui.bean.AnswerHomeBean;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.banner.BannerImageAdapter;

import imageloader.ImageLoader;

import java.util.HashMap;
import java.util.List;

import res.R;

import app.page.PageType;
import app.page.PosterShareExtKt;

import app.util3.NumberUtils;
import app.util3.ViewExtensionsKt;

import app.util2.JumpUtil;
import app.util2.ScreenUtils;

@Route(path = "/answer/home", extras = 10000)
public final class AnswerHomeActivity extends JetPackBaseVMActivity<AnswerHomeViewModel> {
   /**
    * Null until setupRecycler assigns it, so selectCategory and the home-data observer both check
    * it for null before use.
    */
   public BaseQuickAdapter<AnswerCategoryBean, BaseViewHolder> categoryAdapter;
   /**
    * Lazily created map from view id to view, filled by _$_findCachedViewById.
    */
   public HashMap _$_findViewCache;

   /**
    * Sets up a horizontal, non-reversed list (orientation 0) whose rows draw selected or
    * unselected from the view model's categoryId, and routes row taps to selectCategory.
    */
   private final void setupRecycler() {
      final LinearLayoutManager linearLayoutManager = new LinearLayoutManager((Context)this, 0, false);
      RecyclerView recycler = (RecyclerView)this._$_findCachedViewById(R.id.recycler);
      Intrinsics.checkNotNullExpressionValue(recycler, "recycler");
      recycler.setLayoutManager(linearLayoutManager);
      this.categoryAdapter = new BaseQuickAdapter<AnswerCategoryBean, BaseViewHolder>(R.layout.item_answer_home_category, null) {
         @Override
         public void convert(@NotNull BaseViewHolder holder, @NotNull AnswerCategoryBean item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            ScreenUtils screenUtils = ScreenUtils.instance((Context)AnswerHomeActivity.this);
            Intrinsics.checkNotNullExpressionValue(screenUtils, "ScreenUtils.instance(this@AnswerHomeActivity)");
            // five categories share the screen width minus 44dp of margins
            lp.width = (int)((double)(((float)screenUtils.getScreenWidth() - ScreenUtils.dp2px(44.0F)) / 5.0F) + 0.5D);
            View holderItemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(holderItemView, "holder.itemView");
            holderItemView.setLayoutParams(lp);
            // Selection lives only in the view model, so a row changes look only after a rebind
            // such as the notifyDataSetChanged in selectCategory.
            boolean selected = ((AnswerHomeViewModel)AnswerHomeActivity.this.getViewModel()).getCategoryId() == item.getId();
            int statusViewId = R.id.ivSelectStatus;
            int statusImage;
            if (selected) {
               statusImage = R.drawable.answer_category_selected;
            } else {
               statusImage = R.drawable.answer_category_not_selected;
            }

            holder.setImageResource(statusViewId, statusImage);
            TextView nameView = (TextView)holder.getView(R.id.tvName);
            int textColor;
            if (selected) {
               textColor = R.color.color_2F2F2F;
            } else {
               textColor = R.color.color_939393;
            }

            nameView.setTextColor(ContextCompat.getColor((Context)AnswerHomeActivity.this, textColor));
            nameView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            nameView.setText((CharSequence)item.getName());
         }
      };
      BaseQuickAdapter<AnswerCategoryBean, BaseViewHolder> adapter = this.categoryAdapter;
      // Always passes, because the field was assigned just above.
      Intrinsics.checkNotNull(adapter);

      adapter.setOnItemClickListener(new OnItemClickListener() {
         @Override
         public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> quickAdapter, @NotNull View view, int position) {
            Intrinsics.checkNotNullParameter(quickAdapter, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
            // The position indexes the adapter's data list directly in selectCategory.
            AnswerHomeActivity.this.selectCategory(position);
         }
      });
      RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.recycler);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler");
      recyclerView.setAdapter(this.categoryAdapter);
   }

   /**
    * The position must lie within the adapter data, because List.get throws for an index out of
    * range. With no adapter the category stays null and both ids fall back to -1.
    */
   private final void selectCategory(int position) {
      BaseQuickAdapter<AnswerCategoryBean, BaseViewHolder> adapter = this.categoryAdapter;
      AnswerCategoryBean category = null;
      if (adapter != null) {
         List<AnswerCategoryBean> data = adapter.getData();
         if (data != null) {
            category = data.get(position);
         }
      }

      TextView categoryView = (TextView)this._$_findCachedViewById(R.id.tvCategory);
      Intrinsics.checkNotNullExpressionValue(categoryView, "tvCategory");
      String text;
      TextView countView;
      if (category != null) {
         text = category.getName();
      } else {
         text = null;
      }

      categoryView.setText(text);
      ((AnswerHomeViewModel)this.getViewModel()).setCategoryId(category != null ? category.getId() : -1L);
      ((AnswerHomeViewModel)this.getViewModel()).setQuestionId(category != null ? category.getCurrentQuestionId() : -1L);
      RecyclerView.Adapter recyclerAdapter = this.categoryAdapter;
      if (recyclerAdapter != null) {
         // A full rebind is needed so that both the previously selected row and the new one
         // redraw.
         recyclerAdapter.notifyDataSetChanged();
      }

      countView = (TextView)this._$_findCachedViewById(R.id.tvAnsweredCount);
      Intrinsics.checkNotNullExpressionValue(countView, "tvAnsweredCount");
      AnswerCategoryStatisticBean statistics;
      if (category != null) {
         statistics = category.getStatistics();
      } else {
         statistics = null;
      }

      Integer count;
      if (statistics != null) {
         count = Integer.valueOf(statistics.getTotalAnswerCount());
      } else {
         count = null;
      }

      countView.setText(String.valueOf(count));
      countView = (TextView)this._$_findCachedViewById(R.id.tvCorrectCount);
      Intrinsics.checkNotNullExpressionValue(countView, "tvCorrectCount");
      // Cleared and read again from the category, since the variable still holds the value from
      // the answered count.
      statistics = null;
      if (category != null) {
         statistics = category.getStatistics();
      }

      if (statistics != null) {
         count = Integer.valueOf(statistics.getRightAnswerCount());
      } else {
         count = null;
      }

      countView.setText(String.valueOf(count));
      countView = (TextView)this._$_findCachedViewById(R.id.tvCorrectPer);
      Intrinsics.checkNotNullExpressionValue(countView, "tvCorrectPer");
      text = null;
      if (category != null) {
         AnswerCategoryStatisticBean categoryStatistics = category.getStatistics();
         if (categoryStatistics != null) {
            text = categoryStatistics.getRightRate();
         }
      }

      // The rate is shown as the string the statistics supply and is not derived from the two
      // counts.
      countView.setText(text);
   }

   @Override
   public int getContentViewLayoutRes() {
      return R.layout.activity_answer_home;
   }

   @Override
   @Nullable
   public QDActionBar useQDActionBar() {
      return (QDActionBar)this._$_findCachedViewById(R.id.action_bar);
   }

   /**
    * setupRecycler runs before loadData so the adapter exists when home data arrives. If it did
    * not, the observer would skip setList because of its null check.
    */
   @Override
   public void afterOnCreate() {
      ((SafeAreaLayout)this._$_findCachedViewById(R.id.safeLayout)).setStatusBarBackgroundColor(ContextCompat.getColor((Context)this, R.color.color_f5f5f9));
      this.setupRecycler();
      TextView questionModeView = (TextView)this._$_findCachedViewById(R.id.tvQuestionMode);
      Intrinsics.checkNotNullExpressionValue(questionModeView, "tvQuestionMode");
      // The question-mode view shares one stateless handler instance.
      ViewExtensionsKt.setSafeClickDefault((View)questionModeView, AskAnswerClickHandler.instance);
      ShapeTextView startAnswerView = (ShapeTextView)this._$_findCachedViewById(R.id.tvStartAnswer);
      Intrinsics.checkNotNullExpressionValue(startAnswerView, "tvStartAnswer");
      // Both ids are read from the view model at click time, so they reflect the latest
      // selectCategory call or the observer's update of questionId.
      final class StartAnswerClick extends Lambda<Unit> implements Function1<View, Unit> {
         public final void onClick(@Nullable View it) {
            Bundle bundle = new Bundle();
            bundle.putLong("question_id_key", ((AnswerHomeViewModel)AnswerHomeActivity.this.getViewModel()).getQuestionId());
            bundle.putLong("category_id_key", ((AnswerHomeViewModel)AnswerHomeActivity.this.getViewModel()).getCategoryId());
            JumpUtil.companion.startRoute(AnswerHomeActivity.this, "/answer/answerDetail", bundle);
         }

         @Override
         public Unit invoke(View view) {
            this.onClick(view);
            return Unit.INSTANCE;
         }

         StartAnswerClick() {
            super(1);
         }
      }
      ViewExtensionsKt.setSafeClickDefault((View)startAnswerView, new StartAnswerClick());
      Window window = this.getWindow();
      Intrinsics.checkNotNullExpressionValue(window, "window");
      // The share handler is attached only if a view tagged "shareBtn" is already in the window at
      // this point. Otherwise no share click is wired.
      View shareButton = window.getDecorView().findViewWithTag("shareBtn");
      if (shareButton != null) {
         final class ShareClick extends Lambda<Unit> implements Function1<View, Unit> {
            public final void onClick(@Nullable View it) {
               AnswerHomeActivity.this.share();
            }

            @Override
            public Unit invoke(View view) {
               this.onClick(view);
               return Unit.INSTANCE;
            }

            ShareClick() {
               super(1);
            }
         }
         ViewExtensionsKt.setSafeClickDefault(shareButton, new ShareClick());
      }

      ((AnswerHomeViewModel)this.getViewModel()).loadData();
   }

   @Override
   @Nullable
   public Class<AnswerHomeViewModel> getViewModelClass() {
      return AnswerHomeViewModel.class;
   }

   @Override
   public void registerDataObservers() {
      ((AnswerHomeViewModel)this.getViewModel()).getHomeData().observe(this, new Observer<AnswerHomeBean>() {
         @Override
         public final void onChanged(AnswerHomeBean o) {
            AnswerBannerBean bannerBean = o != null ? o.getBanner() : null;
            List niches = bannerBean != null ? bannerBean.getNiches() : null;
            // Null data, a missing banner, or an empty niche list all hide the banner (8 is
            // View.GONE). Otherwise it is shown (0 is View.VISIBLE) and given a fresh adapter.
            if (niches == null || niches.isEmpty()) {
               BannerView hiddenBanner = (BannerView)AnswerHomeActivity.this._$_findCachedViewById(R.id.banner);
               Intrinsics.checkNotNullExpressionValue(hiddenBanner, "banner");
               hiddenBanner.setVisibility(8);
            } else {
               BannerView hiddenBanner = (BannerView)AnswerHomeActivity.this._$_findCachedViewById(R.id.banner);
               Intrinsics.checkNotNullExpressionValue(hiddenBanner, "banner");
               hiddenBanner.setVisibility(0);
               BannerView bannerView = (BannerView)AnswerHomeActivity.this._$_findCachedViewById(R.id.banner);
               bannerView.setAdapter(new BannerImageAdapter<AnswerBannerItemBean>(niches) {
                  @Override
                  public void bindImage(@Nullable ImageView imageView, @Nullable AnswerBannerItemBean item) {
                     String url;
                     if (item != null) {
                        AnswerBannerCoverBean coverImage = item.getCoverImage();
                        // The URL stays null when the item or its cover is missing, and it is
                        // passed on as is.
                        url = coverImage != null ? coverImage.getUrl() : null;
                     } else {
                        url = null;
                     }

                     ImageLoader.loadRoundImage(imageView, url, -1, -1, NumberUtils.dpToPx(8), 5, AnswerHomeActivity.this);
                  }

                  @Override
                  public void onItemClicked(int position, @Nullable AnswerBannerItemBean item) {
                     String content;
                     if (item != null) {
                        content = item.getContent();
                     } else {
                        content = null;
                     }

                     // The tap opens the banner item's content value, which is null when the item
                     // is null.
                     JumpUtil.companion.openContent(AnswerHomeActivity.this, content);
                  }
               });
            }

            BaseQuickAdapter adapter = AnswerHomeActivity.getCategoryAdapter(AnswerHomeActivity.this);
            if (adapter != null) {
               List categories = o != null ? o.getCategories() : null;
               // The list is replaced wholesale, so the selected row is recomputed from categoryId
               // during binding.
               adapter.setList(categories);
            }

            // Resyncs the header with fresh data. For example, with ids [3, 7, 9] and categoryId
            // 7, index 1 matches: questionId takes that category's current question, the texts
            // update, and the list scrolls to position 1. If nothing matches, the header is left
            // as it was. If several match, the last one wins.
            if (o != null) {
               List categories = o.getCategories();
               if (categories != null) {
                  int index = 0;
                  for (Object element : categories) {
                     int nextIndex = index + 1;
                     // The index turns negative only after int overflow, and the loop then throws
                     // instead of scrolling to a bad position.
                     if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                     }

                     AnswerCategoryBean category = (AnswerCategoryBean)element;
                     if (category.getId() == ((AnswerHomeViewModel)AnswerHomeActivity.this.getViewModel()).getCategoryId()) {
                        ((AnswerHomeViewModel)AnswerHomeActivity.this.getViewModel()).setQuestionId(category.getCurrentQuestionId());
                        TextView textView = (TextView)AnswerHomeActivity.this._$_findCachedViewById(R.id.tvCategory);
                        Intrinsics.checkNotNullExpressionValue(textView, "tvCategory");
                        textView.setText((CharSequence)category.getName());
                        textView = (TextView)AnswerHomeActivity.this._$_findCachedViewById(R.id.tvAnsweredCount);
                        Intrinsics.checkNotNullExpressionValue(textView, "tvAnsweredCount");
                        AnswerCategoryStatisticBean statistics = category.getStatistics();
                        textView.setText((CharSequence)String.valueOf(statistics != null ? Integer.valueOf(statistics.getTotalAnswerCount()) : null));
                        textView = (TextView)AnswerHomeActivity.this._$_findCachedViewById(R.id.tvCorrectCount);
                        Intrinsics.checkNotNullExpressionValue(textView, "tvCorrectCount");
                        statistics = category.getStatistics();
                        textView.setText((CharSequence)String.valueOf(statistics != null ? Integer.valueOf(statistics.getRightAnswerCount()) : null));
                        textView = (TextView)AnswerHomeActivity.this._$_findCachedViewById(R.id.tvCorrectPer);
                        Intrinsics.checkNotNullExpressionValue(textView, "tvCorrectPer");
                        statistics = category.getStatistics();
                        textView.setText((CharSequence)(statistics != null ? statistics.getRightRate() : null));
                        ((RecyclerView)AnswerHomeActivity.this._$_findCachedViewById(R.id.recycler)).scrollToPosition(index);
                     }

                     index = nextIndex;
                  }
               }
            }

         }
      });
      ((AnswerHomeViewModel)this.getViewModel()).getAdConfig().observe(this, new Observer<OutAdConfig>() {
         @Override
         public final void onChanged(OutAdConfig it) {
            // The ad fragment is added only once, keyed by its class simple name, so later config
            // emissions leave the existing fragment in place.
            if (AnswerHomeActivity.this.getSupportFragmentManager().findFragmentByTag(BannerAdvFragment.class.getSimpleName()) == null) {
               AnswerHomeActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.fl_adv_container, BannerAdvFragment.Companion.newInstance$default(BannerAdvFragment.Companion, null, it, 1, null), BannerAdvFragment.class.getSimpleName()).commit();
            }

         }
      });
   }

   /**
    * Shares a poster tagged with the answer-home page type.
    */
   public final void share() {
      PosterShareExtKt.sharePoster(this, PageType.ANSWER_HOME, null);
   }

   /**
    * Reloads each time the screen resumes, so counts and current question ids update when the user
    * comes back. The home-data observer then resyncs questionId.
    */
   @Override
   public void onResume() {
      super.onResume();
      ((AnswerHomeViewModel)this.getViewModel()).refresh();
   }

   @Override
   @NotNull
   public String returnActionBarTitle() {
      // An empty title keeps the action bar free of text on this screen.
      return "";
   }

   public void _$_clearFindViewByIdCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * A null findViewById result is stored but counts as a miss, so that id is looked up again on
    * the next call.
    */
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(id);
      View view = cached;
      if (cached == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   @Override
   public boolean isAddServerButton() {
      // These two flags tell the base activity to add no server button but to add a share button.
      return false;
   }

   @Override
   public boolean isAddShareButton() {
      return true;
   }

   /**
    * Static accessor the home-data observer uses to reach the adapter field.
    */
   public static final BaseQuickAdapter getCategoryAdapter(AnswerHomeActivity activity) {
      return activity.categoryAdapter;
   }

   /**
    * Static setter that replaces the adapter field; a null adapter makes selectCategory and the
    * observer skip list work.
    */
   public static final void setCategoryAdapter(AnswerHomeActivity activity, BaseQuickAdapter adapter) {
      activity.categoryAdapter = adapter;
   }
}
