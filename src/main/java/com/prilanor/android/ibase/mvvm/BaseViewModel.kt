/*
 * Base ViewModel that pairs a lazily built Model with a lazily built Event holder and tells the
 * view what to do by posting event-type strings through a LiveData. Helpers such as
 * showLoadingDialog or startActivity first write their arguments onto the Event holder, then post
 * a string, so an observer reads those fields once it sees the string. Network work goes either
 * through the deprecated execute methods, which run Model.execute and route results into
 * onNetSuccess or onNetError, or through the async overloads, which all forward to one delegate.
 * That delegate's scope is cancelled in onCleared.
 */
package com.prilanor.android.ibase.mvvm

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.util2.ToastUtil2
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.ibase.bean.ResponseBody
import app.network.ResultCallback
import app.network.ResponseCallback
import app.mvvm.event.BaseModel
import app.mvvm.event.NetApi
import app.mvvm.event.NetDsl
import app.mvvm.event.ScopeFactoryKt.createUiState
import app.mvvm.event.ViewEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import retrofit2.Call

abstract class BaseViewModel<Event : ViewEventHandler, Model : BaseModel> :
    AndroidViewModel(IBaseApp.getInstance()), LifecycleObserver,NetApi{

    /**
     * Delegate behind every NetApi override below and the source of scope(), so all coroutines
     * started through async share one scope.
     */
    private val netApi = createUiState()

    private var mModel: Model? = null

    /**
     * Builds the model on first read and caches it in mModel; afterOnCreate replaces the cached
     * one.
     */
    val model: Model
        get() {
            var p = mModel
            if (p == null) {
                p = createModel()
            }
            mModel = p
            return p
        }

    private var mViewModelEvent: Event? = null

    /**
     * Same lazy pattern as model: createViewModelEvent runs only while mViewModelEvent is still
     * null.
     */
    fun getViewModelEvent(): Event {
        var p = mViewModelEvent
        if (p == null) {
            p = createViewModelEvent()
        }
        mViewModelEvent = p
        return p
    }

    /**
     * 方便AlyLoading 判断是否首次成功加载过
     */
    protected var isAlyLoadingSuccess = false

    /**
     * loading 视图状态
     */
    var viewState: ObservableInt = ObservableInt(3)
    //需要改变显示的内容
    var emptyMsg: ObservableField<String> = ObservableField("没有相关信息")
    var emptyButtonMsg: ObservableField<String> = ObservableField("")
    var isLoading = false
    open fun onEmptyClick() {

    }
    open fun onTryClick() {

    }

    abstract fun createModel(): Model
    abstract fun createViewModelEvent(): Event

    /**
     * Always builds a new model, dropping any instance the model getter already cached.
     */
    open fun afterOnCreate() {
        mModel = createModel()
    }

    private val observableEventType = MutableLiveData<String>()

    fun observeViewModelEvents(): LiveData<String> {
        return observableEventType
    }

    /**
     * LiveData.setValue throws when called off the main thread. That error is caught and only
     * logged, so the event is dropped. Each call notifies observers again, even when the same
     * string is posted twice.
     */
    fun postViewModelEvent(eventType: String = "showLoadingDialog") {
        try {
            observableEventType.value = eventType
            Log.i(TAG, "postViewModelEvent-----$this----$eventType")
        } catch (you_are_in_wrong_thread: Throwable) {
            Log.i(TAG, you_are_in_wrong_thread.message ?: "")
        }
    }

    open fun showProgress(msg: String = "加载中...") {
        // The message is stored before posting so it is already set when the observer reacts to
        // "showProgress".
        getViewModelEvent().progressMsg = msg
        postViewModelEvent("showProgress")
    }

    open fun hintProgress() {
        postViewModelEvent("hintProgress")
    }

    open fun showLoadingDialog(msg: String = "加载中...") {
        getViewModelEvent().dialogMessage = msg
        postViewModelEvent("showLoadingDialog")
    }

    open fun dismissLoadingDialog() {
        postViewModelEvent("dismissLoadingDialog")
    }

    open fun transparent(lightStatusBar: Boolean) {
        getViewModelEvent().isLightStatusBar = lightStatusBar
        postViewModelEvent("statusBarTransparent")
    }

    open fun finishActivity() {
        postViewModelEvent("finish_activity")
    }

    open fun startActivity(url: String) {
        getViewModelEvent().startActivityUrl = url
        postViewModelEvent("startActivity")
    }

    open fun startActivity(url: String, bundle: Bundle) {
        getViewModelEvent().startActivityUrl = url
        // Both fields are set before "startActivity_bundle" is posted; the single-argument
        // overload leaves any earlier bundle on the holder.
        getViewModelEvent().bundle = bundle
        postViewModelEvent("startActivity_bundle")
    }

    /**
     * 请使用异步方法
     * @see NetApi
     */
    @Deprecated("直接使用 async(xxx) api")
    suspend fun <T> execute(
        call: Call<ResponseBody<T>>?,
        isShowDialog: Boolean = false,
        isShowToast: Boolean = true,
        mCacheKey: String? = null,
        callback: ResultCallback<T>? = null
    ): T? {
        // With a dialog requested, the model's isLoading flag blocks a second request: the call
        // returns null without running. onNetSuccess or onNetError clears the flag.
        if (isShowDialog) {
            if (model?.isLoading!!) {
                // 避免重复请求
                return null
            }
            model?.isLoading = true
            showLoadingDialog()
        }
        // The wrapper forwards to the caller's callback first, then runs the shared success or
        // error handling with this call's dialog and toast choices.
        return model?.execute(call, mCacheKey, object : ResultCallback<T> {
            override fun onSuccess(data: T?) {
                callback?.onSuccess(data)
                onNetSuccess(isShowDialog)
            }

            override fun onError(errorCode: Int, message: String?) {
                callback?.onError(errorCode, message)
                onNetError(message, isShowDialog, isShowToast)
            }
        })
    }

    open fun onNetSuccess(isShowDialog:Boolean = false) {
        if (isShowDialog) {
            dismissLoadingDialog()
        }
        // Cleared whether or not a dialog was shown, so a request made without a dialog also
        // clears the flag set by a dialog request.
        mModel?.isLoading = false
    }

    open fun onNetError(message: String?, isShowDialog:Boolean = false,isShowToast:Boolean = true) {
        if (isShowDialog) {
            dismissLoadingDialog()
        }
        if (isShowToast){
            // Shown only when isShowToast is true; execute passes its own isShowToast, while
            // executeLoading relies on the default true.
            ToastUtil2.Companion.show(message)
        }
        mModel?.isLoading = false
    }

    /**
     * 改变loading状态
     * 默认 AlyLoading 情况处理
     */
    @Deprecated("直接使用 async(xxx) api")
    suspend fun <T> executeLoading(
        call: Call<ResponseBody<T>>?,
        isShowDialog: Boolean = true,
        mCacheKey: String? = null,
        callback: ResultCallback<T>? = null
    ): T? {
        // After one success, later loads leave viewState as it is instead of setting 3 again.
        if (!isAlyLoadingSuccess) {
            viewState.set(3)
        }
        return model.execute(call, mCacheKey, object : ResultCallback<T> {
            override fun onSuccess(data: T?) {
                callback?.onSuccess(data)
                // Called with the default false, so a dialog is never dismissed here even when
                // isShowDialog is true.
                onNetSuccess()
                viewState.set(0)
                isAlyLoadingSuccess = true
            }

            override fun onError(errorCode: Int, message: String?) {
                callback?.onError(errorCode, message)
                // isShowDialog only controls dismissal in onNetError; executeLoading itself never
                // shows a dialog.
                onNetError(message, isShowDialog)
                // Example: a first load fails and viewState goes to 1. A retry click sets 4, and a
                // later success sets 0 and marks the flag. A failure after that sets 0 again, not
                // 1.
                if (!isAlyLoadingSuccess) {
                    viewState.set(1)
                } else {
                    viewState.set(0)
                }

            }
        })
    }

    /**
     * 重试点击事件
     */
    var onTryListener: View.OnClickListener = View.OnClickListener {
        // viewState is set to 4 before onTryClick runs, so an overriding reload starts from that
        // state.
        viewState.set(4)
        onTryClick()
    }

    var onEmptyListener: View.OnClickListener = View.OnClickListener {
        onEmptyClick()
    }

    /**
     * The annotated hooks run only after this object is added as an observer of a Lifecycle; here
     * they only log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreateX() {
        Log.i(TAG, "onCreate-----$this")
    }

    /**
     * ON_ANY makes this run for every lifecycle event, as well as the matching specific hook.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    open fun onAnyX() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStartX() {
        Log.i(TAG, "onStart-----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResumeX() {
        Log.i(TAG, "onResume----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStopX() {
        Log.i(TAG, "onStop----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPauseX() {
        Log.i(TAG, "onPause----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroyX() {
        Log.i(TAG, "onDestroy----$this")
    }

    /**
     * Not tied to any lifecycle event here; it only logs when a caller invokes it.
     */
    open fun onFinishing() {
        Log.i(TAG, "onFinishing----$this")
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the delegate's scope stops any coroutine still running from the async
        // overloads when the ViewModel is cleared.
        scope().cancel()
        Log.i(TAG, "onCleared----$this")
    }

    companion object {
        const val TAG = "BaseViewModel"
    }

    /**
     * Each override passes its arguments straight to netApi unchanged; the class adds no handling
     * of its own.
     */
    override fun <T> async(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        onError: ((Int, String?) -> Unit)?,
        onSuccess: (T?) -> Unit
    ) {
        netApi.async(block, onError, onSuccess)
    }

    override fun <T> async(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        callback: ResponseCallback<T>?
    ) {
        netApi.async(block, callback)
    }

    override fun <T> async(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        showDefaultToast: Boolean,
        onError: ((Int, String?) -> Unit)?,
        onSuccess: (T?) -> Unit
    ) {
        netApi.async(block, showDefaultToast, onError, onSuccess)
    }

    override fun <T> async(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        showDefaultToast: Boolean,
        callback: ResponseCallback<T>?
    ) {
        netApi.async(block, showDefaultToast, callback)
    }

    override fun <T> async(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        showDefaultToast: Boolean,
        liveData: MutableLiveData<T>,
        logicError: ((errorCode: Int, msg: CharSequence?) -> Unit)?
    ) {
        netApi.async(block, showDefaultToast, liveData, logicError)
    }

    override fun <T> async(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        liveData: MutableLiveData<T>,
        logicError: ((errorCode: Int, msg: CharSequence?) -> Unit)?
    ) {
        netApi.async(block, liveData, logicError)
    }

    override fun <T> async(showDefaultToast: Boolean, init: NetDsl<T>.() -> Unit) {
        netApi.async(showDefaultToast, init)
    }

    /**
     * The asyncUnbinding overloads also forward unchanged, to the matching netApi methods.
     */
    override fun <T> asyncUnbinding(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        callback: ResponseCallback<T>?
    ) {
        netApi.asyncUnbinding(block, callback)
    }

    override fun <T> asyncUnbinding(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        liveData: MutableLiveData<T>,
        logicError: ((errorCode: Int, msg: CharSequence?) -> Unit)?
    ) {
        netApi.asyncUnbinding(block, liveData, logicError)
    }

    override fun <T> asyncUnbinding(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        showDefaultToast: Boolean,
        callback: ResponseCallback<T>?
    ) {
        netApi.asyncUnbinding(block, showDefaultToast, callback)
    }

    override fun <T> asyncUnbinding(
        block: suspend CoroutineScope.() -> ResponseBody<T>,
        showDefaultToast: Boolean,
        liveData: MutableLiveData<T>,
        logicError: ((errorCode: Int, msg: CharSequence?) -> Unit)?
    ) {
        netApi.asyncUnbinding(block, showDefaultToast, liveData, logicError)
    }

    /**
     * Returns the delegate's scope, the same one cancelled in onCleared.
     */
    override fun scope(): CoroutineScope {
        return netApi.scope()
    }

}
