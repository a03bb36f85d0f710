/*
 * Shows a dialog that lists media account links passed in through the fragment arguments, with a
 * confirm button that dismisses it. Companion.newInstance stores the list under
 * MEDIA_ACCOUNT_LIST_KEY. afterInflateView reads it back, uses an empty list if it is missing, and
 * hands it to the list view. An id-to-view map caches lookups in the dialog's view and is cleared
 * in onDestroyView.
 */
package com.prilanor.android.homemodule.galdevia.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.prilanor.android.homemodule.galdevia.view.MediaAccountLinkListView;
import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountLinkItem;
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog;
import com.prilanor.android.uikit.shape.ShapeTextView;

import com.prilanor.android.lite.R;
import app.util3.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description：自媒体账号弹窗
 */
public final class MediaAccountDialog extends QDBaseCenterDialog {

    /**
     * Map from view id to the view found under getView(); it stays null until the first cached
     * lookup creates it.
     */
    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Returns the cached view for an id, or searches the current root view and stores the result.
     * With no root view it returns null and caches nothing. A null search result is stored, but it
     * is searched again next time, because only non-null hits return early.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Holds whatever setWindowWidth last received; -1 until it is called.
     */
    public int windowWidth = -1;
    public static final Companion Companion = new Companion();
    public static final String MEDIA_ACCOUNT_LIST_KEY = "media_account_list_key";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops views from the destroyed hierarchy, so lookups after a new view is
        // created do not return stale views.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void afterInflateView(@NotNull View rootView) {
        Resources resources = getResources();
        // Gives the root view the full screen width in pixels and wrap-content height (-2).
        int i = resources.getDisplayMetrics().widthPixels;
        rootView.setLayoutParams(new ViewGroup.LayoutParams(i, -2));
        Bundle arguments = getArguments();
        ArrayList parcelableArrayList = arguments != null ? arguments.getParcelableArrayList(MEDIA_ACCOUNT_LIST_KEY) : null;
        // With no arguments or no stored list, the code uses an empty list, so the list view
        // always receives a non-null list. newInstance skips the bundle for null or empty input.
        if (parcelableArrayList == null) {
            parcelableArrayList = new ArrayList();
        }
        MediaAccountLinkListView mediaAccountLinkListView = (MediaAccountLinkListView) rootView.findViewById(R.id.mediaListView);
        // The list's own size is passed as the count, e.g. 3 for a three-item list.
        mediaAccountLinkListView.setArticleList(parcelableArrayList, parcelableArrayList.size());
        // Each invocation dismisses this dialog and returns Unit, which the Kotlin function type
        // requires.
        final Function1<View, Unit> dismissClick = new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                dismissDialog(view);
                return Unit.INSTANCE;
            }

            public final void dismissDialog(@Nullable View view) {
                MediaAccountDialog.this.dismiss();
            }
        };
        ShapeTextView shapeTextView = (ShapeTextView) rootView.findViewById(R.id.confirmBn);
        ViewExtensionsKt.clickNoRepeat(shapeTextView, dismissClick);
    }

    @Override
    public void setWindowWidth(int i) {
        this.windowWidth = i;
    }

    @Override
    public int getWindowWidth() {
        return this.windowWidth;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_media_account;
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final MediaAccountDialog newInstance(@Nullable ArrayList<HGMediaAccountLinkItem> arrayList) {
            MediaAccountDialog mediaAccountDialog = new MediaAccountDialog();
            if (arrayList != null) {
                if (!arrayList.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList(MediaAccountDialog.MEDIA_ACCOUNT_LIST_KEY, arrayList);
                    Unit unit = Unit.INSTANCE;
                    mediaAccountDialog.setArguments(bundle);
                }
            }
            return mediaAccountDialog;
        }
    }
}
