/*
 * AspectJ around closure that, when run, passes its captured state (slot 0 the activity, slot 1
 * the download bean, slot 2 the join point) to AboutAppActivity.handleApkDownload and returns
 * null.
 */
package app.about;

import com.prilanor.android.common.bean.ApkDownloadBean;
import com.prilanor.android.mine.ui.activity.AboutAppActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AboutAppTask extends AroundClosure {
    public AboutAppTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AboutAppActivity.handleApkDownload((AboutAppActivity) state[0], (ApkDownloadBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
