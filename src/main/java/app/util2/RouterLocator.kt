package app.util2

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Where JumpUtil gets its router from.
 */
object RouterLocator {
    val router: ARouter
        get() = ARouter.getInstance()
}
