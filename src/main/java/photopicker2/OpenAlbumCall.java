/*
 * AspectJ around-closure that stores a PhotoPicker album call's arguments. run disregards its
 * parameter and forwards the stored values to openAlbumBody.
 */
package photopicker2;

import android.content.Context;

public class OpenAlbumCall extends org.aspectj.runtime.internal.AroundClosure {
    public OpenAlbumCall(Object[] objects) {
        super(objects);
    }

    // Runs the original album body with the captured arguments.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes 0 to 4 hold the picker, context, boxed count, callback and join point; the count
        // is unboxed before the call.
        PhotoPicker.openAlbumBody((PhotoPicker)state[0], (Context)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (PhotoCallback)state[3], (org.aspectj.lang.JoinPoint) state[4]);
        return  null;
    }
}
