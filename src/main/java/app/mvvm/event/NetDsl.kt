package app.mvvm.event

import com.prilanor.android.ibase.bean.ResponseBody
import kotlinx.coroutines.CoroutineScope

/**
 * One request written as a block: request { … } names the call, onSuccess/onError/complete what
 * follows (success, error and onFinish are the same under the names some callers use).
 */
class NetDsl<T> {

    private var request: (suspend CoroutineScope.() -> ResponseBody<T>)? = null
    private var onSuccess: ((T?) -> Unit)? = null
    private var onError: ((Int, String?) -> Unit)? = null
    private var onComplete: (() -> Unit)? = null
    private var onEmpty: (() -> Unit)? = null

    fun request(block: suspend CoroutineScope.() -> ResponseBody<T>) {
        request = block
    }

    fun onSuccess(block: (T?) -> Unit) {
        onSuccess = block
    }

    fun success(block: (T?) -> Unit) = onSuccess(block)

    fun onError(block: (Int, String?) -> Unit) {
        onError = block
    }

    fun error(block: (Int, String?) -> Unit) = onError(block)

    fun complete(block: () -> Unit) {
        onComplete = block
    }

    fun onFinish(block: () -> Unit) = complete(block)

    /** Runs after onSuccess when the success carried no result. */
    fun onEmpty(block: () -> Unit) {
        onEmpty = block
    }

    /** Runs the request in scope; without a request nothing happens. */
    fun execute(scope: CoroutineScope, showDefaultToast: Boolean) {
        val block = request ?: return
        val success = onSuccess
        val empty = onEmpty
        NetCoroutine.async(scope, block, showDefaultToast, onComplete, onError,
            if (empty == null) success else { data: T? -> success?.invoke(data); if (data == null) empty() })
    }
}
