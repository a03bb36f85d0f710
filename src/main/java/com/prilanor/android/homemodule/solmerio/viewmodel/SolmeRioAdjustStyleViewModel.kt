package com.prilanor.android.homemodule.solmerio.viewmodel

import android.graphics.Bitmap
import com.prilanor.android.homemodule.ui.bean.CropPhotoBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/** The adjust-style screen's state: the cropped cover it was opened with and its decoded bitmap. */
class SolmeRioAdjustStyleViewModel : JetPackBaseViewModel() {
    var cropPhotoBean: CropPhotoBean? = null
    var bitmap: Bitmap? = null
}
