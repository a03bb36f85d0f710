/*
 * Lists captured HTTP request records and opens the whitelist, proxy-list and record-edit screens
 * from it. In onViewCreated the fragment binds its views and attaches the Adapter. It then
 * registers two observers with the CharlesManager singleton: one replaces recordList wholesale and
 * refreshes the Adapter, and the other writes the proxy map's size onto btnProxyCount. recordList
 * is the state shared between the record observer, which writes it, and the Adapter, which reads
 * it. Tapping a row stores that record in the activity-scoped CharlesViewModel before the edit
 * fragment replaces this one. Both observers are removed again in onDestroyView.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.lite.R;

import httplog.CharlesManager;
import httplog.RequestRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * HttpLog接口列表页
 */
public final class CharlesListFragment extends Fragment {

    public Button btnProxyCount;
    public Button btnWhiteList;
    public Button btnClear;
    public RecyclerView recyclerView;
    public ImageButton btnToolbarBack;

    /**
     * Created once per fragment instance, so it survives view recreation and is simply reattached
     * to the new RecyclerView in onViewCreated.
     */
    public final Adapter adapter = new Adapter();

    public CharlesViewModel viewModel;

    public static final Companion companion = new Companion();
    /**
     * Cleared and refilled in place rather than reassigned, so the Adapter keeps reading the same
     * list object.
     */
    public final List<RequestRecord> recordList = new ArrayList<>();

    /**
     * @return the value of list<RequestRecord>.
     */
    public final List<RequestRecord> getRecordList() {
        return recordList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // Scoped to the hosting activity, so every fragment of that activity that asks the
        // provider for CharlesViewModel receives this same instance. It stays null when no
        // activity is attached, and the row click checks for that.
        viewModel = activity != null ? new ViewModelProvider(activity).get(CharlesViewModel.class) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.util_fragment_charles_list, container, false);
    }


    @Override
    public void onDestroyView() {
        // Unregisters the observers that were registered under this fragment before the view is
        // torn down. Without this, later updates would write into recordList and btnProxyCount of
        // a destroyed view.
        CharlesManager.Companion.getInstance().removeRecordUpdate(this);
        CharlesManager.Companion.getInstance().removeProxyUpdate(this);
        super.onDestroyView();
        // Runs after the view is gone so cached View references from the old hierarchy are not
        // returned for the next one.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Each lookup assumes the layout contains the id. A missing id yields null, and the setup
        // calls further down then throw NullPointerException.
        View findViewById = rootView.findViewById(R.id.recyclerView);
        recyclerView = (RecyclerView) findViewById;
        View findViewById2 = rootView.findViewById(R.id.btnWhiteList);
        btnWhiteList = (Button) findViewById2;
        View findViewById3 = rootView.findViewById(R.id.btnClear);
        btnClear = (Button) findViewById3;
        View findViewById4 = rootView.findViewById(R.id.btnProxyCount);
        btnProxyCount = (Button) findViewById4;
        View findViewById5 = rootView.findViewById(R.id.btnToolbarBack);
        btnToolbarBack = (ImageButton) findViewById5;
        RecyclerView recyclerView = this.recyclerView;
        // A RecyclerView lays out no rows until it has a layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.setAdapter(adapter);
        // Registered with this fragment as the key, matching the removeRecordUpdate(this) call in
        // onDestroyView.
        CharlesManager.Companion.getInstance().observeRecordUpdate(this, new Observer<List<RequestRecord>>() {
            @Override
            public final void onChanged(List<RequestRecord> list) {
                // A null update is ignored and the previous rows stay visible. Otherwise the
                // elements are copied into recordList, and the whole data set is reported as
                // changed because every row may differ.
                if (list != null) {
                    getRecordList().clear();
                    getRecordList().addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        CharlesManager.Companion.getInstance().observeProxyUpdate(this, new Observer<HashMap<String, RequestRecord>>() {
            @Override
            public final void onChanged(HashMap<String, RequestRecord> hashMap) {
                if (hashMap != null) {
                    // For a map with 3 entries the label becomes "3" followed by the fixed suffix.
                    btnProxyCount.setText(hashMap.size() + "个接口代理中");
                }
            }
        });
        ImageButton imageButton = this.btnToolbarBack;
        imageButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ComponentActivity activity = getActivity();
                if (activity != null) {
                    // Delegates to the activity's back handling, which pops the back stack entry
                    // this fragment may have been added with.
                    activity.onBackPressed();
                }
            }
        });
        Button button = this.btnWhiteList;
        button.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FragmentManager fm = getFragmentManager();
                if (fm != null) {
                    FragmentTransaction transaction;
                    transaction = fm.beginTransaction();
                    if (transaction != null) {
                        // Adding to the back stack before replacing lets back navigation return to
                        // this list. R.id.container must exist in the hosting activity's layout.
                        FragmentTransaction fragmentTransaction = transaction.addToBackStack(null);
                        if (fragmentTransaction != null) {
                            CharlesWhiteListFragment charlesWhiteListFragment = CharlesWhiteListFragment.Companion.newInstance();
                            FragmentTransaction fragmentTransaction2 = fragmentTransaction.replace(R.id.container, charlesWhiteListFragment);
                            if (fragmentTransaction2 != null) {
                                fragmentTransaction2.commit();
                            }
                        }
                    }
                }
            }
        });
        Button button2 = this.btnClear;
        button2.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                showClearDialog();
            }
        });
        Button button3 = this.btnProxyCount;
        button3.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FragmentManager fm = getFragmentManager();
                if (fm != null) {
                    FragmentTransaction transaction;
                    transaction = fm.beginTransaction();
                    if (transaction != null) {
                        FragmentTransaction fragmentTransaction = transaction.addToBackStack(null);
                        if (fragmentTransaction != null) {
                            // Same navigation pattern as the whitelist button, this time showing
                            // the proxy list.
                            CharlesProxyListFragment charlesProxyListFragment = CharlesProxyListFragment.Companion.newInstance();
                            FragmentTransaction fragmentTransaction2 = fragmentTransaction.replace(R.id.container, charlesProxyListFragment);
                            if (fragmentTransaction2 != null) {
                                fragmentTransaction2.commit();
                            }
                        }
                    }
                }
            }
        });
    }

    // The negative button confirms clearing, the positive one cancels.
    private final void showClearDialog() {
        FragmentActivity activity = getActivity();
        // Clearing is handled by the shared ClearRecordsListener instance. The cancel button has a
        // null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(activity).setMessage("确定清空，代理中的接口也将被移除？").setNegativeButton("确定", ClearRecordsListener.instance).setPositiveButton("取消", null).show();
    }

    /**
     * Reads getRecordList() on every call, so the item count always matches the list as it was
     * last refilled.
     */
    public final class Adapter extends RecyclerView.Adapter<RecordViewHolder> {
        @Override
        public void onBindViewHolder(RecordViewHolder holder, int position) {
            // position is below getItemCount(), so get() stays within the list.
            holder.parse(getRecordList().get(position));
        }

        @Override
        public int getItemCount() {
            return getRecordList().size();
        }

        @Override
        public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.util_item_charles, parent, false);
            return new RecordViewHolder(inflate);
        }
    }

    /**
     * Holds the five TextViews of one row so they are looked up only once per holder, not on every
     * bind.
     */
    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView tvHttpCode;
        public TextView tvMethod;
        public TextView tvRequestTime;
        public TextView tvResponseTime;
        public TextView tvUrl;

        public final TextView getTvHttpCode() {
            return tvHttpCode;
        }

        public final void setTvHttpCode(TextView textView) {
            this.tvHttpCode = textView;
        }

        public final TextView getTvMethod() {
            return tvMethod;
        }

        public final void setTvMethod(TextView textView) {
            this.tvMethod = textView;
        }

        public final TextView getTvRequestTime() {
            return tvRequestTime;
        }

        public final void setTvRequestTime(TextView textView) {
            this.tvRequestTime = textView;
        }

        public final TextView getTvResponseTime() {
            return tvResponseTime;
        }

        public final void setTvResponseTime(TextView textView) {
            this.tvResponseTime = textView;
        }

        public final TextView getTvUrl() {
            return tvUrl;
        }

        public final void setTvUrl(TextView textView) {
            this.tvUrl = textView;
        }

        public RecordViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.tvRequestTime);
            this.tvRequestTime = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tvUrl);
            this.tvUrl = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.tvMethod);
            this.tvMethod = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.tvHttpCode);
            this.tvHttpCode = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.tvResponseTime);
            this.tvResponseTime = (TextView) findViewById5;
        }

        /**
         * Holders are recycled, so every property is set on each call and the click listener is
         * replaced to capture the record currently bound.
         */
        public final void parse(final RequestRecord record) {
            itemView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The selection is stored before navigating. If viewModel is null, the edit
                    // screen still opens but no record is selected.
                    CharlesViewModel charlesViewModel3 = viewModel;
                    if (charlesViewModel3 != null) {
                        charlesViewModel3.selectRecord(record);
                    }
                    FragmentManager fm = getFragmentManager();
                    if (fm != null) {
                        FragmentTransaction transaction;
                        transaction = fm.beginTransaction();
                        if (transaction != null) {
                            FragmentTransaction fragmentTransaction = transaction.addToBackStack(null);
                            if (fragmentTransaction != null) {
                                FragmentTransaction fragmentTransaction2 = fragmentTransaction.replace(R.id.container, RecordEditFragmentFragment.Companion.newInstance());
                                if (fragmentTransaction2 != null) {
                                    fragmentTransaction2.commit();
                                }
                            }
                        }
                    }
                }
            });
            // Either proxy flag alone selects the highlighted row background.
            if (record.isRequestProxy() || record.isResponseProxy()) {
                itemView.setBackgroundResource(R.drawable.util_bg_item_charles_proxy);
            } else {
                itemView.setBackgroundResource(R.drawable.util_bg_item_charles);
            }
            // The milliseconds follow a colon, not a dot, so a time prints like "14:03:07:250".
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.CHINA).format(new Date(record.getStartTime()));
            tvRequestTime.setText(format);
            tvUrl.setText(record.getPath());
            tvMethod.setText(record.getMethod());
            tvHttpCode.setText(String.valueOf(record.getResponseCode()));
            // Only exactly 200 is green; 201, 304 or 404 all get the red label.
            if (record.getResponseCode() == 200) {
                tvHttpCode.setBackgroundResource(R.drawable.util_bg_item_charles_label_green);
            } else {
                tvHttpCode.setBackgroundResource(R.drawable.util_bg_item_charles_label_red);
            }
            // The thresholds are checked from the top: 1200 ms is red, 1000 is red, 700 is yellow,
            // 500 is yellow, and 499 is green.
            if (record.getDuration() >= 1000) {
                tvResponseTime.setBackgroundResource(R.drawable.util_bg_item_charles_label_red);
            } else if (record.getDuration() >= 500) {
                tvResponseTime.setBackgroundResource(R.drawable.util_bg_item_charles_label_yellow);
            } else {
                tvResponseTime.setBackgroundResource(R.drawable.util_bg_item_charles_label_green);
            }
            // For example, a duration of 420 is shown as "420 ms".
            tvResponseTime.setText(record.getDuration() + " ms");
        }
    }

    // Views looked up by id, cached until the view is destroyed
    public HashMap viewCache;

    /**
     * Creates the map lazily and returns null while the fragment has no view. The int id is boxed
     * as the key. A null lookup result is stored too, but it is fetched again on the next call
     * because a null entry counts as a miss.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Only empties the map; it is created again on the next lookup if it is still null.
     */
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes no arguments, so the fragment needs no Bundle to restore.
         */
        public final CharlesListFragment newInstance() {
            return new CharlesListFragment();
        }
    }
}
