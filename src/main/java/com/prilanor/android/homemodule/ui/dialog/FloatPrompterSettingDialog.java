/*
 * Bottom-sheet dialog for teleprompter settings that opens a floating prompter on the stored text.
 * Callers supply the text with setFloatText and an optional callback with setOpenListener. Tapping
 * the open button dismisses the dialog; only if text is set does it then show a newly created
 * FloatPrompter over the activity and invoke the callback. Views found by id are cached in a map
 * that is cleared in onDestroyView.
 */
package com.prilanor.android.homemodule.ui.dialog;

import android.view.View;

import com.prilanor.android.homemodule.view.TextTeleprompterControlView;
import com.prilanor.android.ibase.dialog.BaseBottomDialogFragment;
import com.prilanor.android.uikit.shape.ShapeTextView;

import floatball.FloatPrompter;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import app.util3.ViewExtensionsKt;

public final class FloatPrompterSettingDialog extends BaseBottomDialogFragment {

    /**
     * Text for the floating prompter; while it is null, the open button only dismisses the dialog.
     */
    public CharSequence text;

    /**
     * Invoked after the prompter is shown, so it is skipped whenever text is null.
     */
    public Function0<Unit> listener;

    public HashMap viewCache;

    @Override
    public int getResLayoutId() {
        return R.layout.home_dlg_prompter_setting;
    }

    @Override
    public void initView(@NotNull View rootView) {
        ((TextTeleprompterControlView) rootView.findViewById(R.id.controlView)).setUpStyle(1);
        ShapeTextView openView = (ShapeTextView) rootView.findViewById(R.id.tvOpen);
        // Generic invoke(Object) casts its argument to View and returns Unit, so the class fits
        // the Function1 that setSafeClickDefault takes.
        final class OpenClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                this.invoke((View) view);
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable View it) {
                FloatPrompterSettingDialog.this.dismiss();

                if (FloatPrompterSettingDialog.this.text != null) {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    FloatPrompter.Companion.createInstance().show(FloatPrompterSettingDialog.this.requireActivity(), FloatPrompterSettingDialog.this.text);
                    Function0<Unit> openListener = FloatPrompterSettingDialog.this.listener;
                    if (openListener != null) {
                        openListener.invoke();
                    }
                }

            }

            OpenClickListener() {
                super(1);
            }

        }

        ViewExtensionsKt.setSafeClickDefault((View) openView, ((Function1) (new OpenClickListener())));
    }

    public final void setFloatText(@Nullable CharSequence text) {
        // A null argument is ignored, so earlier text stays in place and cannot be cleared through
        // this method.
        if (text != null) {
            this.text = text;
        }

    }

    public final void setOpenListener(@NotNull Function0<Unit> l) {
        // Replaces any previous listener; only one is kept.
        this.listener = l;
    }

    // Looks up views by id once and keeps them in the cache
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A stored null counts as a miss, so an id that is not found is looked up again each time.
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
        // Empties the cache so that views of the destroyed tree are not returned after the view is
        // rebuilt.
        this.clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
