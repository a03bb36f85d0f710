/*
 * Runs a suspend request that returns a ResponseBody inside a coroutine and hands the outcome to
 * callers on the main thread. Each of the three core async overloads launches in the given scope
 * and treats any throwable from the block as an unknown error. On Dispatchers.Main it then
 * compares the status code with SUCCESS_CODE to choose between the success and error paths, and
 * code 1002 also jumps to the login route and logs out. The launch, request and launchUnbound
 * functions only forward to these overloads, while asyncUnbinding wraps them in GlobalScope.
 * Toasts and error reporting go through the private toast and uploadLog helpers.
 */
package app.mvvm.event

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.login.UserSession
import app.network.ResponseCallback
import app.util2.EventBus
import app.util2.JumpUtil
import app.util2.NetworkUtil
import app.util2.ToastUtil2
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 异步联网,需要数据绑定的用这个方法
 */
class NetCoroutine {

    companion object {

        /**
         * result 数据返回 + status 状态码 这种结构
         * 如果数据不是result 数据返回 + status 状态码,不要使用这个方法
         * 服务器抽风,未经处理的报错 数据均有这个方法统一处理
         */

        const val ERROR_RUN_OUT = 27002
        /**
         * Only this exact status code counts as success; a missing status or any other code takes
         * the error path.
         */
        const val SUCCESS_CODE = 1001                                   // 成功代码
        /**
         * Reported when the block throws, and when a response has no status code in the lambda and
         * callback variants.
         */
        const val UNKNOWN_ERROR_CODE = 4004                             // 未知错误代码
        /**
         * Passed to error handlers and shown in place of the exception's own message whenever the
         * block throws.
         */
        const val ERROR_MSG = "由于平台数据波动,请您稍后再试"             // 未知错误描述

        /**
         *  不想要返回弹窗的, 就 isShowToast = false, 自己设置 onError
         */
        fun <T> async(
            scope: CoroutineScope,
            block: suspend CoroutineScope.() -> ResponseBody<T>,
            isShowToast: Boolean = true,
            onComplete: (() -> Unit)? = null,
            onError: ((Int, String?) -> Unit)? = null,
            onSuccess: ((T?) -> Unit)? = null

        ) {
            // The block runs on the scope's own dispatcher; only the result handling below moves
            // to the main thread, so the callbacks may touch UI.
            scope.launch {
                // Any throwable, including cancellation, lands in the catch and the coroutine
                // returns early, so the success path never runs without a result.
                val result = try {
                    block()
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) {
                        // onComplete fires before onError on both paths, so callers can clear
                        // loading state before reacting to the outcome.
                        onComplete?.invoke()
                        onError?.invoke(UNKNOWN_ERROR_CODE, ERROR_MSG)
                        toast(isShowToast, ERROR_MSG)
                        e.printStackTrace()//打印异常信息
                        uploadLog(e)
                    }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    onComplete?.invoke()
                    // Example: a null status gives a null code, which is not 1001, so the error
                    // branch calls onError(4004, null), and the toast is skipped because the
                    // message is empty.
                    if (result.status?.code == SUCCESS_CODE) {
                        onSuccess?.invoke(result.result)
                    } else {
                        // Code 1002 first navigates to the login route and clears the session,
                        // then still reports the error like any other failure.
                        if (result.status?.code == 1002) {
                            JumpUtil.jump("/login/loginActivity")
                            UserSession.logout()
                        }
                        onError?.invoke(result.status?.code ?: UNKNOWN_ERROR_CODE, result.status?.msg)
                        toast(isShowToast, result.status?.msg)
                    }
                }
            }
        }

        /**
         *  无完成回调
         *  不想要返回弹窗的, 就 isShowToast = false, 自己设置 onError
         */
        fun <T> async(
            scope: CoroutineScope,
            block: suspend CoroutineScope.() -> ResponseBody<T>,
            isShowToast: Boolean = true,
            onError: ((Int, String?) -> Unit)? = null,
            onSuccess: ((T?) -> Unit)? = null
        ) {
            // Forwards to the full lambda overload with onComplete fixed to null.
            async(scope, block, isShowToast, null, onError, onSuccess)
        }


        /**
         * callback方式
         *
         * 没有需要返回的,或者
         * 同一个接口有多处调用的情况,如果成功/失败结果不一样,请自己分出callback.onError 和 callback.onSuccess
         *
         */
        fun <T> async(
            scope: CoroutineScope,
            block: suspend CoroutineScope.() -> ResponseBody<T>,
            isShowToast: Boolean = true,
            callback: ResponseCallback<T>? = null
        ) {
            // Unlike the lambda form, the stack trace prints before the switch to the main thread,
            // and every failure fires both onError and onErrorWithData.
            scope.launch {
                val result = try {
                    block()
                } catch (e: Throwable) {
                    e.printStackTrace()//打印异常信息
                    withContext(Dispatchers.Main) {
                        callback?.onComplete()
                        callback?.onError(UNKNOWN_ERROR_CODE, ERROR_MSG)
                        callback?.onErrorWithData(UNKNOWN_ERROR_CODE, ERROR_MSG, null)
                        toast(isShowToast, ERROR_MSG)
                        uploadLog(e)
                    }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    callback?.onComplete()
                    if (result.status?.code == SUCCESS_CODE) {
                        // On success the server message is passed through as well.
                        callback?.onSuccessWithMessage(result.result, result.status?.msg)
                    } else {
                        if (result.status?.code == 1002) {
                            JumpUtil.jump("/login/loginActivity")
                            UserSession.logout()
                        }
                        callback?.onError(result.status?.code ?: UNKNOWN_ERROR_CODE, result.status?.msg)
                        // onErrorWithData carries the result body on server errors but null when
                        // the block threw.
                        callback?.onErrorWithData(result.status?.code ?: UNKNOWN_ERROR_CODE, result.status?.msg, result.result)
                        toast(isShowToast, result.status?.msg)
                    }
                }
            }
        }

        /**
         * viewmodel data返回绑定模式, 不想要返回弹窗的, 就 isShowToast = false, 自己设置 logicError
         * 用了这个滚, 就要加viewmodel的定义:val userInfo = MutableLiveData<T>() 接受type
         */
        fun <T> async(
            scope: CoroutineScope,
            block: suspend CoroutineScope.() -> ResponseBody<T>,
            isShowToast: Boolean = true,
            liveData: MutableLiveData<T>,
            logicError: ((errorCode: Int, msg: CharSequence?) -> Unit)? = null
        ) {
            // No completion hook exists here; success only changes liveData, and errors reach just
            // logicError and the toast.
            scope.launch {
                val result = try {
                    block()
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) {
                        logicError?.invoke(UNKNOWN_ERROR_CODE, ERROR_MSG)
                        toast(isShowToast, ERROR_MSG)
                        uploadLog(e)
                    }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    if (result.status?.code == SUCCESS_CODE) {
                        // Assigning value directly works because this runs on Dispatchers.Main; a
                        // null result is stored as null.
                        liveData.value = result.result
                    } else {
                        if (result.status?.code == 1002) {
                            JumpUtil.jump("/login/loginActivity")
                            UserSession.logout()
                        }
                        // Unlike the other variants, a missing status code is reported as -1 here
                        // rather than 4004.
                        logicError?.invoke(result.status?.code ?: -1, result.status?.msg)
                        toast(isShowToast, result.status?.msg)
                    }
                }
            }
        }

        // The names callers use for the requests above (same parameters, same handling).
        fun <T> launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> ResponseBody<T>, isShowToast: Boolean = true, callback: ResponseCallback<T>? = null) =
            async(scope, block, isShowToast, callback)

        /**
         * Forwards with onComplete set to null, matching the two-callback async overload.
         */
        fun <T> launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> ResponseBody<T>, isShowToast: Boolean = true, onError: ((Int, String?) -> Unit)? = null, onSuccess: ((T?) -> Unit)? = null) =
            async(scope, block, isShowToast, null, onError, onSuccess)

        fun <T> launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> ResponseBody<T>, isShowToast: Boolean = true, liveData: MutableLiveData<T>, logicError: ((errorCode: Int, msg: CharSequence?) -> Unit)? = null) =
            async(scope, block, isShowToast, liveData, logicError)

        fun <T> launch2(scope: CoroutineScope, block: suspend CoroutineScope.() -> ResponseBody<T>, isShowToast: Boolean = true, callback: ResponseCallback<T>? = null) =
            async(scope, block, isShowToast, callback)

        fun <T> request(scope: CoroutineScope, block: suspend CoroutineScope.() -> ResponseBody<T>, isShowToast: Boolean = true, callback: ResponseCallback<T>? = null) =
            async(scope, block, isShowToast, callback)

        fun <T> launchRequest(scope: CoroutineScope, block: suspend CoroutineScope.() -> ResponseBody<T>, isShowToast: Boolean = true, onError: ((Int, String?) -> Unit)? = null, onSuccess: ((T?) -> Unit)? = null) =
            async(scope, block, isShowToast, null, onError, onSuccess)

        /**
         * Runs without a caller scope by going through asyncUnbinding.
         */
        fun <T> launchUnbound(block: suspend CoroutineScope.() -> ResponseBody<T>, isShowToast: Boolean = true, callback: ResponseCallback<T>?) =
            asyncUnbinding(block, isShowToast, callback)

        fun <T> launchUnbound(block: suspend CoroutineScope.() -> ResponseBody<T>, isShowToast: Boolean = true, liveData: MutableLiveData<T>, logicError: ((errorCode: Int, msg: CharSequence?) -> Unit)? = null) =
            asyncUnbinding(block, isShowToast, liveData, logicError)

        /**
         * 收集异常信息
         * CancellationException 不做上报
         */
        private fun uploadLog(error: Throwable) {
            // Cancellation also reaches the catch blocks but is not posted to the event bus; every
            // other throwable is.
            if (error is CancellationException) return
            // Posts a pair keyed by netError that holds the message, which may be null.
            EventBus.instance.post("netError" to error.message)
        }

        /**
         * 根据条件 显示弹窗
         */
        private fun toast(isShowToast: Boolean, msg: String?) {
            // All four must hold: the flag is set, the message is non-empty, the device reports a
            // network connection and the app is in the foreground, so failures while offline or in
            // the background show nothing.
            if (isShowToast && !TextUtils.isEmpty(msg) && NetworkUtil.isNetworkConnected() && AppForegroundUtil.isForeground())
                ToastUtil2.show(msg)

        }

        /**
         * 非绑定联网
         *
         * @param  block      suspend block
         * @param  isShowToast    true--弹出提示
         * @param  callback   成功,失败 回调
         */
        fun <T> asyncUnbinding(block: suspend CoroutineScope.() -> ResponseBody<T>, isShowToast: Boolean = true, callback: ResponseCallback<T>?) {
            // GlobalScope ties the request to no lifecycle, so it keeps running and its callbacks
            // still fire after the caller is gone; the inner launch is a child of this coroutine.
            GlobalScope.launch {
                async(this, block, isShowToast, callback)
            }
        }

        /**
         * 非绑定联网
         */
        fun <T> asyncUnbinding(
            block: suspend CoroutineScope.() -> ResponseBody<T>,
            isShowToast: Boolean = true,
            liveData: MutableLiveData<T>,
            logicError: ((errorCode: Int, msg: CharSequence?) -> Unit)? = null
        ) {
            // Same detached launch as above, but the result is delivered to liveData and
            // logicError.
            GlobalScope.launch {
                async(this, block, isShowToast, liveData, logicError)
            }
        }

    }

}
