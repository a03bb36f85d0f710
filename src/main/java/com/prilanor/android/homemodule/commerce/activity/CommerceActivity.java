/*
 * Hosts the screen for publishing a goods task: afterOnCreate puts CommerceFragment in
 * flContainer, and the action bar is found through a view cache. The back arrow and the system
 * back key both go through tryBackAct, which shows a confirmation dialog. The parent's back
 * handling runs only from the dialog's confirm button. dispatchTouchEvent checks each ACTION_DOWN,
 * and when the focused view is an EditText tagged "et_rect_tag" and the touch lands outside it, it
 * clears focus and hides the soft keyboard before normal dispatch goes on.
 */
package com.prilanor.android.homemodule.commerce.activity;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.commerce.fm.CommerceFragment;
import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import res.R;

@Route(path = "/publish/takeGoods", extras = 10000)
public final class CommerceActivity extends JetPackBaseVMActivity<EmptyJetPackViewModel> {

    /**
     * Lazily created map from view id to the view found for it; _$_findCachedViewById fills it.
     */
    public HashMap _$_findViewCache;

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "发布带货任务";
    }

    @Override
    public void onActionBarArrowsLis() {
        // The lambda calls the parent method rather than this one, so confirming performs the back
        // step instead of opening the dialog again.
        tryBackAct(() -> {
            super.onActionBarArrowsLis();
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_commerce;
    }

    @Override
    public void registerDataObservers() {

    }

    @org.jetbrains.annotations.Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        // commitNow attaches the fragment synchronously, so it exists by the time afterOnCreate
        // returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContainer, CommerceFragment.Companion.newInstance())
                .commitNow();
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public Class<EmptyJetPackViewModel> getViewModelClass() {
        return EmptyJetPackViewModel.class;
    }

    @Override
    public boolean dispatchTouchEvent(@org.jetbrains.annotations.Nullable MotionEvent ev) {
        if (ev != null) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (v != null) {
                    View it = v;
                    // Touching outside a tagged EditText drops its focus and hides the keyboard
                    if (isHideEditText(it, ev)) {
                        it.clearFocus();

                        Object systemService = getSystemService(INPUT_METHOD_SERVICE);
                        InputMethodManager manager = (InputMethodManager)(systemService instanceof InputMethodManager ? systemService : null);
                        if (manager != null) {
                            manager.hideSoftInputFromWindow(it.getWindowToken(), 0);
                        }
                    }
                }
            }
        }
        // Runs for every event, including one that just hid the keyboard, so the touch still
        // reaches its target.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only when the view is an EditText carrying the "et_rect_tag" tag and the touch point
     * lies outside its on-screen rectangle; any other view gives false and leaves the keyboard
     * alone.
     */
    private final boolean isHideEditText(View view, MotionEvent event) {
        if (view instanceof EditText) {
            EditText edittext = (EditText) view;
            if (Intrinsics.areEqual(edittext.getTag(), "et_rect_tag")) {
                int[] localtion = new int[2];
                view.getLocationOnScreen(localtion);
                int left = localtion[0];
                int top = localtion[1];
                int bottom = top + edittext.getHeight();
                int right = left + edittext.getWidth();
                Rect rect = new Rect(left, top, right, bottom);
                boolean outside;
                // The touch point is cut to int, and Rect.contains counts left and top as inside
                // but right and bottom as outside; with left 100 and width 200, x = 300 counts as
                // outside.
                if (rect.contains((int) event.getX(), (int) event.getY())) {
                    outside = false;
                } else {
                    outside = true;
                }

                return outside;
            }
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        tryBackAct(() -> {
            super.onBackPressed();
            return Unit.INSTANCE;
        });
    }

    // Asks for confirmation before leaving; func runs when the user confirms
    private final void tryBackAct(Function0<Unit> func) {
        // Each $default setter returns the dialog, so the calls nest. Only the right "确定" button
        // gets FinishConfirmListener wrapping func; the dialog is shown under the tag
        // "finish_tag".
        QDCommonCenterDialog.setRightClickListener$default(
                QDCommonCenterDialog.setLeftClickListener$default(
                        QDCommonCenterDialog.setContent$default(
                                QDCommonCenterDialog.setTitle$default(
                                        new QDCommonCenterDialog(),
                                        "确定返回？",
                                        0f, 0, 0, null, 30, null
                                ),
                                "编辑内容将不保存", 0f, 0, 0, 14, null
                        ),
                        "取消", null, null, 6, null
                ), "确定", null, new FinishConfirmListener(func), 2, null
        ).show(CommerceActivity.this, "finish_tag");
    }

    /**
     * Emptying the map makes later lookups call findViewById again.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            _$_findViewCache.clear();
            return;
        }
    }

    /**
     * A null result is stored too, but get then returns null again, so a missing id is searched on
     * every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }

        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
