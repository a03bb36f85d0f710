/*
 * Around-advice closure that, when the permission aspect proceeds, unpacks its saved state array
 * (helper, url, boxed type, listener, join point) and runs the static download.
 */
package app.download2;

import org.aspectj.runtime.internal.Conversions;

public class DownloadCall extends org.aspectj.runtime.internal.AroundClosure {

    public DownloadCall(Object args[]) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DownloadUtils.Helper.download((DownloadUtils.Helper) state[0], (String) state[1],
                Conversions.intValue(state[2]), (DownloadListener) state[3], (org.aspectj.lang.JoinPoint) state[4]);
        return null;
    }
}
