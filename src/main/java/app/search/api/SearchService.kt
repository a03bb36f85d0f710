/*
 * Two Retrofit Calls that the caller must enqueue or execute. searchUsers sends a link query and
 * parses a SearchUserList. loadUserById posts a secUid form field and gets back untyped data.
 */
package app.search.api

import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.module_search.bean.SearchUserList
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 收录达人: 按主页链接查达人, 收录一个达人
 */
interface SearchService {

    @GET("/app/v2/search/userByLink")
    fun searchUsers(@Query("link") link: String): Call<ResponseBody<SearchUserList>>

    @FormUrlEncoded
    @POST("/app/v2/search/collectUser")
    fun loadUserById(@Field("secUid") secUid: String): Call<ResponseBody<Any>>
}
