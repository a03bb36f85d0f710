/*
 * Handles a tap on a row of the parent list. When the tapped parent's unique key differs from the
 * current one, that parent becomes the selected parent and the child selection is cleared. The
 * parent rows are then rebound to move the highlight, and the child list is refilled with that
 * parent's children and scrolled to its top. Re-tapping the selected parent does nothing, so the
 * child selection is kept.
 */
package com.prilanor.android.homemodule.dialog.twolabel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.prilanor.android.lite.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ParentChildPickDialog$ParentClickListener implements OnItemClickListener {
    /**
     * Despite its name, this holds the parent adapter the listener is attached to, so position
     * indexes parent items.
     */
    public final BaseQuickAdapter childList;
    public final ParentChildPickDialog this$0;
    public final View rootView;

    public ParentChildPickDialog$ParentClickListener(BaseQuickAdapter childList, ParentChildPickDialog dialog, View rootView) {
        this.childList = childList;
        this.this$0 = dialog;
        this.rootView = rootView;
    }

    @Override
    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        String uniqueKey = ((IParentItem)this.childList.getData().get(position)).getParentUniqueKey();
        IParentItem selected = ParentChildPickDialog.access$getMParentSelected$p(this.this$0);
        if (!Intrinsics.areEqual(uniqueKey, selected != null ? selected.getParentUniqueKey() : null)) {
            ParentChildPickDialog.access$setMParentSelected$p(this.this$0, (IParentItem)this.childList.getData().get(position));
            // Cleared before the child list is refilled, so the new rows bind with no highlight.
            ParentChildPickDialog.access$setMChildSelected$p(this.this$0, (IChildItem)null);
            this.childList.notifyDataSetChanged();
            ParentChildPickDialog.access$getMChildAdapter$p(this.this$0).setList(((IParentItem)this.childList.getData().get(position)).getChildrenList());
            RecyclerView recyclerChild = (RecyclerView)this.rootView.findViewById(R.id.recyclerChild);
            recyclerChild.scrollToPosition(0);
        }

    }
}
