package platform

import share.ShareChannel

/**
 * 一个分享平台的 key 和 FileProvider，交给 ShareManager.registerPlatforms
 */
class SharePlatformConfig(
    val shareChannel: ShareChannel,
    val appId: String,
    val appSecret: String,
    val fileProvider: String
)
