/*
 * Shows the whitelist entries held by CharlesManager and lets the user remove one entry or clear
 * them all. onViewCreated binds the views, attaches the adapter and registers an observer that
 * refills the local whiteList copy and refreshes the adapter on each change. A long press on a
 * row, or a tap on the clear button, opens a confirmation dialog. The dialog's listener asks
 * CharlesManager to change the list, and the screen updates only through that observer. The
 * fragment unregisters from the whitelist in onDestroyView, so observation follows the view
 * lifecycle.
 */
package com.prilanor.android.common.charles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.lite.R;

import httplog.CharlesManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CharlesWhiteListFragment extends Fragment {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * The adapter reads its item count and each item from this list. The observer in onViewCreated
     * clears and refills it on every change.
     */
    @NotNull
    public final List<String> whiteList = new ArrayList<>();
    public final Adapter adapter = new Adapter();
    /**
     * These view fields are assigned in onViewCreated and stay null before then, which is why each
     * read checks for an uninitialized property.
     */
    public RecyclerView recyclerView;
    public Button btnToolbarClear;
    public ImageButton btnToolbarBack;
    /**
     * Lazily created map from view id to view. _$_findCachedViewById fills it, and clearViewCache
     * empties it when the view is destroyed.
     */
    public HashMap _$_findViewCache;

    @NotNull
    public final List<String> getWhiteList() {
        return this.whiteList;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.util_fragment_charles_white_list, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        // Unregistering first means whitelist changes after this point no longer reach this
        // fragment's observer and adapter.
        CharlesManager.Companion.getInstance().removeWhiteListObserver(this);
        super.onDestroyView();
        // The cache holds views of the destroyed hierarchy. Emptying it makes later lookups query
        // the new view.
        clearViewCache();
    }

    @Override
    public void onViewCreated(@NotNull final View rootView, @Nullable final Bundle bundle) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        super.onViewCreated(rootView, bundle);
        // Each lookup is checked at once, so a layout missing the id fails here with a message
        // naming the expression.
        View findViewById = rootView.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "rootView.findViewById(R.id.recyclerView)");
        this.recyclerView = (RecyclerView) findViewById;
        View findViewById2 = rootView.findViewById(R.id.btnToolbarClear);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "rootView.findViewById(R.id.btnToolbarClear)");
        this.btnToolbarClear = (Button) findViewById2;
        View findViewById3 = rootView.findViewById(R.id.btnToolbarBack);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "rootView.findViewById(R.id.btnToolbarBack)");
        this.btnToolbarBack = (ImageButton) findViewById3;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        recyclerView2.setAdapter(this.adapter);
        // The observer is registered against this fragment. A null list is ignored. Otherwise the
        // copy is cleared and refilled, so three old entries replaced by two leave getItemCount at
        // 2 after notifyDataSetChanged.
        CharlesManager.Companion.getInstance().observeWhiteList(this, new Observer<List<String>>() {
            @Override
            public final void onChanged(List<String> it) {
                if (it != null) {
                    getWhiteList().clear();
                    getWhiteList().addAll(it);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        ImageButton imageButton = this.btnToolbarBack;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnToolbarBack");
        }
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // getActivity returns null once the fragment is detached, and the back press is
                // then skipped.
                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        Button button = this.btnToolbarClear;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnToolbarClear");
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                showClearDialog();
            }
        });
    }

    /**
     * requireActivity throws if the fragment is not attached. The clearing action sits on the
     * negative button through the shared ClearListener, while the positive button has no listener
     * and only dismisses the dialog.
     */
    private final void showClearDialog() {
        final FragmentActivity requireActivity = requireActivity();
        new AlertDialog.Builder(requireActivity).setMessage("清空白名单？").setNegativeButton("确定", ClearListener.INSTANCE).setPositiveButton("取消", null).show();
    }

    /**
     * Uses getActivity with a not-null check, so a detached fragment fails at that check. Each
     * call builds a DeleteListener holding the entry to remove. Returning true lets the long-click
     * listener report the event as consumed.
     */
    private final boolean showDeleteDialog(final String str) {
        final FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        new AlertDialog.Builder(activity).setMessage("确定从白名单中移除？").setNegativeButton("确定", new DeleteListener(str)).setPositiveButton("取消", null).show();
        return true;
    }

    /** Looks up a view of the fragment by id and caches it. */
    public View _$_findCachedViewById(int n) {
        // The map is created on first use.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(n);
        // On a miss with no fragment view yet, null is returned without caching. Otherwise the
        // findViewById result is stored, and a stored null still counts as a miss on the next
        // call.
        if (view == null) {
            final View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(n);
            this._$_findViewCache.put(n, view);
        }
        return view;
    }

    public void clearViewCache() {
        final HashMap _$_findViewCache = this._$_findViewCache;
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    /**
     * Static forwarders that reach the adapter and the private dialog methods through a given
     * fragment instance.
     */
    public static final Adapter getAdapter(final CharlesWhiteListFragment charlesWhiteListFragment) {
        return charlesWhiteListFragment.adapter;
    }

    public static final void triggerShowClearDialog(final CharlesWhiteListFragment charlesWhiteListFragment) {
        charlesWhiteListFragment.showClearDialog();
    }

    public static final boolean triggerShowDeleteDialog(final CharlesWhiteListFragment charlesWhiteListFragment, final String s) {
        return charlesWhiteListFragment.showDeleteDialog(s);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final CharlesWhiteListFragment newInstance() {
            // Builds a fragment with no arguments bundle.
            return new CharlesWhiteListFragment();
        }

        /** Synthetic constructor used by the Kotlin compiler. */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Holds no data of its own and reads the outer whiteList by position, so every change to that
     * list must be followed by a notify call, as the observer does.
     */
    public final class Adapter extends RecyclerView.Adapter<RecordViewHolder> {

        @Override
        public void onBindViewHolder(@NotNull final RecordViewHolder recordViewHolder, final int n) {
            Intrinsics.checkNotNullParameter(recordViewHolder, "holder");
            // n stays within 0 to size minus 1 only while each list change is followed by
            // notifyDataSetChanged.
            recordViewHolder.parse(getWhiteList().get(n));
        }

        @Override
        public int getItemCount() {
            return getWhiteList().size();
        }

        @NotNull
        @Override
        public RecordViewHolder onCreateViewHolder(@NotNull final ViewGroup viewGroup, final int n) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.util_item_charles_white_list, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "LayoutInflater.from(pare\u2026hite_list, parent, false)");
            return new RecordViewHolder(itemView);
        }
    }

    /**
     * The item layout's root view is used directly as the TextView, so the constructor's cast
     * throws ClassCastException if that root is any other view type.
     */
    public final class RecordViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public TextView textView;

        @NotNull
        public final TextView getTextView() {
            return this.textView;
        }

        public final void setTextView(@NotNull final TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.textView = textView;
        }

        public final void parse(@NotNull final String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.textView.setText(str);
            // Each bind replaces the previous listener, so a recycled row offers deletion of the
            // entry it currently shows.
            this.textView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(final View view) {
                    return showDeleteDialog(str);
                }
            });
        }

        public RecordViewHolder(@NotNull final View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            this.textView = (TextView) view;
        }
    }
}
