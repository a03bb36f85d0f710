/*
 * AspectJ around-closure whose run ignores its arguments and calls
 * SharePicSelectView.loadSharePics with the view, coroutine scope and join point held in its state
 * array, in that index order, then returns null.
 */
package app.share;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.prilanor.android.homemodule.selfbuy.view.SharePicSelectView;

import org.aspectj.lang.JoinPoint;

public class SharePicSelectTask extends org.aspectj.runtime.internal.AroundClosure {

    public SharePicSelectTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        SharePicSelectView.loadSharePics((SharePicSelectView) closureState[0], (LifecycleCoroutineScope) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
