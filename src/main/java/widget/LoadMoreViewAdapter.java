package widget;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import l3.a;

import ibase.R2;

import vk.d_2;

/**
 * Supplies the load-more footer layout and its four state views; every id used must exist in
 * base_load_more_view.
 */
public class LoadMoreViewAdapter extends i3.b {
	@d_2
	@Override
	public View a(@d_2 ViewGroup parent) {
		return a.a(parent, R2.layout.base_load_more_view);
	}
	@d_2
	@Override
	public View b(@d_2 BaseViewHolder holder) {
		return holder.getView(R2.id.view_no_more_data);
	}
	@d_2
	@Override
	public View c(@d_2 BaseViewHolder holder) {
		return holder.getView(R2.id.view_load_fail);

	}
	@d_2
	@Override
	public View d(@d_2 BaseViewHolder holder) {
		return holder.getView(R2.id.view_loading);
	}
	/**
	 * Overload of a(ViewGroup): this one takes the holder and returns the load-complete view.
	 */
	@d_2
	@Override
	public View a(@d_2 BaseViewHolder holder) {
		return holder.getView(R2.id.view_load_complete);
	}
}
