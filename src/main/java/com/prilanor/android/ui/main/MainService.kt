package com.prilanor.android.ui.main

import com.prilanor.android.common.bean.AcceptInvitePopupBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/** The main screen's own calls: the version check and the invite check of the clipboard text. */
interface MainService {
    @GET("/app/v2/common/version")
    suspend fun getVersion(@Query("versionCode") versionCode: Int): ResponseBody<VersionBean>

    /** type "0": checked on launch; "1": checked after a sign-in that brought an invite popup. */
    @GET("/app/v2/common/inviteCheck")
    suspend fun checkInviteCode(
        @Query("type") type: String,
        @Query("content") content: String
    ): ResponseBody<AcceptInvitePopupBean>
}
