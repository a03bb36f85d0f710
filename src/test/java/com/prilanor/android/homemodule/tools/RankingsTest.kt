package com.prilanor.android.homemodule.tools

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppContext
import app.network.ApiClient
import app.network.ApiUrls
import app.util2.MmkvStore
import backend.StandInServer
import com.google.gson.JsonObject
import com.prilanor.android.common.bean.StarRankBean
import com.prilanor.android.homemodule.ui.activity.IndexRankActivity
import com.prilanor.android.homemodule.ui.bean.HotUserInfo
import com.prilanor.android.homemodule.ui.viewmodel.StarRankFgVM
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.lite.R
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The data rankings: the rankings screen (/dataRank/index) shows the heads the server holds, and a
 * star ranking's page lists the server's stars of that category in the ranking's order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IBaseApp::class)
class RankingsTest {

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

    private fun idleUntil(ms: Long, done: () -> Boolean) {
        val until = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tools(): JsonObject = server.state.getAsJsonObject("tools")

    @Test
    fun rankingScreenShowsTheServersHeads() {
        // The homeModule route root (ARouter$$Root$$homeModule) comes into the build only when all
        // of its groups' screens do; until then the screen is started as its route would start it.
        val intent = Intent(RuntimeEnvironment.getApplication(), IndexRankActivity::class.java)
        val screen = Robolectric.buildActivity(IndexRankActivity::class.java, intent).setup().get()
        val stars = screen.findViewById<RecyclerView>(R.id.rlv_star)
        idleUntil(10_000) { (stars.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val shown = (stars.adapter as com.chad.library.adapter.base.BaseQuickAdapter<HotUserInfo, *>).data.map { it.nickname }
        val expected = tools().getAsJsonArray("stars").take(3).map { it.asJsonObject.get("nickname").asString }
        assertEquals(expected, shown)
        assertTrue(server.log.contains("GET /app/v1/app_data/home"))
    }

    @Test
    fun starRankPageListsTheCategoryInRankOrder() {
        val vm = StarRankFgVM()
        vm.afterOnCreate()
        vm.mType = 1
        vm.mCategoryId = 1
        vm.loadData(false)
        idleUntil(10_000) { vm.mHotStar.isNotEmpty() }
        val expected = tools().getAsJsonArray("stars").map { it.asJsonObject }
            .filter { it.get("categoryId").asString == "1" }
            .sortedByDescending { it.get("fans_incr").asString.filter(Char::isDigit).toLong() }
            .map { it.get("nickname").asString }
        assertEquals(expected, vm.mHotStar.map(StarRankBean::nickname))
        assertEquals(listOf(1, 2, 3, 4).take(expected.size), vm.mHotStar.map(StarRankBean::rank))
        assertTrue(vm.emptyDataObs.get().not())
    }
}
