/*
 * Two suspend Retrofit GETs under /app/v2/user/logoff: the info call yields a LogoffInfoBean, and
 * the other a ResponseBody with untyped data.
 */
package app.mine.service

import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.mine.ui.bean.LogoffInfoBean

import retrofit2.http.GET

interface LogoffApi {
  /**
   * These paths begin with '/', unlike WalletApi's.
   */
  @GET("/app/v2/user/logoff/info")
  suspend fun fetchLogoffInfo(): ResponseBody<LogoffInfoBean>

  @GET("/app/v2/user/logoff")
  suspend fun logoff(): ResponseBody<Any>
}
