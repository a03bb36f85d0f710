/*
 * AspectJ around-advice closure whose run ignores its arguments and calls
 * SolmeRioHomePageActivity.pickPhotos with state[0] as the activity and state[1] as the join
 * point, then returns null.
 */
package app.solmerio;

import com.prilanor.android.homemodule.solmerio.ui.SolmeRioHomePageActivity;

public class HomePageSolmeRioTask extends org.aspectj.runtime.internal.AroundClosure {
    public HomePageSolmeRioTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SolmeRioHomePageActivity.pickPhotos((SolmeRioHomePageActivity) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
