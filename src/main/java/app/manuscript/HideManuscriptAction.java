/*
 * An AspectJ around-closure whose run forwards the captured activity in state[0] and join point in
 * state[1] to openFileSelector. It ignores the args passed to run.
 */
package app.manuscript;

import com.prilanor.android.homemodule.ui.activity.ManuscriptRequestActivity;

/**
 * Closure that forwards the intercepted call to {@link ManuscriptRequestActivity}.
 */
public class HideManuscriptAction extends org.aspectj.runtime.internal.AroundClosure {

    public HideManuscriptAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ManuscriptRequestActivity.openFileSelector(((ManuscriptRequestActivity) state[0]), ((org.aspectj.lang.JoinPoint) state[1]));
        return null;
    }
}
