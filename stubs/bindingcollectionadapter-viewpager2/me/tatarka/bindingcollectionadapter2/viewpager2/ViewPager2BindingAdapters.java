/* Stand-in for the ViewPager2 binding adapter of bindingcollectionadapter-viewpager2 4.0.0, which
 * no registry serves: written from its one caller (the invite-friends poster pager), it binds an
 * ItemBinding and a list to a ViewPager2 through the recycler-view module's adapter, as a
 * ViewPager2 takes a RecyclerView adapter. */
package me.tatarka.bindingcollectionadapter2.viewpager2;

import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ViewPager2BindingAdapters {

    /**
     * A null itemBinding clears the pager's adapter. Otherwise the pager's adapter (or the one
     * given) gets the binding and the items; ids and the view holder factory when given.
     */
    @SuppressWarnings("unchecked")
    public static <T> void bindViewPager(ViewPager2 viewPager, ItemBinding<? super T> itemBinding,
            List<T> items, BindingRecyclerViewAdapter<T> adapter,
            BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
            BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
            DiffUtil.ItemCallback<T> diffConfig) {
        if (itemBinding == null) {
            viewPager.setAdapter(null);
            return;
        }
        BindingRecyclerViewAdapter<T> oldAdapter = viewPager.getAdapter() instanceof BindingRecyclerViewAdapter
                ? (BindingRecyclerViewAdapter<T>) viewPager.getAdapter() : null;
        if (adapter == null) {
            adapter = oldAdapter != null ? oldAdapter : new BindingRecyclerViewAdapter<T>();
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        if (oldAdapter != adapter) {
            // Ids can change only before the pager observes the adapter.
            adapter.setItemIds(itemIds);
            adapter.setViewHolderFactory(viewHolderFactory);
            viewPager.setAdapter(adapter);
        }
    }
}
