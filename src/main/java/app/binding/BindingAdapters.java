/*
 * Data-binding adapters that connect layout attributes to list-backed views. For an AdapterView
 * and for a ViewPager, the binder reuses the adapter already on the view or creates a new one. It
 * then pushes the item binding, items and options into that adapter, and calls setAdapter only
 * when the instance changed. For an AdapterView it first looks through wrapper adapters. A null
 * item binding clears the view's adapter. A binding conversion lets a layout pass an OnItemBind
 * where an ItemBinding is expected.
 */
package app.binding;

import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.WrapperListAdapter;

import androidx.annotation.LayoutRes;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingConversion;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BindingAdapters {


    /**
     * requireAll = false lets any subset of these attributes appear. Missing object attributes
     * arrive as null, and a missing itemDropDownLayout arrives as 0, which BindingListAdapter
     * treats as having no drop-down layout.
     */
    @BindingAdapter(value = {"itemBinding", "itemTypeCount", "items", "adapter", "itemDropDownLayout", "itemIds", "itemIsEnabled"}, requireAll = false)
    public static <T> void bindAdapterView(AdapterView adapterView,
                                           ItemBinding<? super T> itemBinding,
                                           Integer itemTypeCount,
                                           List items,
                                           BindingListAdapter<T> adapter,
                                           @LayoutRes int itemDropDownLayout,
                                           BindingListAdapter.ItemIdResolver<? super T> itemIds,
                                           BindingListAdapter.ItemEnabledFilter<? super T> itemIsEnabled) {
        if (itemBinding != null) {

            // The cast assumes that any adapter already set is, once unwrapped, a
            // BindingListAdapter; an adapter of another type makes this cast throw
            // ClassCastException.
            BindingListAdapter<T> oldAdapter = (BindingListAdapter<T>) unwrapAdapter(adapterView.getAdapter());

            if (adapter == null) {
                if (oldAdapter == null) {
                    // A missing itemTypeCount falls back to one view type. The count is fixed at
                    // construction, so changing itemTypeCount later has no effect on a reused
                    // adapter.
                    adapter = new BindingListAdapter<>(itemTypeCount == null ? 1 : itemTypeCount);
                } else {
                    adapter = oldAdapter;
                }
            }
            // These setters run on every rebind, so a null itemIds or itemIsEnabled clears any
            // resolver or filter set earlier.
            adapter.setItemBinding(itemBinding);
            adapter.setLayoutRes(itemDropDownLayout);
            adapter.setItems(items);
            adapter.setItemIdResolver(itemIds);
            adapter.setItemEnabledFilter(itemIsEnabled);

            // The identity check skips setAdapter when the existing adapter was reused; item
            // changes reach the view through the adapter's own notifications.
            if (oldAdapter != adapter) {
                adapterView.setAdapter(adapter);
            }
        } else {
            adapterView.setAdapter(null);
        }
    }

    /**
     * Recursively peels off WrapperListAdapter layers, such as the one a ListView adds for headers
     * or footers, until it reaches the innermost adapter; null passes through unchanged.
     */
    public static Adapter unwrapAdapter(Adapter adapter) {
        if (adapter instanceof WrapperListAdapter) {
            return unwrapAdapter(((WrapperListAdapter) adapter).getWrappedAdapter());
        } else {
            return adapter;
        }
    }

    @BindingAdapter(value = {"itemBinding", "items", "adapter", "pageTitles"}, requireAll = false)
    public static <T> void bindViewPager(ViewPager viewPager,
                                         ItemBinding<? super T> itemBinding,
                                         List items,
                                         BindingViewPagerAdapter<T> adapter,
                                         BindingViewPagerAdapter.PageTitles<T> pageTitles) {
        if (itemBinding != null) {
            // Unlike the AdapterView case, nothing is unwrapped here, and an existing adapter that
            // is not a BindingViewPagerAdapter makes this cast throw.
            BindingViewPagerAdapter<T> oldAdapter = (BindingViewPagerAdapter<T>) viewPager.getAdapter();
            if (adapter == null) {
                if (oldAdapter == null) {
                    adapter = new BindingViewPagerAdapter<>();
                } else {
                    adapter = oldAdapter;
                }
            }
            adapter.setItemBinding(itemBinding);
            adapter.setItems(items);
            adapter.setPageTitles(pageTitles);
            if (oldAdapter != adapter) {
                viewPager.setAdapter(adapter);
            }
        } else {
            viewPager.setAdapter(null);
        }
    }

    /**
     * Lets a layout expression supply a plain OnItemBind callback to an itemBinding attribute;
     * data binding calls this method to wrap it in an ItemBinding.
     */
    @BindingConversion
    public static <T> ItemBinding<T> toItemBinding(OnItemBind<T> onItemBind) {
        return ItemBinding.of(onItemBind);
    }
}
