package com.prilanor.android.homemodule.selfbuy.ui

import androidx.lifecycle.Observer
import app.util2.ClipboardUtil

/**
 * 复制成功提示
 */
val CopiedToastObserver = Observer<String> { tkl ->
    ClipboardUtil.copy(tkl, "口令已复制到粘贴板")
}
