/*
 * Centered dialog that asks for the floating-window permission. It makes the llTypeTwoDesc block
 * visible. When the ivGoRequestSus view is tapped, it dismisses itself and passes the hosting
 * activity to FloatPermissionUtil.requestPermission. onStart sets the window width to the screen
 * width minus a 93dp margin, or to -1 when no context is attached. Views found by id are cached in
 * a map that onDestroyView clears.
 */
package com.prilanor.android.homemodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prilanor.android.uikit.dialog.QDBaseCenterDialog;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import permission.FloatPermissionUtil;

import res.R;

import app.util3.ViewExtensionsKt;

public final class FloatPermissionDialog extends QDBaseCenterDialog {
    public HashMap viewCache;

    public FloatPermissionDialog(@NotNull Context context) {
    }

    @Override
    public void afterInflateView(@NotNull View rootView) {
        View descView = rootView.findViewById(R.id.llTypeTwoDesc);
        descView.setVisibility(View.VISIBLE);
        View goRequestView = rootView.findViewById(R.id.ivGoRequestSus);
        // Function object in Kotlin style: the generic invoke(Object) casts its argument to View,
        // delegates to the typed invoke, and returns Unit.
        final class GoSettingClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                this.invoke((View) view);
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable View it) {
                // Dismisses first, then passes getActivity(), which returns null if the fragment
                // has been detached.
                FloatPermissionDialog.this.dismiss();
                FloatPermissionUtil.INSTANCE.requestPermission(FloatPermissionDialog.this.getActivity());
            }

            GoSettingClickListener() {
                super(1);
            }
        }

        ViewExtensionsKt.setSafeClickDefault(goRequestView, new GoSettingClickListener());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Runs after super.onStart, when the dialog's window is available to resize.
                Context contextTemp = this.getContext();
                if (contextTemp != null) {

                    // If the resources or the display metrics are null, the width keeps its
                    // current value, because only the innermost branch assigns it.
                    float density = 0;
                    Resources resources;
                    if ((resources = contextTemp.getResources()) != null) {
                        DisplayMetrics displayMetrics;
                        if ((displayMetrics = resources.getDisplayMetrics()) != null) {
                            density = displayMetrics.density;
                            float density2 = density;
                            DisplayMetrics screenMetrics;
                            // Display metrics are fetched again from the same context to read the
                            // screen width in pixels.
                            Resources screenResources = contextTemp.getResources();
                            screenMetrics = screenResources.getDisplayMetrics();
                            // screen width minus a 93dp margin
                            density = (float) (93 * density2 + (float) 0.5);
                            attributes.width = (int) ((float) screenMetrics.widthPixels - density);
                        }
                    }
                } else {
                    // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the window fills the width
                    // when no context is attached.
                    attributes.width = -1;
                }

                // Writing the attributes back is what applies the width change to the window.
                window.setAttributes(attributes);
            }
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_sus_request;
    }

    // Looks up views by id once and keeps them in the cache
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A stored null counts as a miss, so an id that is not found is searched again on the next
        // call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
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
        // Clears the references to the destroyed view tree so that a new view fills the cache
        // again.
        this.clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

}
