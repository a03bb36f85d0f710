/*
 * Handles a tap on a row of the album course list. It reads the tapped item's course id from the
 * adapter's data and compares it with the course the fragment's view model currently shows. If
 * they differ, it opens the class detail route with that id. The adapter supplies the list and the
 * fragment supplies the view model.
 */
package com.prilanor.android.homemodule.classmall.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilanor.android.homemodule.classmall.viewmodel.ClassDetailViewModel;
import com.prilanor.android.homemodule.ui.bean.AlbumClassBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.util2.JumpUtil;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ClassDetailAlbumFragment$AlbumItemClickListener implements OnItemClickListener {
    @Override
    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NotNull View view, int position) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // position indexes the adapter's current data, which the observer replaces on every update. An
        // out-of-range position throws here.
        long id = ((AlbumClassBean)this.albumAdapter.getData().get(position)).getCourseId();

        // A null view model means nothing can be compared, so the tap always navigates.
        ClassDetailViewModel viewModel = this.fragment.getViewModel();
        // Opens the course page unless it is the one already shown
        if (viewModel == null || (id != viewModel.getCurrentCourseId())) {
            Bundle bundle = new Bundle();
            // The id is passed as its decimal string under the "courseId" key. For example, 1024
            // becomes "1024".
            bundle.putString("courseId", String.valueOf(id));
            JumpUtil.companion.navigate("/classmall/classDetail", bundle);
        }
    }

    /**
     * Built in afterOnCreateView with the same adapter it is attached to, so position and data
     * always refer to one list.
     */
    public ClassDetailAlbumFragment$AlbumItemClickListener(ClassDetailAlbumFragment$afterOnCreateView$1 albumAdapter, ClassDetailAlbumFragment fragment) {
        this.albumAdapter = albumAdapter;
        this.fragment = fragment;
    }

    public final ClassDetailAlbumFragment$afterOnCreateView$1 albumAdapter;
    public final ClassDetailAlbumFragment fragment;
}
