/*
 * Contract shared by item-binding adapters. inflate creates a data binding for a layout, and
 * getItemBinding and setItemBinding hold the item binding that picks the layout and variable.
 * setItems replaces the backing list, getItemAt reads from it, and bindItem puts one item into an
 * inflated binding. BindingListAdapter implements this contract, and WeakCallbacks bounds its
 * adapter type by it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public interface ItemBindingAdapter<T> {
    @NonNull
    ViewDataBinding inflate(@NonNull LayoutInflater inflater,
                            @LayoutRes int layoutId,
                            @NonNull ViewGroup parent);

    @NonNull
    ItemBinding<? super T> getItemBinding();

    void setItemBinding(@NonNull ItemBinding<? super T> itemBinding);

    T getItemAt(int position);

    void setItems(@Nullable List<T> items);

    void bindItem(@NonNull ViewDataBinding binding,
                  int itemBr,
                  @LayoutRes int itemLayoutId,
                  int position,
                  T item);
}
