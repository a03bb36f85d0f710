/*
 * Bottom-sheet dialog that shows a title and an HTML-rendered body taken from its fragment
 * arguments. Callers store both strings with setTitleAndContent before the view is built, because
 * initView reads the "title" and "content" keys from getArguments. A lazily created map caches
 * views found by id and is emptied in onDestroyView.
 */
package com.prilanor.android.homemodule.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import com.prilanor.android.ibase.dialog.BaseBottomDialogFragment;

import java.util.HashMap;

import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

public final class BottomRuleDialog extends BaseBottomDialogFragment {
    /**
     * Maps view ids to views found under getView(); it is created on the first findCachedViewById
     * call.
     */
    public HashMap viewCache;

    @Override
    public int getResLayoutId() {
        return R.layout.home_dlg_rule;
    }

    @Override
    public void initView(@NotNull View rootView) {
        TextView titleView = (TextView) rootView.findViewById(R.id.title);
        Bundle titleArguments = this.getArguments();
        String title = titleArguments != null ? titleArguments.getString("title") : null;
        titleView.setText(title);
        TextView htmlView = (TextView) rootView.findViewById(R.id.tvHtml);
        // Starts as an empty string so that Html.fromHtml never receives null when the arguments
        // or the content key are missing.
        String content = "";
        Bundle contentArguments = this.getArguments();
        if (contentArguments != null) {
            String contentArgument = contentArguments.getString("content");
            if (contentArgument != null) {
                content = contentArgument;
            }
        }

        htmlView.setText(Html.fromHtml(content));

        // Logs the title and content joined by a comma under the tag "@@XX"; a missing value is
        // printed as null.
        StringBuilder builder = (new StringBuilder()).append("initView:");
        Bundle logArguments = this.getArguments();
        String prefix = builder.append(logArguments != null ? logArguments.getString("title") : null).append(',').toString();
        logArguments = this.getArguments();
        Log.d("@@XX", prefix + (logArguments != null ? logArguments.getString("content") : null));
    }

    public final void setTitleAndContent(@Nullable String title, @Nullable String content) {
        // Replaces the whole arguments bundle, so a second call discards the first pair; a null
        // value is stored under its key as null.
        this.setArguments(BundleKt.bundleOf(TuplesKt.to("title", title), TuplesKt.to("content", content)));
    }

    // Looks up views by id once and keeps them in the cache
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A stored null counts as a miss, so an id that is not found is looked up again on every
        // call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is destroyed there is no root to search, so null
            // is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views of the destroyed tree means a rebuilt view fills the cache
        // again from its new root.
        this.clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
