/*
 * An AspectJ around-closure whose run forwards the captured activity in state[0] and join point in
 * state[1] to openPictureSelector. It ignores the args passed to run.
 */
package app.manuscript;

import com.prilanor.android.homemodule.ui.activity.ManuscriptRequestActivity;

/**
 * Closure that forwards the intercepted call to {@link ManuscriptRequestActivity}.
 */
public class ShowManuscriptAction extends org.aspectj.runtime.internal.AroundClosure {

    public ShowManuscriptAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ManuscriptRequestActivity.openPictureSelector(((ManuscriptRequestActivity) state[0]), ((org.aspectj.lang.JoinPoint) state[1]));
        return null;
    }
}
