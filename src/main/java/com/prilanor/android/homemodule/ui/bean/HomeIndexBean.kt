package com.prilanor.android.homemodule.ui.bean

/** The data of the first home version (`/app/v1/app_data/home`). */
class HomeIndexBean
