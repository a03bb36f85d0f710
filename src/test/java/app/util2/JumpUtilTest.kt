package app.util2

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.prilanor.android.common.view.NetErrorResolveActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A link in the app's scheme opens the route its path names, with the link's query as extras.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [start.ShadowClassUtils::class])
class JumpUtilTest {

    @Test
    fun schemeLinkOpensItsRouteWithTheQuery() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.init(app)
        JumpUtil.companion.jump(app, "exampleapp://network/resolve?from=push&id=7")
        // The route passes ARouter's interceptors on its pool before the activity starts on the
        // main thread.
        var intent: Intent? = null
        val until = System.currentTimeMillis() + 10_000
        while (intent == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(app).nextStartedActivity
            if (intent == null) Thread.sleep(10)
        }
        assertEquals(NetErrorResolveActivity::class.java.name, intent?.component?.className)
        assertEquals("push", intent?.getStringExtra("from"))
        assertEquals("7", intent?.getStringExtra("id"))
    }
}
