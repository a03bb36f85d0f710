/*
 * Handles a tap on a row of the child list. The tapped item becomes the dialog's selected child
 * when its unique key differs from the current selection's key, and the whole child list is then
 * rebound so that each row's convert can move the highlight. Tapping the child that is already
 * selected changes nothing, so a selection is never cleared here.
 */
package com.prilanor.android.homemodule.dialog.twolabel;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ParentChildPickDialog$ChildClickListener implements OnItemClickListener {
    public final BaseQuickAdapter childAdapter;
    public final ParentChildPickDialog this$0;

    public ParentChildPickDialog$ChildClickListener(BaseQuickAdapter childAdapter, ParentChildPickDialog dialog) {
        this.childAdapter = childAdapter;
        this.this$0 = dialog;
    }

    @Override
    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        String uniqueKey = ((IChildItem)this.childAdapter.getData().get(position)).getChildUniqueKey();
        IChildItem selected = ParentChildPickDialog.access$getMChildSelected$p(this.this$0);
        // A null current selection compares as null, so the first tap on any child with a non-null
        // key always selects it.
        if (!Intrinsics.areEqual(uniqueKey, selected != null ? selected.getChildUniqueKey() : null)) {
            ParentChildPickDialog.access$setMChildSelected$p(this.this$0, (IChildItem)this.childAdapter.getData().get(position));
            this.childAdapter.notifyDataSetChanged();
        }

    }
}
