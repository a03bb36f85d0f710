/*
 * Supplies the load-more footer for a list adapter. The footer is inflated from
 * base_load_more_view, and each load state (loading, failed, complete, no more data) maps to one
 * child view that is looked up by id.
 */
package widget;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.util.AdapterUtilsKt;

import com.prilanor.android.lite.R;

import org.jetbrains.annotations.NotNull;

public class LoadMoreViewAdapter extends com.chad.library.adapter.base.loadmore.BaseLoadMoreView {
	@NotNull
	@Override
	public View getRootView(@NotNull ViewGroup parent) {
		return AdapterUtilsKt.getItemView(parent, R.layout.base_load_more_view);
	}
	@NotNull
	@Override
	public View getLoadEndView(@NotNull BaseViewHolder holder) {
		// Each state getter finds its child by id in the holder's view. All four ids must
		// therefore exist in the footer layout, or the lookup fails.
		return holder.getView(R.id.view_no_more_data);
	}
	@NotNull
	@Override
	public View getLoadFailView(@NotNull BaseViewHolder holder) {
		return holder.getView(R.id.view_load_fail);

	}
	@NotNull
	@Override
	public View getLoadingView(@NotNull BaseViewHolder holder) {
		return holder.getView(R.id.view_loading);
	}
	@NotNull
	@Override
	public View getLoadComplete(@NotNull BaseViewHolder holder) {
		return holder.getView(R.id.view_load_complete);
	}
}
