package app.download2;

import nj.e;

public class DownloadCall extends nj.a {

    public DownloadCall(Object args[]) {
        super(args);
    }
    @Override
    public Object a(Object[] args) {
        Object[] state = this.a_4;
        // Slot order must match the state array built in DownloadUtils.Helper.a.
        DownloadUtils.Helper.download((DownloadUtils.Helper) state[0], (String) state[1],
                e.f(state[2]), (DownloadListener) state[3], (hj.c) state[4]);
        return null;
    }
}
