/*
 * Presents a paging AsyncPagedListDiffer as a data-binding ObservableList. update hands a new
 * PagedList to the differ. The differ works out the changes and reports them to inner class a,
 * which forwards each insert, remove, move and change to registry t, so observers are notified
 * with this list as the sender. get and size ask the differ directly; search, iteration, sub-lists
 * and equality use its current snapshot, or an empty list if none has been submitted. Changing the
 * list through the List API is not supported, so update is the only way to change the contents.
 */
package me.tatarka.bindingcollectionadapter2.collections;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class AsyncDiffPagedObservableList<T> extends AbstractList<T> implements ObservableList<T> {
    /**
     * Holds the observers added through addOnListChangedCallback and notifies them.
     */
    public final ListChangeRegistry t = new ListChangeRegistry();
    /**
     * Owns the current paged list and computes changes between the lists submitted to it.
     */
    public final AsyncPagedListDiffer<T> n;

    public AsyncDiffPagedObservableList(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        this(new AsyncDifferConfig.Builder<>(diffCallback).build());
    }

    public AsyncDiffPagedObservableList(@NonNull AsyncDifferConfig<T> config) {
        // The differ is given an instance of inner class a, which holds a reference to this list
        // and reports to its observers through t.
        this.n = new AsyncPagedListDiffer<T>(new a(), config);
    }

    @Override public void addOnListChangedCallback(@NonNull ObservableList.OnListChangedCallback<? extends ObservableList<T>> callback) {
        t.add(callback);
    }

    /**
     * Two lists are equal when their current snapshots are equal, regardless of their diff
     * configuration or observers.
     */
    @Override public boolean equals(@Nullable Object o) {
        if (!(o instanceof AsyncDiffPagedObservableList)) {
            return false;
        }
        AsyncDiffPagedObservableList<?> that = (AsyncDiffPagedObservableList<?>) o;
        return currentList().equals(that.currentList());
    }

    /**
     * Goes through the differ instead of the snapshot, so paged loading can react to the index
     * that was read.
     */
    @Override public T get(int index) {
        return n.getItem(index);
    }

    @Override public int hashCode() {
        return currentList().hashCode();
    }

    @Override public int indexOf(final Object o) {
        return currentList().indexOf(o);
    }

    @Override public int lastIndexOf(final Object o) {
        return currentList().lastIndexOf(o);
    }

    @NonNull @Override public ListIterator<T> listIterator(final int i) {
        return currentList().listIterator(i);
    }

    @Override public void removeOnListChangedCallback(@NonNull ObservableList.OnListChangedCallback<? extends ObservableList<T>> callback) {
        t.remove(callback);
    }

    @Override public int size() {
        return n.getItemCount();
    }

    @NonNull @Override public List<T> subList(final int fromIndex, final int toIndex) {
        return currentList().subList(fromIndex, toIndex);
    }

    /**
     * A null pagedList clears the contents, and the differ reports the old items as removed.
     */
    public void update(@Nullable PagedList<T> pagedList) {
        n.submitList(pagedList);
    }

    /** The differ's current list, or an empty list while no paged list is submitted. */
    @NonNull private List<T> currentList() {
        List<T> list = n.getCurrentList();
        return list != null ? list : Collections.<T>emptyList();
    }

    public class a implements ListUpdateCallback {

        @Override
        public void onChanged(int p, int c, Object tag) {
            // The change payload is dropped, because ListChangeRegistry's change notice takes no
            // payload.
            t.notifyChanged(AsyncDiffPagedObservableList.this, p, c);
        }

        @Override
        public void onInserted(int i, int c) {
            t.notifyInserted(AsyncDiffPagedObservableList.this, i, c);
        }

        @Override
        public void onMoved(int i, int j) {
            // The differ reports moves one item at a time, so the count is always 1.
            t.notifyMoved(AsyncDiffPagedObservableList.this, i, j, 1);
        }

        @Override
        public void onRemoved(int pos, int count) {
            t.notifyRemoved(AsyncDiffPagedObservableList.this, pos, count);
        }
    }
}
