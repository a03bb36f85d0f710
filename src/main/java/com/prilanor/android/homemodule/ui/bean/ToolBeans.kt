package com.prilanor.android.homemodule.ui.bean

/** The banners of a tool screen (TeleprompterBannerApi). */
class TeleprompterBannerBeanWrap(
    var list: List<BannerInfo>? = null
)

/** The prompter scripts kept on the device under MMKV "prompter_history", newest first. */
class PrompterHistoryListWrap {
    var history: List<String>? = null
}

/** One video of an account's video list (act_video_list). */
class StarVideoInfo(
    var cover: String = "",
    var duration: String = "",
    var digg_count: String = "",
    var isDeleted: Int = 0,
    var link: String = ""
)

/** A page of an account's videos. */
class StarVideoResp(
    var list: List<StarVideoInfo>? = null,
    var wp: String = "",
    var isEnd: Boolean = false
)

/** One banned word found in a checked text: the word, its type (1-4) and its pinyin. */
class WordsItem(
    var words: String = "",
    var type: Int = 0,
    var pinyin: String = ""
)

/** The banned words found in a checked text. */
class BadWordsCheckResp(
    var words: ArrayList<WordsItem> = ArrayList()
)

/** One choice of the hot-material filter pop: its text and the filter (rank type) it selects. */
class MaterialFilterBean(
    var text: String = "",
    var filterType: Int = 0
)
