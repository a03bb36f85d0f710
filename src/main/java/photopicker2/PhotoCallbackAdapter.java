/*
 * Lets callers implement only onResult, because a cancel does nothing here.
 */
package photopicker2;

public abstract class PhotoCallbackAdapter implements PhotoCallback{
    @Override
    public void onCancel() {

    }
}
