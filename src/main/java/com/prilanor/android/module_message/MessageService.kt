package com.prilanor.android.module_message

import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.module_message.bean.MessageBean
import com.prilanor.android.module_message.bean.MessageInfoList
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 消息接口: 消息中心汇总, 各类消息列表, 已读 (readFlag 1 单条, 2 全部) 与删除.
 */
interface MessageService {

    /** 消息中心: 各类消息的最新一条与未读数 */
    @GET("/app/v2/message/index")
    suspend fun getUserMessage(): ResponseBody<MessageInfoList>

    /** 某类消息的一页, wp 为空时取第一页 */
    @GET("/app/v2/message/list")
    suspend fun getMessageList(
        @Query("messageType") messageType: Int,
        @Query("wp") wp: String
    ): ResponseBody<MessageBean>

    /** 已读: readFlag 1 为 messageId 这一条, 2 为该类全部 (messageType 0 为所有类) */
    @FormUrlEncoded
    @POST("/app/v2/message/read")
    suspend fun readMessage(
        @Field("messageType") messageType: Int?,
        @Field("readFlag") readFlag: String,
        @Field("messageId") messageId: String
    ): ResponseBody<Any>

    /** 删除一条消息 */
    @FormUrlEncoded
    @POST("/app/v2/message/delete")
    suspend fun deleteMessage(
        @Field("messageType") messageType: Int,
        @Field("readFlag") readFlag: String,
        @Field("messageId") messageId: String
    ): ResponseBody<Any>
}
