/*
 * Shows captured HTTP request records in a scrolling list and lets the user stop all proxying.
 * onViewCreated binds the views and then registers an observer with CharlesManager, scoped to this
 * fragment. Each non-null map the observer receives replaces proxyList and redraws the Adapter,
 * and RecordViewHolder formats one RequestRecord per row. Tapping a row hands the record to the
 * activity-scoped CharlesViewModel and swaps in the edit fragment, so both screens share the
 * selection through that model. onDestroyView removes the observer before clearing the view cache.
 */
package com.prilanor.android.common.charles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import httplog.CharlesManager;
import httplog.RequestRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import res.R;

/**
 * Charles 请求记录的数据列表界面。
 */
public final class CharlesProxyListFragment extends Fragment {
    public RecyclerView recyclerView;
    public Button btnClear;
    public ImageButton btnToolbarBack;
    /**
     * Backing list the Adapter reads by position. Only the observer rewrites it, and it does so in
     * the map's iteration order, which a HashMap does not tie to insertion order.
     */
    public final List<RequestRecord> proxyList = new ArrayList<>();
    public final Adapter adapter = new Adapter();
    /**
     * Scoped to the host activity, so fragments of the same activity share one instance. It stays
     * null if there was no activity in onCreate, and row taps then skip the selection step.
     */
    public CharlesViewModel viewModel;
    /**
     * Lazily created map from view id to found view, used by findCachedView. It is emptied in
     * onDestroyView so that views from a destroyed hierarchy are not handed out again.
     */
    public HashMap viewCache;
    public static final Companion Companion = new Companion();

    /**
     * The positive button runs the shared StopProxyClickListener; the negative button has no
     * listener and only dismisses the dialog.
     */
    private final void showClearDialog() {
        new AlertDialog.Builder(requireActivity())
                .setMessage("\u786e\u5b9a\u505c\u6b62\u6240\u6709\u4ee3\u7406\uff1f")
                .setPositiveButton("\u786e\u5b9a", StopProxyClickListener.instance)
                .setNegativeButton("\u53d6\u6d88", null)
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        viewModel = activity != null ? new ViewModelProvider(activity).get(CharlesViewModel.class) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.util_fragment_charles_proxy_list, container, false);
    }

    @Override
    public void onDestroyView() {
        // Undoes the observeProxyUpdate registration made in onViewCreated, keyed by this
        // fragment.
        CharlesManager.Companion.getInstance().removeProxyUpdate(this);
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        btnClear = rootView.findViewById(R.id.btnClear);
        btnToolbarBack = rootView.findViewById(R.id.btnToolbarBack);
        // The layout manager and adapter are attached before observing, so the first map that
        // arrives can be drawn straight away.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        CharlesManager.Companion.getInstance().observeProxyUpdate(this, new Observer<HashMap<String, RequestRecord>>() {
            @Override
            public void onChanged(HashMap<String, RequestRecord> map) {
                // A null map is ignored and leaves the current rows in place. Otherwise the list
                // is rebuilt wholesale, so records missing from the new map disappear from the
                // screen.
                if (map != null) {
                    proxyList.clear();
                    Collection<RequestRecord> records = map.values();
                    proxyList.addAll(records);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Toolbar back defers to the activity's normal back handling.
        btnToolbarBack.setOnClickListener(view -> {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        btnClear.setOnClickListener(view -> showClearDialog());
    }

    /**
     * Returns the view with the given id under the fragment's root, caching it on first lookup,
     * and returns null while there is no root view. A null lookup result is stored as well, but a
     * null entry reads as a miss, so that id is searched again on every call.
     */
    public View findCachedView(int id) {
        if (viewCache == null)
            viewCache = new HashMap();
        View view = (View)viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null)
                return null;
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public void clearViewCache() {
        if (viewCache != null)
            viewCache.clear();
    }

    public CharlesProxyListFragment() {
        super();
    }

    public final class Adapter extends RecyclerView.Adapter<RecordViewHolder> {

        @Override
        public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.util_item_charles, parent, false);
            return new RecordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecordViewHolder holder, int position) {
            // Holders are recycled and re-bound, so parse must reset every piece of row state each
            // time it is called.
            holder.parse(proxyList.get(position));
        }

        @Override
        public int getItemCount() {
            return proxyList.size();
        }

        public Adapter() {
            super();
        }
    }

    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView tvRequestTime;
        public TextView tvUrl;
        public TextView tvMethod;
        public TextView tvHttpCode;
        public TextView tvResponseTime;

        public final TextView getTvRequestTime() {
            return tvRequestTime;
        }

        public final void setTvRequestTime(TextView textView) {
            tvRequestTime = textView;
        }

        public final TextView getTvUrl() {
            return tvUrl;
        }

        public final void setTvUrl(TextView textView) {
            tvUrl = textView;
        }

        public final TextView getTvMethod() {
            return tvMethod;
        }

        public final void setTvMethod(TextView textView) {
            tvMethod = textView;
        }

        public final TextView getTvHttpCode() {
            return tvHttpCode;
        }

        public final void setTvHttpCode(TextView textView) {
            tvHttpCode = textView;
        }

        public final TextView getTvResponseTime() {
            return tvResponseTime;
        }

        public final void setTvResponseTime(TextView textView) {
            tvResponseTime = textView;
        }

        /**
         * Also rebinds the click handler, so a recycled holder opens the record it now shows and
         * not the one it showed before.
         */
        public final void parse(final RequestRecord record) {
            itemView.setBackgroundResource(R.drawable.util_bg_item_charles_proxy);
            itemView.setOnClickListener(view -> {
                // Passing the record through the shared view model is the only hand-off to the
                // edit screen here, since newInstance takes no arguments.
                CharlesViewModel model = viewModel;
                if (model != null) {
                    model.selectRecord(record);
                }
                // addToBackStack before replace means back returns to this list rather than
                // closing the container.
                FragmentManager fragmentManager = CharlesProxyListFragment.this.getFragmentManager();
                if (fragmentManager != null) {
                    // Open the edit screen for the tapped record, keeping this list on the back stack
                    fragmentManager.beginTransaction()
                            .addToBackStack(null)
                            .replace(R.id.container, RecordEditFragmentFragment.Companion.newInstance())
                            .commit();
                }
            });
            // Treats the start time as milliseconds since the epoch and formats it in the device's
            // default time zone, with milliseconds after a colon, for example 12:05:09:042.
            String requestTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.CHINA)
                    .format(new Date(record.getStartTime()));
            tvRequestTime.setText(requestTime);
            tvUrl.setText(record.getUrl());
            tvMethod.setText(record.getMethod());
            tvHttpCode.setText(String.valueOf(record.getResponseCode()));
            // Only exactly 200 gets the green label; other codes such as 201, 304 or 500 are shown
            // red.
            if (record.getResponseCode() == 200) {
                tvHttpCode.setBackgroundResource(R.drawable.util_bg_item_charles_label_green);
            } else {
                tvHttpCode.setBackgroundResource(R.drawable.util_bg_item_charles_label_red);
            }
            // Duration bands, in the unit printed on the label: 1000 and above is red, 500 to 999
            // is yellow, and below 500 is green. For example, 750 is yellow and reads "750 ms".
            if (record.getDuration() >= 1000) {
                tvResponseTime.setBackgroundResource(R.drawable.util_bg_item_charles_label_red);
            } else if (record.getDuration() >= 500) {
                tvResponseTime.setBackgroundResource(R.drawable.util_bg_item_charles_label_yellow);
            } else {
                tvResponseTime.setBackgroundResource(R.drawable.util_bg_item_charles_label_green);
            }
            tvResponseTime.setText(record.getDuration() + " ms");
        }

        /**
         * Looks up the five label views once per inflated row so that parse can reuse them on
         * every bind.
         */
        public RecordViewHolder(View itemView) {
            super(itemView);
            tvRequestTime = itemView.findViewById(R.id.tvRequestTime);
            tvUrl = itemView.findViewById(R.id.tvUrl);
            tvMethod = itemView.findViewById(R.id.tvMethod);
            tvHttpCode = itemView.findViewById(R.id.tvHttpCode);
            tvResponseTime = itemView.findViewById(R.id.tvResponseTime);
        }
    }

    public static final class Companion {

        /**
         * Creates the fragment with no arguments; the public no-arg constructor is also what the
         * framework needs to recreate it.
         */
        public final CharlesProxyListFragment newInstance() {
            return new CharlesProxyListFragment();
        }

        public Companion() {
            super();
        }
    }
}
