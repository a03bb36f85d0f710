package com.prilanor.android.homemodule.tools

import android.os.Looper
import app.base2.AppContext
import app.login.UserSession
import app.network.ApiClient
import app.network.ApiUrls
import app.repo.DetectionRepository
import app.util2.MmkvStore
import backend.StandInServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.prilanor.android.common.bean.TopicInfo
import com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM
import com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM
import com.prilanor.android.homemodule.ui.viewmodel.OfficialVM
import com.prilanor.android.ibase.IBaseApp
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home tools against the stand-in server: official accounts, a hot-material page, an alert
 * saved on the monitor settings, a diagnosis record deleted from the history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IBaseApp::class)
class ToolJobsTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        MMKV.initialize(app)
        MmkvStore.mmkv = MMKV.defaultMMKV()
        server = StandInServer.fromSeed().start(0)
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl())
        ApiClient.instance = null
    }

    @After
    fun tearDown() {
        server.stop()
        ApiClient.instance = null
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tools(): JsonObject = server.state.getAsJsonObject("tools")

    private fun signIn() {
        UserSession.saveSession("10001", server.openSession("10001"))
    }

    @Test
    fun officialAccountsAreTheServers() {
        val vm = OfficialVM()
        vm.afterOnCreate()
        idleUntil { vm.mOfficialObs.isNotEmpty() }
        assertEquals(tools().getAsJsonArray("officials").map { it.asJsonObject.get("nickname").asString },
            vm.mOfficialObs.map { it.nickname })
    }

    @Test
    fun hotMaterialTopicsComeAPageAtATime() {
        val vm = MaterialFgVM()
        vm.afterOnCreate()
        vm.onLoadData(true, 1, 1)
        idleUntil { vm.topicListObs.isNotEmpty() }
        val topics = tools().getAsJsonObject("material").getAsJsonArray("topic")
        assertEquals(topics.take(10).map { it.asJsonObject.get("title").asString }, vm.topicListObs.map(TopicInfo::title))
        assertEquals((1..10).toList(), vm.topicListObs.map(TopicInfo::rank))
        vm.onLoadData(false, 1, 1)
        idleUntil { vm.topicListObs.size > 10 }
        assertEquals(topics.size(), vm.topicListObs.size)
    }

    @Test
    fun savedAlertIsKeptForTheUser() {
        signIn()
        val vm = MonitorActVM()
        vm.afterOnCreate()
        vm.paramsBizType.set(1)
        vm.paramsbizId.set("u1")
        vm.loadMonitorConfig()
        idleUntil { server.log.contains("GET /app/v1/monitor/detail") }
        vm.fansTCCUp.call("500")
        assertFalse(vm.saveEnable.get())
        vm.updateMonitor()
        idleUntil { server.log.contains("POST /app/v1/monitor/save") && mine()?.getAsJsonArray("monitors")?.size() == 1 }
        val saved = mine()!!.getAsJsonArray("monitors")[0].asJsonObject
        assertEquals("u1", saved.get("bizId").asString)
        assertEquals("500", saved.get("fansUpCount").asString)
    }

    private fun mine(): JsonObject? = tools().getAsJsonObject("byUser")?.getAsJsonObject("10001")

    @Test
    fun deletedDiagnosisLeavesTheHistory() {
        signIn()
        DetectionRepository().startDetection().execute()
        DetectionRepository().startDetection().execute()
        val vm = DetectionHistoryVM()
        vm.afterOnCreate()
        idleUntil { vm.mItemObs.size == 2 }
        val first = vm.mItemObs[0]
        vm.delete(first)
        idleUntil { vm.mItemObs.size == 1 }
        val left: JsonArray = mine()!!.getAsJsonArray("diagnoses")
        assertEquals(1, left.size())
        assertEquals(vm.mItemObs[0].id, left[0].asJsonObject.get("id").asString)
    }
}
