/*
 * On a single confirmed tap, removes the floating icon and shows a FloatPrompter with the same
 * context and text, while dragging stays with the inherited handlers.
 */
package floatball

import android.content.Context
import android.view.MotionEvent

class FloatBallTapListener(
    private val floatBall: FloatBall,
    private val context: Context,
    private val text: CharSequence
) : FloatBall.FloatGestureTouchListener(floatBall) {
    override fun onSingleTapConfirmed(event: MotionEvent?): Boolean {
        floatBall.destroyFloatLayout()
        FloatPrompter.createInstance().show(context, text)
        return super.onSingleTapConfirmed(event)
    }
}
