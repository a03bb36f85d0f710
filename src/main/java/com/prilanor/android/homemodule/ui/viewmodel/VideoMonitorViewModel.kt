/*
 * Backs a video monitor settings screen: loading puts the existing thresholds into the Obs fields,
 * the Editable handlers copy typed input into plain String fields, and checkIsEdit compares the
 * two to drive isEditChangeObs. Load, save and delete each rebuild the shared params map before
 * their request. Play-count values are loaded and sent only when the server marks the video as
 * contributed. monitorId and awemeId must be set before afterOnCreate, since the load and later
 * requests read them.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.mvvm.event.ViewEventHandler

import app.diversion.Tracker
import android.text.Editable
import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.repo.MonitorRepository as MonitorModel
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.ibase.bean.CustomResponseBody
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.ResultCallback
import com.prilanor.android.lite.R
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.ToastUtil2 as ToastUtil

/**
 * 视频监控设置 ViewModel
 */
class VideoMonitorViewModel : BaseViewModel<ViewEventHandler, MonitorModel>() {
	
	val commentObs = ObservableField<String>()
	val awesomeUpObs = ObservableField<String>()
	val awesomeDownObs = ObservableField<String>()
	val playUpObs = ObservableField<String>()
	val payToObs = ObservableField<String>()
	
	val isHaveMonitorObs = ObservableBoolean()
	val isEditChangeObs  = ObservableBoolean(false)
	
	/* 是否是投稿视频 1 表示  投稿视频 */
	var isPublishType = ObservableBoolean(false)
	var showContainer = ObservableBoolean(false)
	
	/**
	 * Current typed input, set by the Editable handlers and compared with the loaded Obs values in
	 * checkIsEdit.
	 */
	var comment = ""
	var awesomeUp = ""
	var awesomeDown = ""
	var payUp = ""
	var payTo = ""
	
	/**
	 * Shared request map; each request method clears it first, so keys from an earlier call don't
	 * reach the next one.
	 */
	val params = hashMapOf<String, Any>()
	
	var monitorId = ""
	var awemeId = ""
	
	override fun afterOnCreate() {
		super.afterOnCreate()
		// An empty monitorId means no monitor exists yet.
		isHaveMonitorObs.set(monitorId.isNotEmpty())
		viewModelScope.launch {
			params.clear()
			params["monitorId"] = monitorId
			params["bizType"] = 2
			params["bizId"] = awemeId
			showProgress("正在获取数据,请等待")
			
			// On a null result the progress is hidden and the container stays hidden, since
			// showContainer is set only at the end.
			val data = execute(model.fetchStarMonitorDetail(params), true) ?: run {
				hintProgress()
				return@launch
			}
			
			/* true 表示投稿视频，可以设置 目标点赞 ，累计播放量
			*  false表示非投稿视频，只可以设置 目标点赞*/
			val isContributeVideo = data.isContributeVideo == 1
			// Decides whether play-count values are loaded, saved and compared for edits.
			isPublishType.set(isContributeVideo)
			if (isContributeVideo){
				playUpObs.set(data.playCountUp ?: "")
				payToObs.set(data.playCountUpTo ?: "")
			}
			hintProgress()
			commentObs.set(data.commentUpCount)
			awesomeUpObs.set(data.likeUpCount)
			awesomeDownObs.set(data.likeDownCount)
			this@VideoMonitorViewModel.showContainer.set(true)
		}
	}
	
	override fun createModel(): MonitorModel = MonitorModel()
	
	override fun createViewModelEvent(): ViewEventHandler = ViewEventHandler()
	
	/**
	 * 提交 数据到服务器
	 */
	fun onSaveClick(){
		params.clear()
		params["commentUpCount"] = comment
		params["likeUpCount"] = awesomeUp
		params["likeDownCount"] = awesomeDown
		params["bizType"] = 2
		params["bizId"] = awemeId
		params["monitorId"] = monitorId
		
		// Play-count targets go out only for contributed videos and only when non-empty and not
		// "0"; e.g. payTo "0" leaves playCountUpTo out of the request.
		if (isPublishType.get()){
			if (payTo.isNotEmpty() && payTo != "0"){
				params["playCountUpTo"] = payTo
			}
			if (payUp.isNotEmpty() && payUp != "0"){
				params["playCountUp"] = payUp
			}
		}
		
		viewModelScope.launch {
			execute(model.fetchCustomMonitorData(params), true, false, callback = object : ResultCallback<CustomResponseBody> {
				override fun onSuccess(data: CustomResponseBody?) {
					onNetSuccess()
					ToastUtil.show("设置成功，即将返回")
					viewModelScope.launch {
						// Waits two seconds so the success toast is seen before the screen closes.
						delay(2000)
						finishActivity()
					}
				}
				
				override fun onError(code: Int, msg: String?) {
					onNetError(msg)
				}
			})
		}
		// Runs right after launching the request, not after its result, so it fires whether the
		// save succeeds or fails.
		Tracker.track(10)
	}
	
	/**删除监控 二次提醒**/
	fun showDeleteConfirm(){
		val act = AppForegroundUtil.topActivity
		CommonDialogFragment.Builder(act)
			.setLayoutType(2)
			.setContent("确认删除此视频的所有提醒")
			.setOkButton("确认", View.OnClickListener {
				OnDeleteClick()
			})
			.setCancelText("取消")
			.show()
	}
	
	fun showKnowDialog(){
		val act = AppForegroundUtil.topActivity
		CommonDialogFragment.Builder(act)
			.setLayoutType(1)
			.setTitle(IBaseApp.instance.getString(R.string.star_know_dialog_title))
			.setUseHtml(true)
			.setContent(IBaseApp.instance.getString(R.string.star_know_dialog_content))
			.setOkText(IBaseApp.instance.getString(R.string.star_know_dialog_confirm))
			.show()
	}
	
	fun showLiaojieDialog(){
		val spannableStringBuilder = spannableContent
		val dialog = QDCommonCenterDialog()
			.setTitle("发布者专享播放量监控")
			.setContent(spannableStringBuilder, 15f, 0xFF2F2F2F.toInt(), Gravity.START)
			.setRightClickListener("太棒了，立刻使用")
		dialog.show(AppForegroundUtil.topActivity)
	}
	
	/**
	 * Built on first dialog open and reused afterwards.
	 */
	private val spannableContent by lazy { NoticeSpannableProvider() }
	
	fun onCommentTextChange(editable: Editable){
		this.comment = editable.toString()
		checkIsEdit()
	}
	
	fun onPayTo(editable: Editable){
		this.payTo = editable.toString()
		checkIsEdit()
	}
	
	fun onPayUp(editable: Editable){
		this.payUp = editable.toString()
		checkIsEdit()
	}


	fun onAwesomeUp(editable: Editable){
		awesomeUp = editable.toString()
		checkIsEdit()
	}
	
	
	/**
	 * Sends only monitorId and closes the screen on success; errors are passed to onNetError.
	 */
	fun OnDeleteClick(){
		params.clear()
		params["monitorId"] = monitorId
		
		viewModelScope.launch {
			execute(model.fetchCustomMonitor(params), true, false, callback = object : ResultCallback<CustomResponseBody> {
				override fun onSuccess(data: CustomResponseBody?) {
					onNetSuccess()
					finishActivity()
				}
				
				override fun onError(code: Int, msg: String?) {
					onNetError(msg)
				}
			})
		}
	}
	
	/**
	 * True when any loaded value differs from its typed value, and always true for non-contributed
	 * videos; e.g. on a contributed video with every typed value equal to its loaded value, the
	 * result is false.
	 */
	fun checkIsEdit(){
		isEditChangeObs.set(
			awesomeDownObs.get()       != awesomeDown   ||
			awesomeUpObs.get()         != awesomeUp     ||
			commentObs.get()           != comment       ||
			!isPublishType.get()      ||
			playUpObs.get()            != payUp         ||
			payTo                      != payToObs.get() )
	}
	
	fun onAwesomeDown(editable : Editable){
		awesomeDown = editable.toString()
		checkIsEdit()
	}
}
