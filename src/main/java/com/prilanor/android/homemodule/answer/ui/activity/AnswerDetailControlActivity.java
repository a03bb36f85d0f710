/*
 * Runs a one-question-per-page quiz screen. A ViewPager2 inside QdViewPager2 shows one
 * AnswerDetailFragment for each entry of the view model's answer detail list. The user moves
 * between pages with the previous/next buttons or with swipe callbacks. afterOnCreate reads two
 * ids from the intent, builds the adapter and listeners, then asks the view model for questions,
 * ad config and banner data, and registerDataObservers reacts to what the view model publishes.
 * Selections arrive on the "answer_select_options" event bus channel, are stored on the current
 * question, and are tallied as right or wrong in view model counters shown in the bottom bar.
 * Moving forward requires an answered question, and going past the entry flagged last opens the
 * result page and closes this one.
 */
package com.prilanor.android.homemodule.answer.ui.activity;

import app.page.PageType;
import app.page.PosterShareExtKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.privelia.banner.BannerAdapter;
import com.privelia.banner.BannerView;
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment;
import com.prilanor.android.ads.model.OutAdConfig;
import com.prilanor.android.homemodule.answer.ui.fragment.AnswerDetailFragment;
import com.prilanor.android.homemodule.answer.ui.view.QdViewPager2;
import com.prilanor.android.homemodule.answer.viewmodel.AnswerDetailControlViewModel;
import com.prilanor.android.homemodule.ui.bean.AnswerCustomerBean;
import com.prilanor.android.homemodule.ui.bean.AnswerDetailBean;
import com.prilanor.android.homemodule.ui.bean.AnswerIndexBean;
import com.prilanor.android.homemodule.ui.bean.AnswerQuestionBean;
import com.prilanor.android.homemodule.ui.bean.CoverImage;
import com.prilanor.android.homemodule.ui.bean.HomeCellData;
import com.prilanor.android.homemodule.ui.bean.HomeSectionData;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.util2.ToastUtil2;
import app.util2.JumpUtil;

import java.util.HashMap;

import res.R;

import app.util3.FloatActionsKt;
import app.util3.NumberUtils;
import app.util3.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import imageloader.ImageLoader;

/**
 * Activity reached through the router path. Its view model holds the question list, both ids and
 * the right/wrong counters that the paging and answer logic read and update.
 */
@Route(path = "/answer/answerDetail", extras = 10000)
public final class AnswerDetailControlActivity extends JetPackBaseVMActivity<AnswerDetailControlViewModel> {
    /**
     * Shared instance of the empty Companion class; it carries no members.
     */
    public static final AnswerDetailControlActivity.Companion COMPANION = new AnswerDetailControlActivity.Companion();
    /**
     * Intent extra names read in afterOnCreate. The value under CATEGORY_ID_KEY is stored as the
     * view model's question id, and the value under QUESTION_ID_KEY as its category id.
     */
    public static final String CATEGORY_ID_KEY = "category_id_key";
    public static final String QUESTION_ID_KEY = "question_id_key";
    /**
     * Lazily created raw map from view id (a boxed int) to the looked-up view, filled by
     * _$_findCachedViewById.
     */
    public HashMap cachedViews;
    /**
     * Assigned in afterOnCreate. The observers check it for null before calling
     * notifyDataSetChanged.
     */
    public FragmentStateAdapter adapter;

    /**
     * Maps the pager's current page index to its list entry, and returns null when the index is
     * past the end of the list. For example, an empty list gives size - 1 = -1, which is less than
     * 0, so the result is null. Every caller must handle null.
     */
    private final AnswerDetailBean getCurrentQuestion() {
        int size = this.getViewModel().getAnswerDetailList().size();
        int currentItem = ((QdViewPager2)this._$_findCachedViewById(R.id.viewPagerControl)).getVpContent().getCurrentItem();
        return size - 1 < currentItem ? null : this.getViewModel().getAnswerDetailList().get(currentItem);
    }

    /**
     * Prefetches the next batch when the user is on one of the last two loaded pages, unless the
     * last loaded entry is flagged last (isLast == 1). Example: with 10 entries loaded and page 8
     * current, 8 >= 10 - 2, so getQuestionsList runs with a null first argument and the stored
     * question id.
     */
    private void getMoreData() {
        if (!this.checkCurrentQuestionIsLast(kotlin.collections.CollectionsKt.lastOrNull(this.getViewModel().getAnswerDetailList())) && ((QdViewPager2)this._$_findCachedViewById(R.id.viewPagerControl)).getVpContent().getCurrentItem() >= this.getViewModel().getAnswerDetailList().size() - 2) {
            this.getViewModel().getQuestionsList(null, this.getViewModel().getQuestionId());
        }

    }

    /**
     * Runs when the view model's notify-data LiveData fires. It refreshes both counters, shows the
     * bottom bar and hides the previous button.
     */
    private void initAnswerView() {
        this.setBottomAnswerCount();
        this.conductLastVisible(false);
    }

    /**
     * Steps back one page. Going back has no answered check, unlike nextQuestion.
     */
    private void lastQuestion() {
        ((QdViewPager2)this._$_findCachedViewById(R.id.viewPagerControl)).getVpContent().setCurrentItem(((QdViewPager2)this._$_findCachedViewById(R.id.viewPagerControl)).getVpContent().getCurrentItem() - 1);
    }

    /**
     * True only when the current question exists, has a customer object, and that customer holds
     * an answer. The answer is set by the answer_select_options observer.
     */
    private boolean checkCurrentIsAnswered() {
        AnswerDetailBean current = this.getCurrentQuestion();
        boolean answered = false;
        AnswerIndexBean answer;
        if (current != null) {
            AnswerCustomerBean customer = current.getCustomer();
            if (customer != null) {
                answer = customer.getAnswer();
            } else {
                answer = null;
            }
        } else {
            answer = null;
        }

        if (answer != null) {
            answered = true;
        }

        return answered;
    }

    /**
     * Forward navigation has three outcomes. An unanswered question shows a toast and stays put.
     * An answered question flagged last opens the result page. Anything else advances one page and
     * may prefetch.
     */
    private void nextQuestion() {
        if (!this.checkCurrentIsAnswered()) {
            ToastUtil2.INSTANCE.showToast("提示：答完题才能切换下一题");
        } else if (this.checkCurrentQuestionIsLast(this.getCurrentQuestion())) {
            // The result page receives the view model's question id, as a string, under the
            // category key.
            Bundle bundle = new Bundle();
            bundle.putString("category_id_key", String.valueOf(this.getViewModel().getQuestionId()));
            JumpUtil.INSTANCE.navigate(this, "/answer/answerResult", bundle);
            // finish removes this screen, so pressing back from the result page does not return to
            // the completed quiz.
            this.finish();
        } else {
            ((QdViewPager2)this._$_findCachedViewById(R.id.viewPagerControl)).getVpContent().setCurrentItem(((QdViewPager2)this._$_findCachedViewById(R.id.viewPagerControl)).getVpContent().getCurrentItem() + 1);
            // Runs after the page change, so the near-end test uses the new page index.
            this.getMoreData();
        }

    }

    /**
     * Writes both counters from the view model into the bottom bar and makes the bar visible (0 is
     * View.VISIBLE).
     */
    private void setBottomAnswerCount() {
        TextView countView = (TextView)this._$_findCachedViewById(R.id.tv_answer_right);
        countView.setText(String.valueOf(this.getViewModel().getRightAnswerCount()));
        countView = (TextView)this._$_findCachedViewById(R.id.tv_answer_wrong);
        countView.setText(String.valueOf(this.getViewModel().getWrongAnswerCount()));
        LinearLayout bottomLayout = (LinearLayout)this._$_findCachedViewById(R.id.layout_bottom);
        bottomLayout.setVisibility(0);
    }

    // 0: right label only, 1: left label only, 2: both labels, 3: no labels
    private void conductNextLastVisible(int type) {
        // 8 is View.GONE and 0 is View.VISIBLE. Any value outside 0 to 3 leaves both labels as
        // they were.
        switch (type) {
            case 0:
                ImageView label = (ImageView)this._$_findCachedViewById(R.id.iv_label_left);
                label.setVisibility(8);
                label = (ImageView)this._$_findCachedViewById(R.id.iv_label_right);
                label.setVisibility(0);
                break;
            case 1:
                label = (ImageView)this._$_findCachedViewById(R.id.iv_label_left);
                label.setVisibility(0);
                label = (ImageView)this._$_findCachedViewById(R.id.iv_label_right);
                label.setVisibility(8);
                break;
            case 2:
                label = (ImageView)this._$_findCachedViewById(R.id.iv_label_left);
                label.setVisibility(0);
                label = (ImageView)this._$_findCachedViewById(R.id.iv_label_right);
                label.setVisibility(0);
                break;
            case 3:
                label = (ImageView)this._$_findCachedViewById(R.id.iv_label_left);
                label.setVisibility(8);
                label = (ImageView)this._$_findCachedViewById(R.id.iv_label_right);
                label.setVisibility(8);
        }

    }

    /**
     * True shows the previous-question button; false sets it to GONE so it takes no layout space.
     */
    private void conductLastVisible(boolean hasLastButton) {
        ShapeTextView lastView = (ShapeTextView)this._$_findCachedViewById(R.id.tv_last);
        int visibility;
        if (hasLastButton) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        lastView.setVisibility(visibility);
    }

    /**
     * The flag is a nullable Integer. A null bean or a null flag counts as not last, and only the
     * value 1 counts as last.
     */
    private boolean checkCurrentQuestionIsLast(AnswerDetailBean answerIndexBean) {
        Integer last;
        if (answerIndexBean != null) {
            last = answerIndexBean.isLast();
        } else {
            last = null;
        }

        boolean isLast;
        if (last != null && last == 1) {
            isLast = true;
        } else {
            isLast = false;
        }

        return isLast;
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_answer_detail_control;
    }

    @Override
    public QDActionBar useQDActionBar() {
        return (QDActionBar)this._$_findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        // Each id defaults to -1 when the intent or the extra is missing.
        AnswerDetailControlViewModel model = this.getViewModel();
        Intent intent = this.getIntent();
        long id;
        if (intent != null) {
            id = intent.getLongExtra("category_id_key", -1L);
        } else {
            id = -1L;
        }

        model.setQuestionId(id);
        model = this.getViewModel();
        intent = this.getIntent();
        if (intent != null) {
            id = intent.getLongExtra("question_id_key", -1L);
        } else {
            id = -1L;
        }

        model.setCategoryId(id);
        ((TextView)((QDActionBar)this._$_findCachedViewById(R.id.qdActionBar)).findViewById(R.id.action_bar_title)).setTextColor(ContextCompat.getColor(this, R.color.white));
        ((ImageView)((QDActionBar)this._$_findCachedViewById(R.id.qdActionBar)).findViewById(R.id.action_bar_arrows)).setImageResource(R.drawable.white_arrows_icon);
        // The same blue fills the status bar area and the action bar. The title and back arrow
        // were turned white above so they stay readable on it.
        int color = ContextCompat.getColor(this, R.color.color_2C67E9);
        ((SafeAreaLayout)this._$_findCachedViewById(R.id.llContainer)).setStatusBarBackgroundColor(color);
        ((QDActionBar)this._$_findCachedViewById(R.id.qdActionBar)).findViewById(R.id.action_bar).setBackgroundColor(color);
        Window window = this.getWindow();
        // The share view is searched by tag across the whole window, so the click handler is
        // attached only if such a view exists at this point.
        View shareButton = window.getDecorView().findViewWithTag("shareBtn");
        if (shareButton != null) {
            ViewExtensionsKt.setSafeClickListener(shareButton, new Function1<View, Unit>() {
                public void onClick(View view) {
                    PageType pageType = PageType.ANSWER_DETAIL;
                    AnswerDetailBean current = getCurrentQuestion();
                    AnswerQuestionBean question;
                    Long questionId;
                    if (current != null && (question = current.getQuestion()) != null) {
                        questionId = question.getId();
                    } else {
                        questionId = null;
                    }

                    // A missing current question or inner question gives a null id, which
                    // String.valueOf turns into the text "null".
                    PosterShareExtKt.sharePoster(AnswerDetailControlActivity.this, pageType, String.valueOf(questionId));
                }

                @Override
                public Unit invoke(View view) {
                    this.onClick(view);
                    return Unit.INSTANCE;
                }
            });
        }

        // The adapter reads the view model list live. The item count is the current list size, and
        // each fragment is built from the entry at its position. After the list changes, the
        // adapter must be notified.
        this.adapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment = (new AnswerDetailFragment()).newInstance(AnswerDetailControlActivity.this.getViewModel().getAnswerDetailList().get(position));
                return fragment;
            }

            @Override
            public int getItemCount() {
                return AnswerDetailControlActivity.this.getViewModel().getAnswerDetailList().size();
            }
        };
        ((QdViewPager2)this._$_findCachedViewById(R.id.viewPagerControl)).getVpContent().setAdapter(this.adapter);
        ((QdViewPager2)this._$_findCachedViewById(R.id.viewPagerControl)).getVpContent().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                boolean hasLastButton;
                // The previous button appears on every page except the first.
                if (position != 0) {
                    hasLastButton = true;
                } else {
                    hasLastButton = false;
                }

                conductLastVisible(hasLastButton);
                byte labelState;
                // Worked label states: a one-item list gives 3, and an entry flagged last gives 1.
                // Otherwise page 0 gives 0 and any later page gives 2. For five entries with the
                // fifth flagged last, pages 0, 2 and 4 give 0, 2 and 1.
                if (AnswerDetailControlActivity.this.getViewModel().getAnswerDetailList().size() == 1) {
                    labelState = 3;
                } else {
                    Integer last = AnswerDetailControlActivity.this.getViewModel().getAnswerDetailList().get(position).isLast();
                    if (last == null || last != 1) {
                        byte middleState = 0;
                        if (position != 0) {
                            middleState = 2;
                        }

                        conductNextLastVisible(middleState);
                        return;
                    }

                    labelState = 1;
                }

                conductNextLastVisible(labelState);
            }
        });
        ((QdViewPager2)this._$_findCachedViewById(R.id.viewPagerControl)).setMoveCallback(new Function2<Boolean, Integer, Unit>() {
            public void onMove(boolean moved, int direction) {
                if (moved) {
                    if (direction == 1) {
                        Log.d("moveCallback", "右滑");
                        lastQuestion();
                    } else {
                        Log.d("moveCallback", "左滑");
                        nextQuestion();
                    }
                }

            }

            @Override
            public Unit invoke(Boolean moved, Integer direction) {
                this.onMove(moved, direction.intValue());
                return Unit.INSTANCE;
            }
        });
        // The next and previous buttons reuse the swipe callback's navigation methods, so the
        // answered rule applies to taps as well.
        ShapeTextView nextView = (ShapeTextView)this._$_findCachedViewById(R.id.tv_next);
        ViewExtensionsKt.setSafeClickListener(nextView, new Function1<View, Unit>() {
            public void onClick(View view) {
                nextQuestion();
            }

            @Override
            public Unit invoke(View view) {
                this.onClick(view);
                return Unit.INSTANCE;
            }
        });
        ShapeTextView lastView = (ShapeTextView)this._$_findCachedViewById(R.id.tv_last);
        ViewExtensionsKt.setSafeClickListener(lastView, new Function1<View, Unit>() {
            public void onClick(View view) {
                lastQuestion();
            }

            @Override
            public Unit invoke(View view) {
                this.onClick(view);
                return Unit.INSTANCE;
            }
        });
        // These requests start only after the adapter and all listeners are in place.
        this.getViewModel().getAdvBean();
        // The first load passes the category id as well as the question id, whereas getMoreData
        // passes null in place of the category id.
        this.getViewModel().getQuestionsList(this.getViewModel().getCategoryId(), this.getViewModel().getQuestionId());
        this.getViewModel().getBannerResource();
    }

    @Override
    public Class<AnswerDetailControlViewModel> getViewModelClass() {
        return AnswerDetailControlViewModel.class;
    }

    @Override
    public void registerDataObservers() {
        // Rebuilds the pages whenever this fires; the Boolean value is ignored.
        this.getViewModel().getInitBottomAnswerView().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean changed) {
                FragmentStateAdapter currentAdapter = AnswerDetailControlActivity.this.adapter;
                if (currentAdapter != null) {
                    currentAdapter.notifyDataSetChanged();
                }

            }
        });
        // Each selection event stores the selection on the current question, then adds exactly one
        // to either the right counter or the wrong counter.
        LiveEventBus.get("answer_select_options", AnswerIndexBean.class).observe(this, new Observer<AnswerIndexBean>() {
            @Override
            public final void onChanged(AnswerIndexBean selected) {
                AnswerDetailBean current = getCurrentQuestion();
                if (current != null) {
                    AnswerCustomerBean customer = current.getCustomer();
                    if (customer != null) {
                        customer.setAnswer(selected);
                    }
                }

                // The current question is read again after the answer is stored. The correct
                // answer is compared by its index string.
                current = getCurrentQuestion();
                AnswerIndexBean rightAnswer = null;
                if (current != null) {
                    AnswerQuestionBean question = current.getQuestion();
                    if (question != null) {
                        rightAnswer = question.getAnswer();
                    }
                }

                boolean isRight;
                if (rightAnswer != null) {
                    String index = rightAnswer.getIndex();
                    if (index != null) {
                        // A match counts as right, and the method returns early so the wrong
                        // counter is skipped.
                        isRight = index.equals(selected.getIndex());
                        if (isRight) {
                            AnswerDetailControlActivity.this.getViewModel().setRightAnswerCount(AnswerDetailControlActivity.this.getViewModel().getRightAnswerCount() + 1);
                            setBottomAnswerCount();
                            FragmentStateAdapter currentAdapter = AnswerDetailControlActivity.this.adapter;
                            if (currentAdapter != null) {
                                currentAdapter.notifyDataSetChanged();
                            }

                            return;
                        }
                    }
                }

                // Reached on a mismatch, or when the question, its correct answer or that answer's
                // index is missing.
                AnswerDetailControlActivity.this.getViewModel().setWrongAnswerCount(AnswerDetailControlActivity.this.getViewModel().getWrongAnswerCount() + 1);
                setBottomAnswerCount();
                FragmentStateAdapter currentAdapter = AnswerDetailControlActivity.this.adapter;
                if (currentAdapter != null) {
                    currentAdapter.notifyDataSetChanged();
                }
            }
        });
        this.getViewModel().getAdvListBean().observe(this, new Observer<OutAdConfig>() {
            @Override
            public final void onChanged(OutAdConfig config) {
                // The tag lookup keeps at most one banner ad fragment in the container, so later
                // config emissions do not replace it. A null config adds nothing.
                if (config != null && AnswerDetailControlActivity.this.getSupportFragmentManager().findFragmentByTag(BannerAdvFragment.class.getSimpleName()) == null) {
                    AnswerDetailControlActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.fl_adv_container, BannerAdvFragment.Companion.newInstance$default(BannerAdvFragment.companion, null, config, 1, null), BannerAdvFragment.class.getSimpleName()).commit();
                }

            }
        });
        this.getViewModel().getNotifyData().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean changed) {
                // The Boolean is ignored; any emission refreshes the counters and hides the
                // previous button.
                initAnswerView();
            }
        });
        this.getViewModel().getInitBanner().observe(this, new Observer<HomeSectionData>() {
            @Override
            public final void onChanged(HomeSectionData data) {
                initBanner(data);
            }
        });
    }

    @Override
    public boolean isAddShareButton() {
        return true;
    }

    @Override
    public boolean isAddServerButton() {
        return false;
    }

    /**
     * A null section hides the banner. Otherwise the banner is shown with an adapter over the
     * section's niches.
     */
    private final void initBanner(HomeSectionData data) {
        if (data == null) {
            BannerView bannerView = (BannerView)this._$_findCachedViewById(R.id.bvBanner);
            bannerView.setVisibility(8);
        } else {
            BannerView bannerView = (BannerView)this._$_findCachedViewById(R.id.bvBanner);
            bannerView.setVisibility(0);
            ((BannerView)this._$_findCachedViewById(R.id.bvBanner)).setAdapter(new BannerAdapter<HomeCellData>(data.getNiches()) {
                @Override
                public void onItemClicked(int position, HomeCellData cell) {
                    String content;
                    if (cell != null) {
                        content = cell.getContent();
                    } else {
                        content = null;
                    }

                    String actionType;
                    if (cell != null) {
                        actionType = cell.getActionType();
                    } else {
                        actionType = null;
                    }

                    // Click handling is passed to dealAction with the cell's action type and
                    // content, either of which may be null.
                    FloatActionsKt.dealAction(AnswerDetailControlActivity.this, actionType, content);
                }

                @Override
                public void bindImage(ImageView view, HomeCellData cell) {
                    // Loads the cover with 8 dp rounded corners only when the view, its context
                    // and a non-empty URL are all present. In every other case the drawable is
                    // cleared, so the view does not keep an image bound earlier.
                    String imageUrl = null;
                    boolean isEmpty;
                    Context context;
                    if (view != null) {
                        context = view.getContext();
                    } else {
                        context = null;
                    }

                    if (context != null) {
                        String coverUrl;
                        if (cell != null) {
                            CoverImage coverImage = cell.getCoverImage();
                            if (coverImage != null) {
                                coverUrl = coverImage.getUrl();
                            } else {
                                coverUrl = null;
                            }
                        } else {
                            coverUrl = null;
                        }

                        if (coverUrl != null && coverUrl.length() != 0) {
                            isEmpty = false;
                        } else {
                            isEmpty = true;
                        }

                        if (!isEmpty) {
                            if (cell != null) {
                                CoverImage coverImage = cell.getCoverImage();
                                if (coverImage != null) {
                                    imageUrl = coverImage.getUrl();
                                }
                            }

                            // The dp value is converted to pixels before it reaches the image
                            // loader.
                            ImageLoader.loadCornerImage(view, imageUrl, NumberUtils.dpToPx(8), 5, view.getContext());
                            return;
                        }
                    }

                    if (view != null) {
                        view.setImageDrawable(null);
                    }

                }

                @Override
                public void bindTitle(TextView view, HomeCellData cell) {
                    if (view != null) {
                        String content;
                        if (cell != null) {
                            content = cell.getContent();
                        } else {
                            content = null;
                        }

                        // A null cell sets the text to null, which blanks the title.
                        view.setText(content);
                    }

                }
            });
        }
    }

    @Override
    public String returnActionBarTitle() {
        return "答题模式";
    }

    /**
     * Empties the lookup cache, so the next _$_findCachedViewById call looks each view up again.
     */
    public void _$_clearFindViewByIdCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    /**
     * Looks a view up once and then reuses it. A null lookup result is also stored, but because
     * the cached value is null, the next call looks the view up again.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View cached = (View)this.cachedViews.get(viewId);
        View view = cached;
        if (cached == null) {
            view = this.findViewById(viewId);
            this.cachedViews.put(viewId, view);
        }

        return view;
    }

    /**
     * Holds no members; only the COMPANION field refers to it.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
