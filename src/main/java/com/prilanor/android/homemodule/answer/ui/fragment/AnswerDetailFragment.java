/*
 * Shows one quiz question with its options and, once an option is picked, the correct answer, its
 * explanation, answer statistics and a list of recommended courses. The fragment reads an
 * AnswerDetailBean from its arguments into AnswerDetailViewModel, and every view is then filled
 * from that shared bean. The question title and options are built once. The result section is
 * rebuilt each time the selection changes. Picking an option writes the choice into the bean's
 * customer, redraws the result section, posts the choice on LiveEventBus and reports it through
 * the view model's answer call.
 */
package com.prilanor.android.homemodule.answer.ui.fragment;

import app.diversion.DiversionDownloadUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.answer.ui.adapter.QuestionOptionsAdapter;
import com.prilanor.android.homemodule.answer.viewmodel.AnswerDetailViewModel;
import com.prilanor.android.homemodule.ui.bean.AnswerCustomerBean;
import com.prilanor.android.homemodule.ui.bean.AnswerDetailBean;
import com.prilanor.android.homemodule.ui.bean.AnswerIndexBean;
import com.prilanor.android.homemodule.ui.bean.AnswerQuestionBean;
import com.prilanor.android.homemodule.ui.bean.AnswerStatisticsBean;
import com.prilanor.android.homemodule.ui.bean.RecommendAlbumBean;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment;
import com.prilanor.android.uikit.shape.ShapeConstraintLayout;
import com.prilanor.android.uikit.shape.ShapeLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.res.R;

import app.util3.NumberUtils;
import app.util3.PaddedImageSpan;
import app.util3.ViewExtensionsKt;

import imageloader.ImageLoader;

/**
 * 答题详情fragment
 *
 * @see QuestionOptionsAdapter
 */
public final class AnswerDetailFragment extends JetPackBaseVMFragment<AnswerDetailViewModel> {
    /**
     * Created in setQuestionView and never replaced there; the later null checks on it only guard
     * access through the public setter.
     */
    public QuestionOptionsAdapter mQuestionAdapter;
    /**
     * Resolves the sale text colour lazily on first access, so getSaleColor computes it at most
     * once per fragment instance.
     */
    public final Lazy saleColor$delegate = LazyKt.lazy(AnswerDetailFragment$saleColor$2.INSTANCE);
    /**
     * Maps view ids to looked-up views for _$_findCachedViewById; it is created on first lookup
     * and emptied when the view is destroyed.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here stops later lookups from returning views that belonged to the
        // destroyed view hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    public int getRootViewLayout() {
        return R.layout.fg_answer_detail;
    }

    @Override
    public void afterOnCreateView() {
        // The bean must be stored before setQuestionView runs, because every view-filling method
        // reads it back from the view model rather than taking it as a parameter.
        AnswerDetailViewModel viewModel = this.getViewModel();
        if (viewModel != null) {
            Bundle arguments = AnswerDetailFragment.this.getArguments();
            // Reads the parcelable under "key", the same key newInstance writes; without arguments
            // the bean is null and all derived fields become null.
            viewModel.setAnswerDetailBean(arguments != null ? (AnswerDetailBean) arguments.getParcelable("key") : null);
        }
        this.setQuestionView();
    }

    @Override
    public Class<AnswerDetailViewModel> getViewModelClass() {
        return AnswerDetailViewModel.class;
    }

    /**
     * Builds the static part of the screen once: the title, then the options list wired with the
     * correct answer, any previous selection and the option list, then a select listener, and
     * finally the first pass of the result section.
     */
    private final void setQuestionView() {
        AnswerDetailBean answerDetailBean;
        AnswerQuestionBean question;
        AnswerCustomerBean customer;
        AnswerDetailViewModel viewModel = this.getViewModel();
        setQuestionTitle((viewModel == null || (answerDetailBean = viewModel.getAnswerDetailBean()) == null || (question = answerDetailBean.getQuestion()) == null) ? null : question.getContent());
        RecyclerView list_options = (RecyclerView) getRootView().findViewById(R.id.list_options);
        list_options.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data; the right answer and selection are set before setList
        // so the options are drawn with both known.
        QuestionOptionsAdapter questionAdapter = this.mQuestionAdapter = new QuestionOptionsAdapter(null);
        RecyclerView list_options2 = (RecyclerView) getRootView().findViewById(R.id.list_options);
        list_options2.setAdapter(questionAdapter);
        QuestionOptionsAdapter question_adapter = AnswerDetailFragment.this.mQuestionAdapter;
        if (question_adapter != null) {
            AnswerDetailViewModel viewModel2 = AnswerDetailFragment.this.getViewModel();
            question_adapter.setRightAnswerIndexBean((viewModel2 == null || (answerDetailBean = viewModel2.getAnswerDetailBean()) == null || (question = answerDetailBean.getQuestion()) == null) ? null : question.getAnswer());
        }
        QuestionOptionsAdapter question_adapter2 = AnswerDetailFragment.this.mQuestionAdapter;
        if (question_adapter2 != null) {
            AnswerDetailViewModel viewModel3 = AnswerDetailFragment.this.getViewModel();
            // Passing the customer's stored answer lets a question that was already answered show
            // its earlier choice; null means nothing is selected yet.
            question_adapter2.setSelectAnswerIndexBean((viewModel3 == null || (answerDetailBean = viewModel3.getAnswerDetailBean()) == null || (customer = answerDetailBean.getCustomer()) == null) ? null : customer.getAnswer());
        }
        QuestionOptionsAdapter question_adapter3 = AnswerDetailFragment.this.mQuestionAdapter;
        if (question_adapter3 != null) {
            AnswerDetailViewModel viewModel4 = AnswerDetailFragment.this.getViewModel();
            question_adapter3.setList((viewModel4 == null || (answerDetailBean = viewModel4.getAnswerDetailBean()) == null || (question = answerDetailBean.getQuestion()) == null) ? null : question.getOptions());
        }
        QuestionOptionsAdapter questionAdapter2 = AnswerDetailFragment.this.mQuestionAdapter;
        if (questionAdapter2 != null) {
            // Runs on each option pick, and the order matters: the bean is updated first so that
            // setAnswerAndRecommendList sees the new answer and shows the result section.
            questionAdapter2.setOnSelectListener(new Function1<AnswerIndexBean, Unit>() {
                @Override
                public Unit invoke(AnswerIndexBean it) {
                    AnswerDetailBean answerDetailBean;
                    AnswerCustomerBean customer;
                    AnswerDetailViewModel viewModel = AnswerDetailFragment.this.getViewModel();
                    if (!(viewModel == null || (answerDetailBean = viewModel.getAnswerDetailBean()) == null || (customer = answerDetailBean.getCustomer()) == null)) {
                        customer.setAnswer(it);
                    }
                    AnswerDetailFragment.this.setAnswerAndRecommendList();
                    // Other screens subscribed to "answer_select_options" receive the picked
                    // AnswerIndexBean.
                    LiveEventBus
                            .get("answer_select_options", AnswerIndexBean.class)
                            .post(it);
                    AnswerDetailViewModel viewModel2 = AnswerDetailFragment.this.getViewModel();
                    if (viewModel2 != null) {
                        Long valueOf;
                        AnswerQuestionBean question;
                        AnswerDetailViewModel viewModel3 = AnswerDetailFragment.this.getViewModel();
                        if (viewModel3 != null && (answerDetailBean = viewModel3.getAnswerDetailBean()) != null && (question = answerDetailBean.getQuestion()) != null) {
                            valueOf = question.getId();
                        } else {
                            valueOf = null;
                        }
                        // Reports the pick as the question id (null when no question is present)
                        // and the option's index value.
                        viewModel2.answer(valueOf, it.getIndex());
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        // On first display this hides the result section unless the customer has already answered.
        this.setAnswerAndRecommendList();
    }

    private final void setQuestionTitle(String question) {
        // The leading space is a placeholder character that the image span at range 0 to 1
        // replaces, so the icon sits before the text without covering any of it.
        SpannableString spannableString = new SpannableString(" " + question);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_question_type);
        if (drawable != null) {
            // Bounds must be set before the drawable goes into a span; the minimum size is used
            // here, unlike the intrinsic size in getSaleSpannableString.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // The span wraps the drawable together with a value of 8dp converted to pixels by
        // NumberUtils.dpToPx.
        spannableString.setSpan(new PaddedImageSpan(drawable, 0, NumberUtils.dpToPx(8)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tv_question = (TextView) getRootView().findViewById(R.id.tv_question);
        tv_question.setText(spannableString);
    }

    /**
     * Shows or hides the result area based on whether the customer has answered. With an answer it
     * fills in the correct option, the optional analysis, the statistics and the recommended
     * courses. Without one it hides both the right-answer and the recommendation layouts and
     * returns early.
     */
    private final void setAnswerAndRecommendList() {
        AnswerDetailBean answerDetailBean;
        AnswerCustomerBean customer;
        AnswerDetailBean answerDetailBean1;
        AnswerDetailBean answerDetailBean2;
        AnswerDetailViewModel viewModel = this.getViewModel();
        AnswerIndexBean answer = (viewModel == null || (answerDetailBean2 = viewModel.getAnswerDetailBean()) == null || (customer = answerDetailBean2.getCustomer()) == null) ? null : customer.getAnswer();
        AnswerDetailViewModel viewModel1 = this.getViewModel();
        AnswerQuestionBean answerQuestionBean = (viewModel1 == null || (answerDetailBean = viewModel1.getAnswerDetailBean()) == null) ? null : answerDetailBean.getQuestion();
        // This holds the question's correct answer, which is different from answer above, the
        // customer's own choice.
        AnswerIndexBean mAnswer = answerQuestionBean != null ? answerQuestionBean.getAnswer() : null;
        if (answer == null) {
            ShapeConstraintLayout layout_right_answer = (ShapeConstraintLayout) getRootView().findViewById(R.id.layout_right_answer);
            layout_right_answer.setVisibility(View.GONE);
            ShapeLinearLayout layout_recommend_album = (ShapeLinearLayout) getRootView().findViewById(R.id.layout_recommend_album);
            layout_recommend_album.setVisibility(View.GONE);
            return;
        }
        ShapeConstraintLayout layout_right_answer2 = (ShapeConstraintLayout) getRootView().findViewById(R.id.layout_right_answer);
        layout_right_answer2.setVisibility(View.VISIBLE);
        TextView tv_right_answer = (TextView) getRootView().findViewById(R.id.tv_right_answer);
        // The correct answer is displayed by its index value, not by option text.
        tv_right_answer.setText(mAnswer != null ? mAnswer.getIndex() : null);
        // The analysis row is shown only when the correct answer has a non-empty description; null
        // and an empty string both hide it.
        if (TextUtils.isEmpty(mAnswer != null ? mAnswer.getDescription() : null)) {
            TextView tv_analysis = (TextView) getRootView().findViewById(R.id.tv_analysis);
            tv_analysis.setVisibility(View.GONE);
        } else {
            TextView tv_analysis2 = (TextView) getRootView().findViewById(R.id.tv_analysis);
            tv_analysis2.setVisibility(View.VISIBLE);
            TextView tv_analysis3 = (TextView) getRootView().findViewById(R.id.tv_analysis);
            tv_analysis3.setText(mAnswer != null ? mAnswer.getDescription() : null);
        }

        AnswerDetailViewModel viewModel2 = this.getViewModel();
        AnswerQuestionBean question = (viewModel2 == null || (answerDetailBean = viewModel2.getAnswerDetailBean()) == null) ? null : answerDetailBean.getQuestion();
        AnswerStatisticsBean statistics = question != null ? question.getStatistics() : null;
        TextView tv_answer_total = (TextView) getRootView().findViewById(R.id.tv_answer_total);
        // String.valueOf turns the count object into text, so a numeric total such as 1520 is
        // shown as "1520".
        tv_answer_total.setText(String.valueOf((statistics != null ? statistics.getTotalAnswerCount() : null)));
        TextView tv_answer_right_rate = (TextView) getRootView().findViewById(R.id.tv_answer_right_rate);
        tv_answer_right_rate.setText(statistics != null ? statistics.getRightRate() : null);

        AnswerDetailViewModel viewModel3 = this.getViewModel();
        if (viewModel3 != null) {
            AnswerDetailBean answerDetailBean3 = viewModel3.getAnswerDetailBean();
            List<RecommendAlbumBean> recommendAlbumBeanList = answerDetailBean3 != null ? answerDetailBean3.getRecommendAlbumList() : null;
            // Only a non-null empty list hides the section. A null list, or a missing view model,
            // falls through and shows the section with an empty adapter, because
            // initCourseRecommend substitutes an empty list for null.
            if ((recommendAlbumBeanList != null) && (recommendAlbumBeanList.isEmpty())) {
                ShapeLinearLayout layout_recommend_album2 = (ShapeLinearLayout) getRootView().findViewById(R.id.layout_recommend_album);
                layout_recommend_album2.setVisibility(View.GONE);
                return;
            }
        }
        ShapeLinearLayout layout_recommend_album3 = (ShapeLinearLayout) getRootView().findViewById(R.id.layout_recommend_album);
        layout_recommend_album3.setVisibility(View.VISIBLE);

        AnswerDetailViewModel viewModel4 = this.getViewModel();
        // The more link may be null; it is captured as-is by the more-button click handler.
        String str = (viewModel4 == null || (answerDetailBean1 = viewModel4.getAnswerDetailBean()) == null) ? null : answerDetailBean1.getMoreLink();

        AnswerDetailViewModel viewModel5 = this.getViewModel();
        List<RecommendAlbumBean> list = (viewModel5 == null || (answerDetailBean = viewModel5.getAnswerDetailBean()) == null) ? null : answerDetailBean.getRecommendAlbumList();
        this.initCourseRecommend(str, list);
    }

    private final int getSaleColor() {
        // The lazy value is stored as a boxed number and unboxed to a colour int on every call.
        return ((Number) this.saleColor$delegate.getValue()).intValue();
    }

    @Override
    public void registerDataObservers() {
    }



    /**
     * 推荐课程列表Adapter
     */
    public final class CourseAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        /**
         * Must be non-null, because getItemCount calls size on it directly; initCourseRecommend
         * guarantees this by substituting an empty list.
         */
        public final List<RecommendAlbumBean> dateList;

        public CourseAdapter(List<RecommendAlbumBean> dateList) {
            this.dateList = dateList;
        }

        @Override
        public int getItemCount() {
            return dateList.size();
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // getOrNull yields null for a position outside the list, and that path only clears the
            // click listener without binding any text.
            RecommendAlbumBean item = CollectionsKt.getOrNull(dateList, position);
            if (item != null) {
                // The cover is loaded only for a non-empty URL. Otherwise the ImageView is
                // cleared.
                if (item.getCoverImage() != null && item.getCoverImage().length() != 0) {
                    ImageView imageView = (ImageView) holder.getView(R.id.ivCover);
                    String coverImage = item.getCoverImage();
                    View itemView = holder.itemView;
                    ImageLoader.loadImage(imageView, coverImage, itemView.getContext());
                } else {
                    ((ImageView) holder.getView(R.id.ivCover)).setImageDrawable(null);
                }

                View view = holder.itemView;
                // The item is captured by the click handler, so each bound row acts on the course
                // it currently shows.
                ViewExtensionsKt.setSafeClickDefault(view, new AnswerDetailFragment$CourseAdapter$onBindViewHolder$1(item));
                holder.setText(R.id.tvTitle, item.getTitle());
                holder.setText(R.id.tvSaleCount, "售价: " + item.getPrice() + " 轻币");
                holder.setText(R.id.tvCourseCount, "共" + item.getCourseNum() + "节");
                // The fee line is rich text from getSaleSpannableString rather than plain
                // concatenation like the other labels.
                holder.setText(R.id.tvSaleDesc, getSaleSpannableString(item.getFee()));
                holder.setText(R.id.tvStudyDesc, item.getLearnNum() + "人已学");
            } else {
                holder.itemView.setOnClickListener(null);
            }
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_recommend_course, parent, false);
            return new BaseViewHolder(inflate);
        }

        /**
         * Builds the fee line: a label at 1.2x size, the whole part of the fee at 1.6x, any
         * fraction at normal size, a suffix, then an icon. For "12.50", the split gives "12" and
         * "50", which become "12" at 1.6x and ".50" at 1.0x. For "12", only the whole part is
         * added. A null fee leaves just the label, the suffix and the icon.
         */
        private final SpannableStringBuilder getSaleSpannableString(String fee) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            spannableStringBuilder.append(getItemSpannableString("佣金: ", 1.2F));
            if (fee != null) {
                // A limit of 0 means no limit, so "1.2.3" splits into three parts, but only the
                // first two are used, producing "1" and ".2".
                List<String> split = StringsKt.split(fee, new String[]{"."}, false, 0);
                if (split != null) {
                    String str = CollectionsKt.getOrNull(split, 0);
                    if (str != null) {
                        spannableStringBuilder.append(getItemSpannableString(str, 1.6F));
                    }
                    String str2 = CollectionsKt.getOrNull(split, 1);
                    if (str2 != null) {
                        // The dot removed by the split is added back so the fraction still reads
                        // as a decimal.
                        spannableStringBuilder.append(getItemSpannableString("." + str2, 1.0F));
                    }
                }
            }
            spannableStringBuilder.append(getItemSpannableString("轻币起 ", 1.0F));
            // The application context is used because this inner adapter resolves the drawable
            // without a view at hand.
            Drawable drawable = ContextCompat.getDrawable(IBaseApp.Companion.getContext(), R.drawable.home_red_share_icon);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                SpannableString spannableString = new SpannableString(" ");
                // The one-space string is the character the icon replaces, aligned to the text
                // baseline.
                spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableString);
            }
            return spannableStringBuilder;
        }

        private final SpannableString getItemSpannableString(String content, float rateSize) {
            SpannableString spannableString = new SpannableString(content);
            // Both spans cover the whole content, so each piece gets the sale colour together with
            // its own relative size. An empty content string gets zero-length spans and adds
            // nothing visible.
            spannableString.setSpan(new ForegroundColorSpan(getSaleColor()), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(rateSize), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }

    /**
     * Sets up the recommendation list and the "more" button. It is reached only from
     * setAnswerAndRecommendList after the section has been made visible.
     */
    private final void initCourseRecommend(String moreLink, List<RecommendAlbumBean> dateList) {
        RecyclerView rvList = (RecyclerView) getRootView().findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) getRootView().findViewById(R.id.rvList)).addItemDecoration(new AnswerDetailFragment$initCourseRecommend$1());
        CourseAdapter courseAdapter = new CourseAdapter(dateList != null ? dateList : new ArrayList<RecommendAlbumBean>());
        RecyclerView rvList2 = (RecyclerView) getRootView().findViewById(R.id.rvList);
        rvList2.setAdapter(courseAdapter);
        TextView tvMoreLink = (TextView) getRootView().findViewById(R.id.tvMoreLink);
        ViewExtensionsKt.setSafeClickDefault(tvMoreLink, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Context context = AnswerDetailFragment.this.getContext();
                // getContext returns null once the fragment is detached, so the click is ignored
                // in that case instead of being passed on.
                if (context != null) {
                    // Hands off the link captured when the list was built, which may be null,
                    // together with the current context.
                    DiversionDownloadUtils.INSTANCE.clickMore(moreLink, context);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Builds a fragment whose arguments hold the bean under "key", the key that afterOnCreateView
     * reads back.
     */
    public final AnswerDetailFragment newInstance(AnswerDetailBean content) {
        AnswerDetailFragment answerDetailFragment = new AnswerDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key", content);
        Unit unit = Unit.INSTANCE;
        answerDetailFragment.setArguments(bundle);
        return answerDetailFragment;
    }

    public final QuestionOptionsAdapter getMQuestionAdapter() {
        return mQuestionAdapter;
    }

    public final void setMQuestionAdapter(QuestionOptionsAdapter questionOptionsAdapter) {
        this.mQuestionAdapter = questionOptionsAdapter;
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Returns the view with the given id from the cache or from the current root view, and stores
     * each lookup result in the cache. It returns null when the fragment has no view; because a
     * null result is cached as null, the next call for that id looks it up again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
