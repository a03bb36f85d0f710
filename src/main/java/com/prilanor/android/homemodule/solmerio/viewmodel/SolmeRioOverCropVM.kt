package com.prilanor.android.homemodule.solmerio.viewmodel

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/**
 * The crop screen's state: whether the picked file is a video, the chosen grid (cropType, the
 * number of pieces; three at first, as the screen's layout shows) and, for a video, the cache file
 * its shown frame is written to.
 */
class SolmeRioOverCropVM : JetPackBaseViewModel() {
    var isVideo = false
    var cropType = 3
    var coverFileName = ""
}
