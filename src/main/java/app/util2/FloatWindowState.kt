package app.util2

/**
 * Where the floating buttons may sit: their right margin, and the limits the home page measures
 * for dragging them.
 */
class FloatWindowState {

    companion object {

        /** The floating buttons' distance from the right edge, in px. */
        @JvmStatic
        fun getRightMargin(): Int = ScreenUtils.dp2px(10f)

        /** The bottom edge of the floating box on the home page, in screen px. */
        private var floatingBoxTop: Int = 0

        fun setFloatingBoxTop(top: Int) {
            floatingBoxTop = top
        }

        /** The highest the thumbnail window may go, in screen px. */
        var thumbnailYLimit: Int = 0

        /** The highest a dragged button may go, in screen px. */
        var movableYLimit: Int = 0
    }
}
