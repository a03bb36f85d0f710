package com.prilanor.android.homemodule.ui.bean

/** A page of the hot challenge ranking. */
class TopicRankBean
