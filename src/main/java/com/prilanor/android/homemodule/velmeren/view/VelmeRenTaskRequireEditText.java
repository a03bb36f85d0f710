/*
 * Provides the task-requirement input of the publish screen by inflating
 * view_cattle_people_require into this FrameLayout and reading and writing its etTaskRequire
 * EditText. setTaskData fills the field from a publish bean, and showTaskParams copies the typed
 * text into the request map under "taskRequire". Every access to the field goes through a view
 * cache that is created on first use.
 */
package com.prilanor.android.homemodule.velmeren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.prilanor.android.lite.R;
import com.prilanor.android.homemodule.ui.bean.MyPublishTaskInfoBean;
import com.prilanor.android.homemodule.ui.bean.VelmeRenTaskInfoBean;

import java.util.HashMap;
import java.util.Map;

import app.task.CattleTaskView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 任务要求: the requirement text (etTaskRequire); the screen checks its content before publishing.
 */
public final class VelmeRenTaskRequireEditText extends FrameLayout implements CattleTaskView<MyPublishTaskInfoBean> {
    /**
     * Maps a view id to the view found for it, and stays null until the first lookup.
     */
    public HashMap _$_findViewCache;

    public VelmeRenTaskRequireEditText(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attaching to this layout makes etTaskRequire a descendant, which findViewById in the
        // cache lookup depends on.
        LayoutInflater.from(context).inflate(R.layout.view_cattle_people_require, this, true);
    }

    private EditText editText() {
        return (EditText) _$_findCachedViewById(R.id.etTaskRequire);
    }

    @Override
    public void init() {
    }

    @Override
    public void showTaskInfo(@NotNull VelmeRenTaskInfoBean velmeRenTaskInfoBean) {
    }

    @Override
    public void setTaskData(@Nullable MyPublishTaskInfoBean data) {
        // A null bean or a null requirement leaves whatever text is already in the field.
        if (data != null && data.getTaskRequire() != null) {
            editText().setText(data.getTaskRequire());
        }
    }

    @Override
    public boolean isTaskReady() {
        return editText().getText().length() == 0;
    }

    @Override
    public void showTaskParams(@NotNull Map<String, Object> map) {
        // Sends the empty string when nothing is typed, and overwrites any earlier value under the
        // same key.
        map.put("taskRequire", editText().getText().toString());
    }

    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(viewId);
        // An id with no matching view is stored as null, so that lookup misses again and searches
        // the tree each time.
        if (view == null) {
            view = findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }
        return view;
    }
}
