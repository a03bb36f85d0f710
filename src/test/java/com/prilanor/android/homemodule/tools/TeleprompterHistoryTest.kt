package com.prilanor.android.homemodule.tools

import app.base2.AppContext
import app.util2.MmkvStore
import com.prilanor.android.homemodule.ui.viewmodel.TeleprompterActVM
import com.prilanor.android.ibase.IBaseApp
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The teleprompter keeps the scripts it was started with (MMKV "prompter_history"), newest first,
 * at most five, each once; a deleted one is gone, also for the next visit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IBaseApp::class)
class TeleprompterHistoryTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        MMKV.initialize(app)
        MmkvStore.mmkv = MMKV.defaultMMKV()
    }

    private fun newScreenModel(): TeleprompterActVM {
        val vm = TeleprompterActVM()
        vm.afterOnCreate()
        vm.setUpPrompterList()
        return vm
    }

    @Test
    fun keepsScriptsNewestFirst() {
        val vm = newScreenModel()
        assertEquals(emptyList<String>(), vm.itemObs.toList())
        vm.insertLocal("第一段口播")
        vm.insertLocal("第二段口播")
        assertEquals(listOf("第二段口播", "第一段口播"), vm.itemObs.toList())
        // The next visit of the screen shows the same history.
        assertEquals(listOf("第二段口播", "第一段口播"), newScreenModel().itemObs.toList())
    }

    @Test
    fun keepsFiveAndEachOnce() {
        val vm = newScreenModel()
        for (i in 1..6) vm.insertLocal("稿$i")
        vm.insertLocal("稿4")
        assertEquals(listOf("稿6", "稿5", "稿4", "稿3", "稿2"), newScreenModel().itemObs.toList())
    }

    @Test
    fun historyRowFillsAndDeletes() {
        val vm = newScreenModel()
        vm.insertLocal("a")
        vm.insertLocal("b")
        vm.onItemClick("a")
        assertEquals("a", vm.inputFiled.value)
        vm.onItemDelete("b")
        assertEquals(listOf("a"), vm.itemObs.toList())
        assertEquals(listOf("a"), newScreenModel().itemObs.toList())
    }
}
