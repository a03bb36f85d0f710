/*
 * Checks how NetCoroutine turns a server reply into a callback, against an HttpServer on the
 * loopback address that echoes the agreement key back as the status code. setUp starts that server
 * on a free port, points ApiUrls at it and clears the shared ApiClient; request then starts a call
 * on an IO scope and polls until onSuccess or onError marks its Outcome done. The last test stores
 * a session before asking for 1002 and checks that the session is gone afterwards.
 */
package app.mvvm.event

import android.app.Application
import android.os.Looper
import app.base2.AppContext
import app.login.UserSession
import app.network.ApiClient
import app.network.ApiUrls
import app.util2.MmkvStore
import com.alibaba.android.arouter.launcher.ARouter
import com.prilanor.android.common.bean.CommonAgreementRes
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import service.CommonService
import java.net.InetSocketAddress

/**
 * The network core reads the server's status: 1001 hands the result to onSuccess, any other code
 * goes to onError with the server's message, and 1002 also ends the session. The server is a
 * loopback one answering each agreement key with the status the test names in it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [start.ShadowClassUtils::class])
class NetCoroutineTest {

    /**
     * Created anew for each test and stopped in tearDown, so every test gets a different port.
     */
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        // MMKV has to be initialised before defaultMMKV is called on the next line.
        MMKV.initialize(app)
        MmkvStore.mmkv = MMKV.defaultMMKV()
        ARouter.init(app)
        // Answers /app/v2/common/agreement?key=<code>: that status code, and the agreement only
        // for 1001.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/app/v2/common/agreement") { exchange ->
            val code = exchange.requestURI.query.substringAfter("key=").toInt()
            val result = if (code == 1001) """{"type":"html","agreement":"<p>terms</p>"}""" else "null"
            // For 4001 this yields {"status":{"code":4001,"msg":"status 4001"},"result":null}, so
            // the message the tests expect is "status " plus the code.
            val body = """{"status":{"code":$code,"msg":"status $code"},"result":$result}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length sent matches the byte array written next, so the client reads exactly one
            // body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Both base URLs point at this test's server, whose port changes from run to run.
        ApiUrls.setUrls("http://127.0.0.1:${server.address.port}/", "http://127.0.0.1:${server.address.port}/")
        // The shared client is cleared here and again in tearDown, since each test's server
        // listens on a new port.
        ApiClient.instance = null
    }

    @After
    fun tearDown() {
        server.stop(0)
        ApiClient.instance = null
    }

    /**
     * Filled by whichever callback runs; done is the flag request polls, and data stays null on
     * the error path while code and msg stay null on success.
     */
    private class Outcome {
        var done = false
        var data: CommonAgreementRes? = null
        var code: Int? = null
        var msg: String? = null
    }

    private fun request(code: Int): Outcome {
        val outcome = Outcome()
        val api = ApiClient.getInstance().create(CommonService::class.java)
        // The call runs on Dispatchers.IO; a SupervisorJob keeps a failing child from cancelling
        // the scope.
        NetCoroutine.async(CoroutineScope(SupervisorJob() + Dispatchers.IO), { api.getCommonAgreement("$code") }, false,
            onError = { c, m -> outcome.code = c; outcome.msg = m; outcome.done = true },
            onSuccess = { outcome.data = it; outcome.done = true })
        // Waits at most ten seconds, idling the main looper on each pass so work posted to it can
        // run while the request finishes on the IO threads.
        val until = System.currentTimeMillis() + 10_000
        while (!outcome.done && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Fails with "no answer" when neither callback ran within the ten seconds.
        assertTrue("no answer", outcome.done)
        return outcome
    }

    @Test
    fun successCodeHandsTheResultOver() {
        val outcome = request(1001)
        assertEquals("<p>terms</p>", outcome.data?.agreement)
        assertNull(outcome.code)
    }

    @Test
    fun otherCodeGoesToOnErrorWithTheServersMessage() {
        val outcome = request(4001)
        assertEquals(4001, outcome.code)
        assertEquals("status 4001", outcome.msg)
        assertNull(outcome.data)
    }

    @Test
    fun logOutCodeEndsTheSession() {
        // The session is stored before the request and checked as logged in, so the logged-out
        // state afterwards comes only from the 1002 answer.
        UserSession.saveSession("42", "token-42")
        MmkvStore.INSTANCE.putString("login_userId", "42")
        assertTrue(UserSession.isLoggedIn())
        val outcome = request(1002)
        assertEquals(1002, outcome.code)
        assertFalse(UserSession.isLoggedIn())
        // After logout the token reads as an empty string, not null.
        assertEquals("", UserSession.getToken())
    }
}
