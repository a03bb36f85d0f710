/*
 * AspectJ around-closure for PhotoPicker's camera call. run ignores its argument array and passes
 * the captured values to openCameraBody.
 */
package photopicker2;

import android.content.Context;

public class OpenCameraCall extends org.aspectj.runtime.internal.AroundClosure {
    public OpenCameraCall(Object[] objects) {
        super(objects);
    }

    // Runs the original camera body with the captured arguments.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // There is no count here, so the state has four slots: picker, context, callback and join
        // point.
        PhotoPicker.openCameraBody((PhotoPicker) state[0], (Context) state[1], (PhotoCallback) state[2], (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
