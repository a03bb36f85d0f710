package photopicker2;

import android.content.Context;

public class OpenCameraCall extends nj.a {
    public OpenCameraCall(Object[] objects) {
        super(objects);
    }

    // Runs the original camera body with the captured arguments.
    @Override
    public Object a(Object[] args) {
        Object[] state = this.a_4;
        // The slot order is PhotoPicker, Context, callback, hj.c, and it must match the array
        // passed in.
        PhotoPicker.openCameraBody((PhotoPicker) state[0], (Context) state[1], (PhotoCallback) state[2], (hj.c) state[3]);
        return null;
    }
}
