/*
 * Data-binding adapter that attaches a BindingRecyclerViewAdapter to a RecyclerView from layout
 * attributes. It reuses the adapter already on the view or creates one, then updates its item
 * binding, items, id provider and view-holder factory. setAdapter is called only when the instance
 * changed, and a null item binding clears the adapter. When a diff config is given, items go
 * through one AsyncDiffObservableList kept in a view tag, so successive lists are diffed instead
 * of replacing the data outright. A conversion turns a DiffUtil.ItemCallback into that config.
 */
package app.binding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingConversion;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.prilanor.android.lite.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.AsyncDiffObservableList;

public class RecyclerBindingAdapters {


    /**
     * Every attribute is optional; missing ones arrive as null.
     */
    @BindingAdapter(value = {"itemBinding", "items", "adapter", "itemIds", "viewHolder", "diffConfig"}, requireAll = false)
    public static <T> void bindRecyclerView(RecyclerView recyclerView,
                                            ItemBinding<? super T> itemBinding,
                                            List<T> items,
                                            BindingRecyclerViewAdapter<T> adapter,
                                            BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                            BindingRecyclerViewAdapter.ViewHolderFactory viewHolder,
                                            AsyncDifferConfig<T> diffConfig) {
        if(itemBinding != null){
            // Assumes that any adapter already on the view is a BindingRecyclerViewAdapter; an
            // adapter of another type makes this cast throw.
            BindingRecyclerViewAdapter<T> oldAdapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
            if (adapter == null) {
                if (oldAdapter == null) {
                    adapter = new BindingRecyclerViewAdapter<>();
                } else {
                    adapter = oldAdapter;
                }
            }
            adapter.setItemBinding(itemBinding);
            // Both a config and a list are needed; with null items the diff path is skipped and
            // the adapter receives null directly.
            if (diffConfig != null && items != null) {
                // The diff list is kept in a view tag so it survives rebinds. It is created once
                // per RecyclerView; every call hands it to the adapter (a new adapter may have come
                // in) and pushes new items through update.
                AsyncDiffObservableList<T> list = (AsyncDiffObservableList<T>) recyclerView.getTag(R.id.bindingcollectiondapter_list_id);
                if (list == null) {
                    list = new AsyncDiffObservableList<>(diffConfig);
                    recyclerView.setTag(R.id.bindingcollectiondapter_list_id,list);
                }
                adapter.setItems(list);
                // update comes after setItems, so the adapter already holds the list by the time
                // the new contents are applied.
                list.update(items);
            } else {
                adapter.setItems(items);
            }
            // Set on every rebind, so a null itemIds or viewHolder clears the earlier value.
            adapter.setItemIds(itemIds);
            adapter.setViewHolderFactory(viewHolder);
            if (oldAdapter != adapter) {
                recyclerView.setAdapter(adapter);
            }
        } else {
            recyclerView.setAdapter(null);
        }
    }

    @BindingConversion
    public static <T> AsyncDifferConfig<T> toDiffConfig(DiffUtil.ItemCallback<T> diffCallback) {
        // Builds the config with the builder's default executors, so the diff is computed on a
        // background thread.
        return new AsyncDifferConfig.Builder<>(diffCallback).build();
    }

    // Name the generated bindings call.
    public static <T> void bindItemBinding(RecyclerView recyclerView,
                                           ItemBinding<? super T> itemBinding,
                                           List<T> items,
                                           BindingRecyclerViewAdapter<T> adapter,
                                           BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                           BindingRecyclerViewAdapter.ViewHolderFactory viewHolder,
                                           AsyncDifferConfig<T> diffConfig) {
        // Pure delegation, with behaviour identical to bindRecyclerView.
        bindRecyclerView(recyclerView, itemBinding, items, adapter, itemIds, viewHolder, diffConfig);
    }
}
