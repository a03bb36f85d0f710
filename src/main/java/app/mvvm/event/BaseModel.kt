/*
 * Wraps Retrofit calls for coroutine callers: each method runs the call synchronously on the IO
 * dispatcher, reads the ResponseBody status code, and reports to a ResultCallback before returning
 * the same value. Status 1001 counts as success, and any other outcome goes to onError with a code
 * and message. execute unwraps the inner result and adds side effects for 1002 and exceptions,
 * while executeList returns the whole body.
 */
package app.mvvm.event

import app.login.UserSession
import app.network.ResultCallback
import app.util2.EventBus
import app.util2.JumpUtil
import app.util2.LogUtil
import com.prilanor.android.ibase.bean.ResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * MVVM 架构
 */
open class BaseModel {

    var isLoading = false


    companion object {
        const val TAG = "BaseModel"
    }

    /**
     * 执行list的call
     * @param call
     * @param mCacheKey
     * @param myCallback
     */
    suspend fun <T> executeList(
        call: Call<T>?,
        mCacheKey: String? = null,
        myCallback: ResultCallback<T>
    ): T? {
        var result: T? = null
        // Stays 4001 when the call is null, the HTTP request fails, the body is not a
        // ResponseBody, or it has no status code, so all those cases reach onError.
        var code = 4001
        var message: String? = ""
        try {
            withContext(Dispatchers.IO) {
                val response = call?.execute()
                if (response != null && response.isSuccessful) {
                    val body = response.body()
                    if (body is ResponseBody<*>) {
                        code = body.status?.code ?: 4001
                        if (body.status?.code == 1001) {
                            result = response.body()
                        } else {
                            message = body.status?.msg
                        }
                    }
                } else {
                    // The message becomes the HTTP status number as text, for example "500"; a
                    // null call gives "null".
                    message = response?.code().toString()
                }

            }
        } catch (e: Throwable) {
            LogUtil.logInfoTagged(TAG, e.message)
            message = "由于平台数据波动,请您稍后再试"
        }
        // A 1001 status stores the non-null body in result, so onSuccess fires only in that case.
        if (result == null && code != 1001) {
            myCallback.onError(code, message)
        } else {
            myCallback.onSuccess(result)
        }
        return result
    }


    /**
     * 执行call
     * @param call
     * @param myCallback
     */
    suspend fun <T> execute(
        call: Call<ResponseBody<T>>?, mCacheKey: String? = null,
        myCallback: ResultCallback<T>,
    ): T? {
        var result: T? = null
        var code = 4001
        var message: String? = ""
        try {
            withContext(Dispatchers.IO) {
                val response = call?.execute()
                if (response != null && response.isSuccessful) {
                    val body = response.body()
                    if (body is ResponseBody<*>) {
                        code = body.status?.code ?: 4001
                        if (body.status?.code == 1001) {
                            // Unchecked cast; a 1001 body whose result is null still reaches
                            // onSuccess as null.
                            result = body.result as T
                        } else if (body.status?.code == 1002) {
                            // 登录失效，跳转登录页并退出登录
                            JumpUtil.navigate("/login/loginActivity")
                            // Code stays 1002 and message stays empty, so the callback then gets
                            // onError(1002, "").
                            UserSession.logout()
                        } else {
                            message = body.status?.msg
                        }
                    }
                } else {
                    message = "由于平台数据波动,请您稍后再试"
                }

            }
        } catch (e: Throwable) {
            LogUtil.logInfoTagged(TAG, e.message)
            message = "由于平台数据波动,请您稍后再试"
            // Unlike executeList, exceptions are also broadcast as a ("netError", message) pair.
            EventBus.instance.post("netError" to e.message)
        }
        if (code != 1001) {
            myCallback.onError(code, message)
        } else {
            myCallback.onSuccess(result)
        }
        return result

    }


}
