/*
 * Hosts a single fragment for adding or editing a media account; which one depends on whether a
 * media id is present. afterOnCreate reads the media id and platform id from the intent extras,
 * defaulting each to an empty string, and puts a fragment built from both into flContainer. The
 * same two keys are written on save and read on restore. refreshUi rebuilds the fragment from the
 * current fields, so ids changed through the setters reach the fragment only after refreshUi.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.galdevia.IAddMediaCallback;
import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import com.prilanor.android.lite.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/huguanhall/addEditMedia", extras = 10000)
public final class AddEditMediaActivity extends JetPackBaseVMActivity<EmptyJetPackViewModel> implements IAddMediaCallback {

    /**
     * Lazily created map from view id to the view found in this activity.
     */
    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * There is no root-view check, unlike a fragment lookup: the id is searched in the activity
     * itself, and the result is cached even when it is null.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * An empty string means there is no media id, which selects the add title. The field is never
     * null, because intent and bundle values fall back to non-null strings.
     */
    @NotNull
    public String mediaId = "";
    @NotNull
    public String platformId = "";

    @NotNull
    public final String getMediaId() {
        return this.mediaId;
    }

    @NotNull
    public final String getPlatformId() {
        return this.platformId;
    }

    /**
     * A non-empty mediaId selects the edit title and an empty one the add title, e.g. mediaId ""
     * gives the add title.
     */
    private final String resolveTitle() {
        return (this.mediaId.length() > 0 ? 1 : 0) != 0 ? "编辑自媒体账号" : "添加自媒体账号";
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_add_edit_media;
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return resolveTitle();
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        // Returns null if the layout has no view with this id.
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        Intent intent = getIntent();
        // str starts empty and is the default for both extras; it is replaced only when
        // platform_id is present.
        String str = "";
        String stringExtra = intent.getStringExtra("key_media_id");
        if (stringExtra == null) {
            stringExtra = str;
        }
        this.mediaId = stringExtra;
        Intent intent2 = getIntent();
        String stringExtra2 = intent2.getStringExtra("platform_id");
        if (stringExtra2 != null) {
            str = stringExtra2;
        }
        this.platformId = str;
        AddEditMediaFragment companion = AddEditMediaFragment.Companion.newInstance(this.mediaId, this.platformId);
        // commitNow applies the change at once, so the fragment is attached before this method
        // returns. replace removes any fragment already in flContainer.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, companion).commitNow();
    }

    @Override
    @NotNull
    public Class<EmptyJetPackViewModel> getViewModelClass() {
        return EmptyJetPackViewModel.class;
    }

    @Override
    public void registerDataObservers() {
    }

    public final void setMediaId(@NotNull String str) {
        this.mediaId = str;
    }

    public final void setPlatformId(@NotNull String str) {
        this.platformId = str;
    }

    @Override
    public void refreshUi() {
        // Builds a fresh fragment from the current fields instead of reusing the old one, so
        // values set through setMediaId or setPlatformId take effect here.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, AddEditMediaFragment.Companion.newInstance(this.mediaId, this.platformId)).commitNow();
    }

    @Override
    public void onRestoreInstanceState(@NotNull Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // A missing key keeps the current field value instead of storing null. Only the fields
        // change; the fragment is not rebuilt here.
        String string = bundle.getString("key_media_id");
        if (string == null) {
            string = this.mediaId;
        }
        this.mediaId = string;
        String string2 = bundle.getString("platform_id");
        if (string2 == null) {
            string2 = this.platformId;
        }
        this.platformId = string2;
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved under the same keys as the intent extras, so restore reads them back by the same
        // names.
        bundle.putString("key_media_id", this.mediaId);
        bundle.putString("platform_id", this.platformId);
    }
}
