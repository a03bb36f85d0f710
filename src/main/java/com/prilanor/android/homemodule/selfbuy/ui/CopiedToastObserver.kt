package com.prilanor.android.homemodule.selfbuy.ui

import androidx.lifecycle.Observer
import util.ClipboardHelper

/**
 * 复制成功提示
 */
val CopiedToastObserver = Observer<String> { tkl ->
    ClipboardHelper.copyText(tkl, "口令已复制到粘贴板")
}
