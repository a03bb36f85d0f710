package app.solmerio;

import com.prilanor.android.homemodule.solmerio.ui.SolmeRioFinishActivity;

public class FinishSolmeRioTask extends nj.a {
    public FinishSolmeRioTask(Object[] state) {
        super(state);
    }

    @Override
    public Object a(Object[] args) {
        Object[] state = this.a_4;
        // state[0] must be the activity and state[1] an hj.c; any other type throws
        // ClassCastException.
        SolmeRioFinishActivity.saveCroppedImage((SolmeRioFinishActivity) state[0], (hj.c) state[1]);
        return null;
    }
}
