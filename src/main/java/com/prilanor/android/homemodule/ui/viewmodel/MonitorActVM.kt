/*
 * Holds the state behind a monitor settings form: it loads one monitor's configuration, copies it
 * into observable fields for data binding, tracks edits, and saves or deletes the configuration
 * through the repository. loadMonitorConfig needs the three params fields set first; it keeps the
 * loaded detail in mMonitorConfig, which each edit callback compares against through
 * checkSaveEnable. Text and switch callbacks write the edited value and then recompute saveEnable,
 * and updateMonitor sends the form only when it differs from the loaded copy. A successful save or
 * delete posts the biz type on LiveEventBus and closes MonitorSettingActivity if it is on top.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.mvvm.event.ListLoadMoreEvent

import app.diversion.Tracker
import app.network.ResultCallback
import com.prilanor.android.lite.R
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.ToastUtil2
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.StarMonitorDetail
import com.prilanor.android.homemodule.ui.activity.MonitorSettingActivity
import app.repo.MonitorRepository as MonitorModel
import app.binding3.TextChangeCall
import com.prilanor.android.ibase.bean.CustomResponseBody
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import kotlinx.coroutines.launch
import java.util.HashMap

class MonitorActVM : BaseListViewModel<ListLoadMoreEvent, MonitorModel>() {

    /**
     * Switch states stored as 1 for on and 0 for off, the same numbers newAweme and newLive hold
     * in the loaded detail and send back on save.
     */
    var worksStatus = ObservableInt(0)
    var liveStatus = ObservableInt(0)
    var fansUp = ObservableField<String>("")
    var fansDown = ObservableField<String>("")
    var praiseUp = ObservableField<String>("")
    var praiseDown = ObservableField<String>("")
    /**
     * Becomes true after a successful load only when a non-empty monitorId was given.
     */
    var deleteEnable = ObservableBoolean(false)
    /**
     * True while the form still matches mMonitorConfig. updateMonitor sends nothing while it is
     * true.
     */
    var saveEnable = ObservableBoolean(true)
    /**
     * Request keys for load, save and delete. They must be set before loadMonitorConfig, and they
     * are read again when the request is built.
     */
    var paramsMonitorId = ObservableField<String>("")
    var paramsBizType = ObservableField<Int>(1)
    var paramsbizId = ObservableField<String>("")

    /**
     * Last configuration returned by the server. It starts as a default instance and is replaced
     * only by a non-null load result.
     */
    var mMonitorConfig: StarMonitorDetail = StarMonitorDetail()

    //粉丝数上限
    var fansTCCUp: TextChangeCall = object : TextChangeCall {
        // Every text change stores the raw text, including an empty string, and then rechecks
        // whether the form still matches the loaded values.
        override fun call(content: String) {
            fansUp.set(content)
            saveEnable.set(checkSaveEnable())
        }
    }

    //粉丝数下限
    var fansTCCDown: TextChangeCall = object : TextChangeCall {
        override fun call(content: String) {
            fansDown.set(content)
            saveEnable.set(checkSaveEnable())
        }
    }

    //赞判断上限
    var praiseTCCUp: TextChangeCall = object : TextChangeCall {
        override fun call(content: String) {
            praiseUp.set(content)
            saveEnable.set(checkSaveEnable())
        }
    }

    //赞判断下限
    var praiseTCCDown: TextChangeCall = object : TextChangeCall {
        override fun call(content: String) {
            praiseDown.set(content)
            saveEnable.set(checkSaveEnable())
        }
    }

    //配置与已加载的一致时返回 true
    fun checkSaveEnable(): Boolean {
        // Compares raw strings. If the loaded fansUpCount is "0" and the user clears the field, ""
        // differs from "0", so this returns false and a save becomes possible. That save then
        // sends "0" again.
        return mMonitorConfig.newLive == liveStatus.get() &&
                mMonitorConfig.fansDownCount == fansDown.get().toString() &&
                mMonitorConfig.fansUpCount == fansUp.get().toString() &&
                mMonitorConfig.likeDownCount == praiseDown.get().toString() &&
                mMonitorConfig.newAweme == worksStatus.get() &&
                mMonitorConfig.likeUpCount == praiseUp.get().toString()
    }

    //直播监控
    fun getLiveCall() = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (buttonView.isPressed) {
            // The isPressed check above makes only user presses count. Checked states set from
            // code, such as binding the loaded values, leave liveStatus and saveEnable untouched.
            if (isChecked) {
                liveStatus.set(1)
            } else {
                liveStatus.set(0)
            }
            saveEnable.set(checkSaveEnable())
        }
    }

    //作品监控
    fun getWorksCall() = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (buttonView.isPressed) {
            if (isChecked) {
                worksStatus.set(1)
            } else {
                worksStatus.set(0)
            }
            saveEnable.set(checkSaveEnable())
        }
    }

    //删除弹窗
    fun showDeleteDialog() {
        // Confirming calls deleteMonitor. Cancelling only closes the dialog.
        CommonDialogFragment.Builder(AppForegroundUtil.requireTopActivity())
            .setLayoutType(2)
            .setContent(AppForegroundUtil.requireTopActivity().getString(R.string.star_delete_dialog_content))
            .setOkButton(AppForegroundUtil.requireTopActivity().getString(R.string.common_confirm), object : View.OnClickListener {
                override fun onClick(v: View?) {
                    deleteMonitor()
                }
            })
            .setCancelText(AppForegroundUtil.requireTopActivity().getString(R.string.common_cancel))
            .show2()
    }

    fun showKnowDialog() {
        CommonDialogFragment.Builder(AppForegroundUtil.requireTopActivity())
            .setLayoutType(1)
            .setTitle(AppForegroundUtil.requireTopActivity().getString(R.string.star_know_dialog_title))
            .setUseHtml(true)
            .setContent(
                AppForegroundUtil.requireTopActivity().getString(
                    R.string.star_know_dialog_content
                )
            )
            .setOkText(AppForegroundUtil.requireTopActivity().getString(R.string.star_know_dialog_confirm))
            .show2()
    }

    //保存
    fun updateMonitor() {
        // Sends an update only when at least one field differs from the loaded configuration.
        if (!saveEnable.get()) {
            updateMonitorConfig(paramsMonitorId.get().toString(), paramsBizType.get().toString(), paramsbizId.get().toString())
        }
    }


    override fun createModel(): MonitorModel {
        return MonitorModel()
    }

    override fun createViewModelEvent(): ListLoadMoreEvent {
        return ListLoadMoreEvent()
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

    }

    //加载监控配置明细
    fun loadMonitorConfig() = viewModelScope.launch {
        // All three keys are sent as strings, bizType included.
        val param = HashMap<String, Any>()
        param["monitorId"] = paramsMonitorId.get().toString()
        param["bizType"] = paramsBizType.get().toString()
        param["bizId"] = paramsbizId.get().toString()
        val result = execute(
            model.fetchStarMonitorDetail(param)
        )

        // A null result leaves the form and mMonitorConfig unchanged.
        result?.let {
            mMonitorConfig = result
            // The fields below are set without recomputing saveEnable, so it keeps its current
            // value.
            deleteEnable.set(paramsMonitorId.get().toString().length > 0)
            worksStatus.set(it.newAweme)
            liveStatus.set(it.newLive)
            fansUp.set(it.fansUpCount)
            fansDown.set(it.fansDownCount)
            praiseUp.set(it.likeUpCount)
            praiseDown.set(it.likeDownCount)
        }
    }


    //更新监控配置
    private fun updateMonitorConfig(monitorId: String, bizType: String, bizId: String) =
        viewModelScope.launch {
            val param = HashMap<String, Any>()
            param["monitorId"] = monitorId
            param["bizType"] = bizType
            param["bizId"] = bizId
            // Empty input is sent as "0". For example, fansUp "" gives fansUpCount "0", and fansUp
            // "500" stays "500".
            param["fansUpCount"] =
                if (TextUtils.isEmpty(fansUp.get())) "0" else fansUp.get().toString()
            param["fansDownCount"] =
                if (TextUtils.isEmpty(fansDown.get())) "0" else fansDown.get().toString()
            param["likeUpCount"] =
                if (TextUtils.isEmpty(praiseUp.get())) "0" else praiseUp.get().toString()
            param["likeDownCount"] =
                if (TextUtils.isEmpty(praiseDown.get())) "0" else praiseDown.get().toString()
            // The switch states are sent as the ints 0 or 1, unlike the count fields, which are
            // sent as strings.
            param["newAweme"] = worksStatus.get()
            param["newLive"] = liveStatus.get()

            // No loading dialog is shown. The result is handled only through the callback below.
            execute(
                model.fetchCustomMonitorData(param),
                isShowDialog = false,
                callback = object : ResultCallback<CustomResponseBody> {
                    // The posted value is the current paramsBizType, so listeners learn which biz
                    // type's monitor data changed.
                    override fun onSuccess(body: CustomResponseBody?) {
                        //通知监控数据更新
                        LiveEventBus.get(
                            LiveDataBusEvent.HOME.MONITOR_DATA_UPDATE,
                            Int::class.java
                        ).post(paramsBizType.get())

                        //在设置页时关闭设置页
                        if (AppForegroundUtil.topActivity is MonitorSettingActivity) {
                            // The page is closed only when the settings activity is on top at the
                            // moment the response arrives.
                            AppForegroundUtil.topActivity!!.finish()
                        }

                    }

                    // Errors with an empty or null message are dropped silently.
                    override fun onError(code: Int, msg: String?) {
                        if (!TextUtils.isEmpty(msg)) ToastUtil2.show(msg)
                    }
                })
            // This call sits after execute in the coroutine, so it runs whether the save succeeded
            // or failed.
            Tracker.sendPathTracker(10)
        }

    //删除监控配置
    private fun deleteMonitorConfig() =
        viewModelScope.launch {
            val param = HashMap<String, Any>()
            param["monitorId"] = paramsMonitorId.get().toString()

            // Only monitorId is sent. bizType is used only for the success notification.
            execute(
                model.fetchCustomMonitor(param),
                isShowDialog = false,
                callback = object : ResultCallback<CustomResponseBody> {
                    override fun onSuccess(body: CustomResponseBody?) {
                        //通知监控数据更新
                        LiveEventBus.get(
                            LiveDataBusEvent.HOME.MONITOR_DATA_UPDATE,
                            Int::class.java
                        ).post(paramsBizType.get())
                        //在设置页时关闭设置页
                        if (AppForegroundUtil.topActivity is MonitorSettingActivity) {
                            AppForegroundUtil.topActivity!!.finish()
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        if (!TextUtils.isEmpty(msg)) ToastUtil2.show(msg)
                    }
                })
        }


    //删除监控
    fun deleteMonitor() {
        // With no monitor id there is nothing to delete, so no request is made.
        if (paramsMonitorId.get().toString().isEmpty()) return
        deleteMonitorConfig()
    }

}
