package com.prilanor.android.mine.ui.viewmodel

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/** OcrSelectPhotoDialog's view model: the dialog only hands the user's choice on, so it holds nothing. */
class OcrSelectPhotoVM : JetPackBaseViewModel()
