/*
 * A BaseAdapter for AdapterViews that inflates each row with data binding and fills it through an
 * ItemBinding. View types are assigned lazily: getItemViewType asks the item binding for the row's
 * layout and records it in a fixed-size slot table. getView and getDropDownView then inflate or
 * reuse a binding for that layout, and bindItem sets the item on it. An ObservableList of items is
 * watched by a ListChangeListener that holds this adapter weakly, and every list change triggers a
 * full notifyDataSetChanged. A lifecycle owner is taken from the parent view whenever none is set
 * or the current one is destroyed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BindingListAdapter<T> extends BaseAdapter implements ItemBindingAdapter<T> {
    /**
     * Must be set before any row is requested, because getView, getItemViewType and bindItem
     * dereference it without a null check.
     */
    public ItemBinding<? super T> itemBinding;
    public List<T> items;
    /**
     * Created from the parent's context on the first getView or getDropDownView call and reused
     * afterwards.
     */
    public LayoutInflater inflater;
    /**
     * Layout for drop-down rows. When it is 0, getDropDownView falls back to BaseAdapter's
     * default, which renders the row with getView.
     */
    @LayoutRes
    public int layoutRes;
    /**
     * Number of slots in viewTypes and the value reported by getViewTypeCount; the item binding
     * should not produce more distinct layouts than this.
     */
    public final int viewTypeCount;
    /**
     * Maps a view-type index to a layout resource id, with 0 marking an unused slot;
     * ensureViewTypes allocates it lazily.
     */
    public int[] viewTypes;
    /**
     * Callback registered on the current items when they are an ObservableList, kept so it can be
     * removed when the list is replaced.
     */
    public ListChangeListener<T> listCallback;
    /**
     * Applied to each binding that bindItem actually binds; attachLifecycleOwner replaces it when
     * it is null or destroyed.
     */
    @Nullable
    public LifecycleOwner lifecycleOwner;
    /**
     * When set, it supplies the row ids and makes hasStableIds return true; when null, the
     * position is used as the id.
     */
    @Nullable
    public ItemIdResolver<? super T> itemIdResolver;
    /**
     * When null, every row is enabled.
     */
    @Nullable
    public ItemEnabledFilter<? super T> itemEnabledFilter;

    /**
     * With this constructor the item binding has to be set separately through setItemBinding
     * before any row is requested.
     */
    public BindingListAdapter(int viewTypeCount) {
        this.viewTypeCount = viewTypeCount;
    }

    public BindingListAdapter(int viewTypeCount, @NonNull ItemBinding<? super T> itemBinding) {
        this.viewTypeCount = viewTypeCount;
        this.itemBinding = itemBinding;
    }

    @Override
    public void setItemBinding(@NonNull ItemBinding<? super T> itemBinding) {
        this.itemBinding = itemBinding;
    }

    /**
     * Only affects drop-down rows, and no notification is sent, so the change shows the next time
     * the drop-down is drawn.
     */
    public void setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ItemBinding<? super T> getItemBinding() {
        if (itemBinding == null) {
            throw new NullPointerException("itemBinding == null");
        }
        return itemBinding;
    }

    @Override
    public void setItems(@Nullable List<T> items) {
        // Passing the same instance, including null after null, does nothing, so rebinding an
        // unchanged list neither re-registers the callback nor notifies.
        if (this.items == items) {
            return;
        }
        // Detaches from the old observable list first, so a replaced list no longer drives this
        // adapter.
        if (this.items instanceof ObservableList) {
            ObservableList<T> oldObservableList = (ObservableList<T>) this.items;
            oldObservableList.removeOnListChangedCallback(listCallback);
            listCallback = null;
        }
        if (items instanceof ObservableList) {
            ObservableList<T> newObservableList = (ObservableList<T>) items;
            // The listener registers through WeakCallbacks, which gives it only a weak reference
            // to this adapter, so the list alone does not keep the adapter alive.
            listCallback = new ListChangeListener<T>(this, newObservableList);
            newObservableList.addOnListChangedCallback(listCallback);
        }
        this.items = items;
        // Notifies even when switching to or from null, so the view picks up the count of 0 that
        // getCount returns for null items.
        notifyDataSetChanged();
    }

    @Override
    public T getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public final View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // Runs before the layoutRes check, so even the default drop-down path refreshes the
        // lifecycle owner.
        attachLifecycleOwner(parent);
        if (layoutRes == 0) {
            return super.getDropDownView(position, convertView, parent);
        }
        ViewDataBinding binding;
        // A recycled convertView is expected to carry a binding made from layoutRes, since every
        // drop-down row built here uses that one layout.
        if (convertView == null) {
            binding = inflate(inflater, layoutRes, parent);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        View view = binding.getRoot();
        T item = items.get(position);
        // bindItem receives the variable id as itemBr but does not use it; itemBinding.bind
        // decides which variable to set.
        bindItem(binding, itemBinding.variableId(), layoutRes, position, item);
        return view;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Example: with no resolver, row 3 has id 3.
        return itemIdResolver == null ? position : itemIdResolver.resolveId(position, items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Allocates the slot table on first use, so viewTypes is never null in the loop below.
        ensureViewTypes();
        T item = items.get(position);
        // onItemBind lets the item binding choose the layout for this item, and layoutRes() reads
        // that choice below, so this call has to come first.
        itemBinding.onItemBind(position, item);
        int emptyIndex = 0;

        // Looks for a slot that already holds this layout, remembering the last empty slot seen in
        // case none matches.
        for (int i = 0; i < viewTypes.length; i++) {
            if (itemBinding.layoutRes() == viewTypes[i]) {
                return i;
            } else if (viewTypes[i] == 0) {
                emptyIndex = i;
            }
        }

        // A new layout takes the last empty slot. Example with 3 slots [L1, 0, 0] and a new layout
        // L2: slot 2 is chosen, the table becomes [L1, 0, L2] and the view type is 2. If no slot
        // is empty, emptyIndex stays 0 and slot 0 is overwritten.
        viewTypes[emptyIndex] = itemBinding.layoutRes();

        return emptyIndex;
    }

    @Override
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        attachLifecycleOwner(parent);
        // getItemViewType runs onItemBind for this item and records its layout, so
        // viewTypes[itemViewType] is the layout to inflate.
        int itemViewType = getItemViewType(position);
        int layout = viewTypes[itemViewType];
        ViewDataBinding binding;
        // The AdapterView recycles convertViews by view type, so an existing binding matches this
        // layout.
        if (convertView == null) {
            binding = inflate(inflater, layout, parent);
            View view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        View view = binding.getRoot();
        T item = items.get(position);
        bindItem(binding, itemBinding.variableId(), layout, position, item);
        return view;
    }

    @Override
    public int getViewTypeCount() {
        // Returns viewTypeCount and also allocates the slot table, since the view may query this
        // before any getItemViewType call.
        return ensureViewTypes();
    }

    @Override
    public boolean hasStableIds() {
        // Ids are reported as stable only when a resolver supplies them; ids based on position
        // shift when items are inserted or removed.
        return itemIdResolver != null;
    }

    @Override
    public boolean isEnabled(int position) {
        return itemEnabledFilter == null || itemEnabledFilter.test(position, items.get(position));
    }

    @Override
    @NonNull
    public ViewDataBinding inflate(@NonNull LayoutInflater inflater, @LayoutRes int layoutId, @NonNull ViewGroup parent) {
        // attachToParent is false because the AdapterView attaches the returned row itself.
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }

    @Override
    public void bindItem(@NonNull ViewDataBinding binding, int itemBr, @LayoutRes int itemLayoutId, int position, T item) {
        // Pending bindings are executed, and the lifecycle owner applied, only when bind reports
        // that it bound the item.
        if (itemBinding.bind(binding, item)) {
            // Applies the bound values immediately rather than on the next frame, so the returned
            // row already shows its content.
            binding.executePendingBindings();
            if (lifecycleOwner != null) {
                binding.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /**
     * The array is allocated once; since viewTypeCount is final, its size never has to change.
     */
    private int ensureViewTypes() {
        int count = viewTypeCount;
        if (viewTypes == null) {
            viewTypes = new int[count];
        }
        return count;
    }

    /**
     * Notifies so that rows are bound again and pick up the new owner.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        notifyDataSetChanged();
    }

    public void setItemIdResolver(@Nullable ItemIdResolver<? super T> itemIdResolver) {
        this.itemIdResolver = itemIdResolver;
    }

    public void setItemEnabledFilter(@Nullable ItemEnabledFilter<? super T> itemEnabledFilter) {
        this.itemEnabledFilter = itemEnabledFilter;
    }

    /**
     * Keeps an explicitly set owner while it is alive; otherwise it looks one up from the given
     * view, so rows are not bound to a destroyed lifecycle.
     */
    private void attachLifecycleOwner(View itemView) {
        if (lifecycleOwner == null
                || lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleOwner = LifecycleUtils.findLifecycleOwner(itemView);
        }
    }

    /**
     * Supplies stable row ids, used by getItemId and hasStableIds.
     */
    public interface ItemIdResolver<T> {
        long resolveId(int position, T item);
    }

    /**
     * Decides for each row whether it is enabled, through isEnabled.
     */
    public interface ItemEnabledFilter<T> {
        boolean test(int position, T item);
    }

    /**
     * Turns every ObservableList change into a full notifyDataSetChanged, because BaseAdapter has
     * no range notifications.
     */
    public static class ListChangeListener<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        /**
         * Weak so that a list which outlives the adapter does not keep it alive. The reference is
         * a WeakCallbacks.ListCallbackRef, so once the adapter is collected the callback is
         * removed from the list.
         */
        public final WeakReference<BindingListAdapter<T>> adapterRef;

        public ListChangeListener(BindingListAdapter<T> adapter, ObservableList<T> list) {
            adapterRef = WeakCallbacks.register(adapter, list, this);
        }

        @Override
        public void onChanged(ObservableList sender) {
            BindingListAdapter<T> adapter = adapterRef.get();
            // A collected adapter leaves nothing to update.
            if (adapter == null) {
                return;
            } else {
                LifecycleUtils.ensureMainThread();
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * The range details are dropped; each range event falls back to onChanged.
         */
        @Override
        public void onItemRangeChanged(ObservableList sender, final int positionStart, final int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, final int positionStart, final int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, final int fromPosition, final int toPosition, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, final int positionStart, final int itemCount) {
            onChanged(sender);
        }

    }

}
