/*
 * Backs a screen where the user pastes a link to a person, searches for them and can mark the
 * found person as collected. Text typed into the field is stored in searchKey by afterTextInput,
 * and onConfirmClick sends that key to model.searchUsers inside viewModelScope. The first result
 * is then published through userObs and isCollectObs for binding. onCollectClick sends the shown
 * id to model.loadUserById and sets isCollectObs only when the request succeeds, so isCollectObs
 * is the state the search step and the collect step share.
 */
package com.prilanor.android.module_search.activity.collect

import app.mvvm.event.ViewEventHandler
import app.search.UserSearchApi as CollectUserModel

import android.text.Editable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.module_search.bean.SearchAuthorItem
import com.prilanor.android.module_search.bean.SearchUserList
import kotlinx.coroutines.launch
import app.network.ResultCallback
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import app.util2.Logger
import app.util2.ToastUtil2

class CollectUserViewModel : BaseViewModel<ViewEventHandler, CollectUserModel>() {
    val userObs = ObservableField<SearchAuthorItem>()
    /**
     * Without this, Kotlin would name the getter isCollectObs(); the annotation makes callers use
     * getIsCollectObs() instead.
     */
    @get:JvmName("getIsCollectObs")
    val isCollectObs = ObservableBoolean()
    /**
     * Holds the latest text from afterTextInput; onConfirmClick reads it, and an empty value
     * blocks the search.
     */
    var searchKey = ""
    fun afterTextInput(text: Editable) {
        this.searchKey = text.toString()
    }

    fun onItemClick(link: String) {
        // The !! throws if no activity is currently in the foreground.
        JumpUtil.jumpToParsing(AppForegroundUtil.topActivity!!, link)
    }

    fun onConfirmClick() {
        if (searchKey.isEmpty()) {
            ToastUtil2.show("请输入达人链接")
            return
        }
        viewModelScope.launch {
            // A null result leaves userObs and isCollectObs as they were, so the previous result
            // stays on screen.
            val resp = execute(model.searchUsers(searchKey), true)
            if (resp != null) {
                if (resp.list.isEmpty()) {
                    userObs.set(null)
                    isCollectObs.set(false)
                } else {
                    // Only the first entry is used. For example, an id of 12 marks the person as
                    // collected, while an id of 0 or below does not.
                    val item = resp.list[0] as SearchAuthorItem
                    userObs.set(item)
                    isCollectObs.set(item.id > 0)
                }
                userObs.set(if (resp.list.isEmpty()) null else resp.list[0] as SearchAuthorItem)
            }
        }
    }

    fun onCollectClick(id: String) {
        // Once a collect has succeeded, later clicks stop here without a network call.
        if (isCollectObs.get()) {// 已经收录了，无需重复
            return
        }
        viewModelScope.launch {
            val resp = execute(model.loadUserById(id), true, false, callback = object : ResultCallback<Any?> {
                override fun onError(code: Int, msg: String?) {
                    ToastUtil2.show(
                        msg
                    )
                }

                // Setting the flag here, not before the request, keeps the state unchanged when
                // the request fails.
                override fun onSuccess(data: Any?) {
                    ToastUtil2.show("收录达人成功")
                    isCollectObs.set(true)
                }
            })
            Logger.debug("resp--> $resp")
        }
    }

    override fun createViewModelEvent(): ViewEventHandler {
        return ViewEventHandler()
    }

    override fun createModel(): CollectUserModel {
        return CollectUserModel()
    }
}
