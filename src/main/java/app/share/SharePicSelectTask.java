package app.share;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.prilanor.android.homemodule.selfbuy.view.SharePicSelectView;

import hj.c;

public class SharePicSelectTask extends nj.a {

    public SharePicSelectTask(Object[] state) {
        super(state);
    }

    @Override
    public Object a(Object[] args) {
        Object[] closureState = this.a_4;
        // Slot 0 must be a SharePicSelectView, slot 1 a LifecycleCoroutineScope and slot 2 a c;
        // any other type throws ClassCastException.
        SharePicSelectView.loadSharePics((SharePicSelectView) closureState[0], (LifecycleCoroutineScope) closureState[1], (c) closureState[2]);
        return null;
    }
}
