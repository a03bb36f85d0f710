package com.prilanor.android.homemodule.ui.bean

/** The home index popup (`/app/v2/index/popup`). */
class IndexPopBean
