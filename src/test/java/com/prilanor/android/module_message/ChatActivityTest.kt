/*
 * Checks that ChatActivity sends nothing when its input holds only whitespace. setUp readies the
 * app context and MMKV storage before each test, and signIn saves an app session and then logs
 * into IM. openChat starts the activity with a ChatInfo for the peer. The test then reads two
 * places: the message texts laid out in the chat's list and the last message of the IM
 * conversation with that peer.
 */
package com.prilanor.android.module_message

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppContext
import app.diversion.QdIMUtils
import app.login.UserSession
import app.util2.MmkvStore
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.lite.R
import com.prilanor.android.module_message.activity.ChatActivity
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The chat's rule: a blank message is not sent (a sent one, from the message centre's
 * conversations, is MessageCentreTest's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IBaseApp::class)
class ChatActivityTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        // MMKV has to be initialized before defaultMMKV can be asked for.
        MMKV.initialize(app)
        MmkvStore.mmkv = MMKV.defaultMMKV()
    }

    /** Signs the app user in (the app's session) and then into IM, as the message centre does. */
    private fun signIn(userId: String) {
        UserSession.saveSession(userId, "token-$userId")
        var done = false
        QdIMUtils.loginIm(RuntimeEnvironment.getApplication(), { done = true }) { _, _ -> }
        // done is set only by the success callback, so these asserts need loginIm to call back
        // before it returns.
        assertEquals(true, done)
        assertEquals(true, QdIMUtils.isImLoggedIn)
    }

    private fun openChat(with: String, name: String): ChatActivity {
        val info = ChatInfo()
        info.type = 1
        info.id = with
        info.chatName = name
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
        intent.putExtra("message_chat_info", info)
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    private fun shownMessages(activity: ChatActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rvChat)
        // A RecyclerView makes no child views until it is measured and laid out; measure(0, 0)
        // passes unspecified specs and layout gives it a 1080 by 1920 box.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val texts = mutableListOf<String>()
        for (i in 0 until list.childCount) {
            texts.add((list.getChildAt(i).findViewById<TextView>(R.id.tvMessage)).text.toString())
        }
        return texts
    }

    private fun conversationWith(peer: String): V2TIMConversation? {
        // Reads the first 100 conversations from index 0 and keeps the one with the peer; found
        // stays null if there is none or if the callback has not run by the return.
        var found: V2TIMConversation? = null
        QdIMUtils.fetchConversations(0, 100, { result ->
            found = result?.conversationList?.firstOrNull { it.userID == peer }
        }) { _, _ -> }
        return found
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        signIn("20011")
        val chat = openChat("20012", "创作者20012")
        chat.findViewById<EditText>(R.id.etInput).setText("   ")
        chat.findViewById<TextView>(R.id.tvSend).performClick()
        // A blank send must leave the list with no rows and the peer's conversation with no last
        // message.
        assertEquals(emptyList<String>(), shownMessages(chat))
        assertEquals(null, conversationWith("20012")?.lastMessage)
    }
}
