/*
 * Shows one category's quiz result: once created, the screen asks its view model for the result of
 * the category id from the intent, and an observer copies the bean it publishes into five text
 * views. The layout, action bar, title and view model class come from the overrides the base
 * activity asks for.
 */
package com.prilanor.android.homemodule.answer.ui.activity;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.answer.viewmodel.AnswerResultViewModel;
import com.prilanor.android.homemodule.ui.bean.AnswerResultBean;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

/**
 * 答题结果 (/answer/answerResult, extra "category_id_key"): opened by the question pager after the
 * category's last question; shows the user's answered, right and wrong counts and right rate in
 * the category.
 */
@Route(path = "/answer/answerResult", extras = 10000)
public final class AnswerResultActivity extends JetPackBaseVMActivity<AnswerResultViewModel> {

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_answer_result;
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return findViewById(R.id.qdActionBar);
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "答题结果";
    }

    @NotNull
    @Override
    public Class<AnswerResultViewModel> getViewModelClass() {
        return AnswerResultViewModel.class;
    }

    @Override
    public void afterOnCreate() {
        // A missing extra is passed on as null, unchanged; the screen learns the outcome only
        // through getAnswerResultBeanData.
        getViewModel().getQuestionResult(getIntent().getStringExtra("category_id_key"));
    }

    @Override
    public void registerDataObservers() {
        // The activity is the lifecycle owner, so updates arrive only while it is started. Each
        // update rewrites all five fields: the three counts are numbers turned into text with
        // String.valueOf, and the right rate is shown as the bean gives it.
        getViewModel().getAnswerResultBeanData().observe(this, new Observer<AnswerResultBean>() {
            @Override
            public void onChanged(AnswerResultBean bean) {
                ((TextView) findViewById(R.id.tvCategory)).setText(bean.getCategoryName());
                ((TextView) findViewById(R.id.tvAnsweredCount)).setText(String.valueOf(bean.getTotalAnswerCount()));
                ((TextView) findViewById(R.id.tvCorrectCount)).setText(String.valueOf(bean.getRightAnswerCount()));
                ((TextView) findViewById(R.id.tvWrongCount)).setText(String.valueOf(bean.getWrongAnswerCount()));
                ((TextView) findViewById(R.id.tvCorrectPer)).setText(bean.getRightRate());
            }
        });
    }
}
