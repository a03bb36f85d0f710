package app.manuscript;

import com.prilanor.android.homemodule.ui.activity.ManuscriptRequestActivity;

/**
 * Closure that forwards the intercepted call to {@link ManuscriptRequestActivity}.
 */
public class HideManuscriptAction extends nj.a {

    public HideManuscriptAction(Object[] args) {
        super(args);
    }

    @Override
    public Object a(Object[] args) {
        // Index 0 must be the activity and index 1 an hj.c; the result is always null.
        ManuscriptRequestActivity.openFileSelector(((ManuscriptRequestActivity) a_4[0]), ((hj.c) a_4[1]));
        return null;
    }
}
