/*
 * A screen reached through the "/coin/exchange/suc" route. It inflates its layout, uses the
 * layout's qdActionBar as the default action bar, and gives its single back button a handler that
 * opens the income route and closes this activity. Views come from a lazily built id-to-View
 * cache.
 */
package com.prilanor.android.mine.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.base.BaseActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeTextView;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

import resources.R;

import app.util2.JumpUtil;

/**
 * @description:  硬币兑换成功
 */
@Route(path = "/coin/exchange/suc")
public final class CoinExchangeSucActivity extends BaseActivity {
    // Views looked up by id, kept after the first findViewById
    public HashMap viewCache;

    @Override
    @Nullable
    public QDActionBar getDefaultActionBar() {
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookup below; otherwise findViewById yields null and
        // setOnClickListener throws NullPointerException.
        setContentView(R.layout.mine_activity_coin_exchange_success);
        ((ShapeTextView) _$_findCachedViewById(R.id.tv_back_to_wallet)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        JumpUtil.Companion.jump("/income/index");
                        // Finishing after the jump removes this screen, so pressing back from the
                        // income page does not return here.
                        CoinExchangeSucActivity.this.finish();
                    }
                }
        );
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Lazily creates the map and reuses the first findViewById result for each id; null results
     * are looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
