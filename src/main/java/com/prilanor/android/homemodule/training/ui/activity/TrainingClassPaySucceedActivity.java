/*
 * Payment success screen for a training class, where the user picks a tutor teacher and submits
 * the choice. afterOnCreate checks the orderNo extra, wires the teacher picker, customer service
 * and submit clicks, and requests the ad. The view model's LiveData then drives the UI through
 * registerDataObservers: the observers open the picker when teachers arrive and fill the ad
 * container when ad config arrives. The picker writes the chosen teacher id back into the view
 * model, and submit does not run until that id is set.
 */
package com.prilanor.android.homemodule.training.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilanor.android.ads.ad.fragment.BannerAdvFragment;
import com.prilanor.android.homemodule.training.viewmodel.TrainingClassPaySucceedViewModel;
import com.prilanor.android.homemodule.ui.bean.TrainingTeachers;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeLinearLayout;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.util3.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import com.prilanor.android.lite.R;

import teacher.TeacherSelectDialog;

import app.util2.ToastUtil2;

/**
 * Reached through the ARouter path /training/paySucceed; callers pass the order number as the
 * orderNo extra.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/training/paySucceed", extras = 10000)
public final class TrainingClassPaySucceedActivity extends com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity<com.prilanor.android.homemodule.training.viewmodel.TrainingClassPaySucceedViewModel> {
    /**
     * Label for the chosen teacher's name, found in afterOnCreate. It is used by the picker
     * callback and by the submit check.
     */
    @org.jetbrains.annotations.Nullable()
    public android.widget.TextView textTeacher;
    public java.util.HashMap _$_findViewCache;
    
    @org.jetbrains.annotations.Nullable()
    public final android.widget.TextView getTextTeacher() {
        return textTeacher;
    }
    
    public final void setTextTeacher(@org.jetbrains.annotations.Nullable()
    android.widget.TextView textTeacher) {
        this.textTeacher = textTeacher;
    }
    
    @java.lang.Override()
    public int getContentViewLayoutRes() {
        return R.layout.act_advanced_class_pay_succeed;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String returnActionBarTitle() {
        return getString(R.string.pay_succeed);
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public com.prilanor.android.uikit.common.QDActionBar useQDActionBar() {
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }
    
    @java.lang.Override()
    public boolean haveLoadingView() {
        return true;
    }
    
    @java.lang.Override()
    public void afterOnCreate() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The order check runs only when extras exist; with no extras it is skipped and setup
        // continues.
        if (extras != null) {
            TrainingClassPaySucceedViewModel viewModel = getViewModel();
            String orderNo = extras.getString("orderNo", "");
            viewModel.setOrderNo(orderNo);
            // getString's default turns a missing key into an empty string, so a missing or empty
            // orderNo both show a toast, close the screen and stop the rest of setup.
            if (TextUtils.isEmpty(getViewModel().getOrderNo())) {
                ToastUtil2.INSTANCE.showToast("\u53c2\u6570\u9519\u8bef\uff01");
                finish();
                return;
            }
        }
        // Uses findViewById directly and keeps the result for the picker and submit callbacks.
        textTeacher = (TextView) findViewById(R.id.my_select_teacher);
        ShapeLinearLayout selectTeacherLayout = (ShapeLinearLayout) _$_findCachedViewById(R.id.layout_select_teacher);
        ViewExtensionsKt.setOnClick(selectTeacherLayout, view -> {
            // teachers not loaded yet: fetch them, the observer then shows the picker
            List<TrainingTeachers> teachers = getViewModel().getTrainingTeachers().getValue();
            if (teachers == null || teachers.isEmpty()) {
                getViewModel().getTeachers();
            } else {
                showAdvancedSelectTeachPicker(teachers);
            }
            return Unit.INSTANCE;
        });
        TextView goAdvanced = (TextView) _$_findCachedViewById(R.id.tv_go_advanced);
        ViewExtensionsKt.setOnClick(goAdvanced, CustomerServiceClickListener.INSTANCE);
        ShapeTextView submit = (ShapeTextView) _$_findCachedViewById(R.id.tv_submit);
        ViewExtensionsKt.setOnClick(submit, view -> {
            // No teacher chosen yet: the teacher field's hint is recolored and a toast is shown
            // instead of submitting.
            if (getViewModel().getSelectTeacherId() == null) {
                TextView teacherView = getTextTeacher();
                if (teacherView != null) {
                    teacherView.setHintTextColor(ContextCompat.getColor(TrainingClassPaySucceedActivity.this,
                            R.color.color_ffff5455));
                }
                ToastUtil2.INSTANCE.showToast("\u8bf7\u9009\u62e9\u8f85\u5bfc\u8001\u5e08");
            } else {
                getViewModel().submit();
            }
            return Unit.INSTANCE;
        });
        // Starts the ad request; the result arrives through the getAdvListBean observer.
        getViewModel().getAdvBean();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.Class<com.prilanor.android.homemodule.training.viewmodel.TrainingClassPaySucceedViewModel> getViewModelClass() {
        return TrainingClassPaySucceedViewModel.class;
    }
    
    @java.lang.Override()
    public void registerDataObservers() {
        // Any non-empty teacher list that is posted opens the picker, including one fetched after
        // a click on the select layout.
        getViewModel().getTrainingTeachers().observe(this, list -> {
            if (list != null && !list.isEmpty()) {
                showAdvancedSelectTeachPicker(list);
            }
        });
        // Using replace rather than add keeps a single banner fragment in fl_adv_container even if
        // config is delivered more than once.
        getViewModel().getAdvListBean().observe(this, config -> {
            if (config != null) {
                // the first argument of newInstance keeps its default value
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_adv_container,
                                BannerAdvFragment.Companion.newInstance$default(BannerAdvFragment.Companion, null, config, 1, null),
                                BannerAdvFragment.class.getSimpleName()).commit();
            }
        });
    }
    
    /**
     * Names are listed in the same order as teachers, so the picked index maps straight back to a
     * teacher; null names become empty strings to keep the positions aligned.
     */
    private final void showAdvancedSelectTeachPicker(java.util.List<com.prilanor.android.homemodule.ui.bean.TrainingTeachers> teachers) {
        TeacherSelectDialog dialog = new TeacherSelectDialog(this);
        ArrayList<String> names = new ArrayList<>();
        if (teachers != null) {
            for (TrainingTeachers teacher : teachers) {
                String name = teacher.getName();
                if (name == null) {
                    name = "";
                }
                names.add(name);
            }
        }
        dialog.setData(names);
        dialog.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public final void onOptionSelected(int index, Object item) {
                TrainingClassPaySucceedViewModel viewModel = getViewModel();
                Long teacherId = null;
                TrainingTeachers selected;
                // A null teacher at that index leaves teacherId null, which the submit click
                // treats as no choice.
                if (teachers != null && (selected = teachers.get(index)) != null) {
                    teacherId = selected.getId();
                }
                viewModel.setSelectTeacherId(teacherId);
                TextView teacherView = getTextTeacher();
                if (teacherView != null) {
                    String name = null;
                    if (teachers != null) {
                        TrainingTeachers teacher = teachers.get(index);
                        if (teacher != null) {
                            name = teacher.getName();
                        }
                    }
                    teacherView.setText(name);
                }
            }
        });
        // Cancelling dismisses the dialog through DismissOnCancelListener.
        dialog.setOnCancelListener(new DismissOnCancelListener(dialog));
        dialog.show();
    }
    
    public TrainingClassPaySucceedActivity() {
        super();
    }
    
    public void _$_clearFindViewByIdCache() {
        java.util.HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    /**
     * Same lazy id-to-view cache as the sort bar: the map is created on first use, and each found
     * view is kept for later calls.
     */
    public android.view.View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new java.util.HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
