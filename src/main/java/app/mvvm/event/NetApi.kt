/*
 * Declares the request entry points an implementing class provides. Each abstract overload takes a
 * suspend block yielding a ResponseBody and delivers the outcome one of three ways: a
 * ResponseCallback, a MutableLiveData with an optional logicError, or onError/onSuccess lambdas.
 * The DSL overload instead builds a NetDsl through init. Every method with a body only forwards to
 * one of the abstract overloads, so delivery behaviour lives in the implementation, not in these
 * aliases.
 */
package app.mvvm.event

import androidx.lifecycle.MutableLiveData
import app.network.ResponseCallback
import com.prilanor.android.ibase.bean.ResponseBody
import kotlinx.coroutines.CoroutineScope

/**
 * Requests bound to a scope (async) or not (asyncUnbinding): the block returns the server's
 * ResponseBody, and the callbacks get the result on status 1001, the code and message otherwise.
 * async2/async5/async7/async8 are the names callers use for the async forms.
 */
interface NetApi {

    /**
     * Defaults declared here bind every implementation, since a Kotlin override cannot declare its
     * own. showDefaultToast is therefore true unless the caller passes false.
     */
    fun <T> async(showDefaultToast: Boolean = true, init: NetDsl<T>.() -> Unit)

    fun <T> async(block: suspend CoroutineScope.() -> ResponseBody<T>, callback: ResponseCallback<T>? = null)

    fun <T> async(block: suspend CoroutineScope.() -> ResponseBody<T>, liveData: MutableLiveData<T>, logicError: ((errorCode: Int, msg: CharSequence?) -> Unit)? = null)

    fun <T> asyncUnbinding(block: suspend CoroutineScope.() -> ResponseBody<T>, showDefaultToast: Boolean, callback: ResponseCallback<T>? = null)

    fun <T> async(block: suspend CoroutineScope.() -> ResponseBody<T>, showDefaultToast: Boolean, callback: ResponseCallback<T>? = null)

    fun <T> asyncUnbinding(block: suspend CoroutineScope.() -> ResponseBody<T>, showDefaultToast: Boolean, liveData: MutableLiveData<T>, logicError: ((errorCode: Int, msg: CharSequence?) -> Unit)? = null)

    fun <T> async(block: suspend CoroutineScope.() -> ResponseBody<T>, onError: ((Int, String?) -> Unit)? = null, onSuccess: (T?) -> Unit)

    fun <T> async(block: suspend CoroutineScope.() -> ResponseBody<T>, showDefaultToast: Boolean, onError: ((Int, String?) -> Unit)? = null, onSuccess: (T?) -> Unit)

    fun <T> async(block: suspend CoroutineScope.() -> ResponseBody<T>, showDefaultToast: Boolean, liveData: MutableLiveData<T>, logicError: ((errorCode: Int, msg: CharSequence?) -> Unit)? = null)

    fun <T> asyncUnbinding(block: suspend CoroutineScope.() -> ResponseBody<T>, callback: ResponseCallback<T>? = null)

    fun <T> asyncUnbinding(block: suspend CoroutineScope.() -> ResponseBody<T>, liveData: MutableLiveData<T>, logicError: ((errorCode: Int, msg: CharSequence?) -> Unit)? = null)

    fun scope(): CoroutineScope

    fun <T> async2(block: suspend CoroutineScope.() -> ResponseBody<T>, onError: ((Int, String?) -> Unit)? = null, onSuccess: (T?) -> Unit) =
        async(block, onError, onSuccess)

    fun <T> async5(block: suspend CoroutineScope.() -> ResponseBody<T>, showDefaultToast: Boolean, callback: ResponseCallback<T>? = null) =
        async(block, showDefaultToast, callback)

    fun <T> async5(block: suspend CoroutineScope.() -> ResponseBody<T>, showDefaultToast: Boolean, onError: ((Int, String?) -> Unit)? = null, onSuccess: (T?) -> Unit) =
        async(block, showDefaultToast, onError, onSuccess)

    /**
     * Forwards to the LiveData overload with logicError set to null.
     */
    fun <T> async7(block: suspend CoroutineScope.() -> ResponseBody<T>, liveData: MutableLiveData<T>) =
        async(block, liveData, null)

    /**
     * The explicit null selects the onError/onSuccess overload. The other three-argument forms
     * need a non-null MutableLiveData or Boolean second.
     */
    fun <T> async7(block: suspend CoroutineScope.() -> ResponseBody<T>, onSuccess: (T?) -> Unit) =
        async(block, null, onSuccess)

    fun <T> async8(showDefaultToast: Boolean = true, init: NetDsl<T>.() -> Unit) =
        async(showDefaultToast, init)

    /**
     * async8 and launchRequest are both the DSL form with the same default, so launchRequest { … }
     * behaves like async(true) { … }.
     */
    fun <T> launchRequest(showDefaultToast: Boolean = true, init: NetDsl<T>.() -> Unit) =
        async(showDefaultToast, init)
}
