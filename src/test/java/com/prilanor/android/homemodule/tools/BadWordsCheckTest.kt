package com.prilanor.android.homemodule.tools

import android.os.Looper
import android.text.SpannableStringBuilder
import app.base2.AppContext
import app.network.ApiClient
import app.network.ApiUrls
import app.util2.MmkvStore
import backend.StandInServer
import com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel
import com.prilanor.android.ibase.IBaseApp
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The banned-words check: the server looks for its words of the chosen types in the posted text;
 * a clean text comes back clean and can be copied as it is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IBaseApp::class)
class BadWordsCheckTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        MMKV.initialize(app)
        MmkvStore.mmkv = MMKV.defaultMMKV()
        server = StandInServer.fromSeed().start(0)
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl())
        // The app's client is made once per process, for the server of the first test.
        ApiClient.instance = null
    }

    @After
    fun tearDown() {
        server.stop()
        ApiClient.instance = null
    }

    @Test
    fun cleanTextComesBackClean() {
        val vm = BadWordsCheckViewModel()
        vm.afterOnCreate()
        vm.afterCheckTextChange(SpannableStringBuilder("今天去公园散步"))
        assertTrue(vm.isCanCheck.get())
        vm.onCheckClick()
        val until = System.currentTimeMillis() + 20_000
        while (!vm.isCanCopy.get() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(server.log.toString() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), vm.isCanCopy.get())
        assertFalse(vm.isHavaBadWords.get())
        assertEquals("今天去公园散步", vm.resultStrObs.get().toString())
        assertTrue(server.log.contains("POST /app/v1/banned_words/index"))
    }

    @Test
    fun serverFindsOnlyTheChosenTypes() {
        // Type 1 (advertising words) only: "加微信" (type 2) is not looked for.
        val client = okhttp3.OkHttpClient()
        val body = okhttp3.FormBody.Builder().add("words", "全网最便宜，加微信").add("type", "1").build()
        val answer = client.newCall(okhttp3.Request.Builder().url(server.baseUrl() + "app/v1/banned_words/index").post(body).build())
            .execute().body()!!.string()
        assertTrue(answer, answer.contains("最便宜"))
        assertFalse(answer, answer.contains("加微信"))
    }
}
