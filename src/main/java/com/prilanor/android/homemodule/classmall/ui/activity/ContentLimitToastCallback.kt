/*
 * Shows a fixed 100-character limit toast, ignoring the length passed in.
 */
package com.prilanor.android.homemodule.classmall.ui.activity

import app.util2.ToastUtil2

object ContentLimitToastCallback : (Int) -> Unit {
  override fun invoke(length: Int) {
    ToastUtil2("仅支持显示前100字")
  }

}
