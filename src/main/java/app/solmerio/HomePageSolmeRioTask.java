package app.solmerio;

import com.prilanor.android.homemodule.solmerio.ui.SolmeRioHomePageActivity;

public class HomePageSolmeRioTask extends nj.a {
    public HomePageSolmeRioTask(Object[] state) {
        super(state);
    }

    @Override
    public Object a(Object[] args) {
        Object[] state = this.a_4;
        // state[0] must be the activity and state[1] an hj.c; any other type throws
        // ClassCastException.
        SolmeRioHomePageActivity.pickPhotos((SolmeRioHomePageActivity) state[0], (hj.c) state[1]);
        return null;
    }
}
