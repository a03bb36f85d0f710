package com.prilanor.android.common.bean

/** One hot topic of the hot-material ranking (MaterialFgVM, item_material_topic_view). */
class TopicInfo(
    var rank: Int = 0,
    var title: String = "",
    var cover: String = "",
    var playNum: String = "",
    var score: String = "",
    var scoreUp: Int = 0,
    var link: String = ""
)

/** One hot video ("热花") of the hot-material ranking (item_material_hot_view). */
class HotInfo(
    var rank: Int = 0,
    var title: String = "",
    var duration: String = "",
    var awemeCount: Int = 0,
    var score: String = "",
    var scoreUp: Int = 0,
    var link: String = ""
)

/** One hot song of the hot-material ranking (item_material_music_view). */
class MusicInfo(
    var rank: Int = 0,
    var title: String = "",
    var author: String = "",
    var coverImage: String = "",
    var useCount: String = "",
    var link: String = ""
)

/** A page of hot topics: rows, the next page's cursor, the end flag and the ranking's update time. */
class MaterialTopicRes(
    var list: List<TopicInfo>? = null,
    var wp: String = "",
    var isEnd: Boolean = false,
    var updateTime: Long = 0
)

/** A page of hot videos. */
class MaterialHotRes(
    var list: List<HotInfo>? = null,
    var wp: String = "",
    var isEnd: Boolean = false,
    var updateTime: Long = 0
)

/** A page of hot songs. */
class MaterialMusicRes(
    var list: List<MusicInfo>? = null,
    var wp: String = "",
    var isEnd: Boolean = false,
    var updateTime: Long = 0
)
