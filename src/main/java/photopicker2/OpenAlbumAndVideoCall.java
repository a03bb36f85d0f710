package photopicker2;

import android.content.Context;

public class OpenAlbumAndVideoCall extends nj.a {
    public OpenAlbumAndVideoCall(Object[] objects) {
        super(objects);
    }

    // Runs the original album-and-video body with the captured arguments.
    @Override
    public Object a(Object[] args) {
        Object[] state = this.a_4;
        // The slot order is PhotoPicker, Context, count, callback, hj.c. The count is unboxed
        // through nj.e.f.
        PhotoPicker.openAlbumAndVideoBody((PhotoPicker)state[0], (Context)state[1], nj.e.f(state[2]), (PhotoCallback)state[3], (hj.c) state[4]);
        return null;
    }

}
