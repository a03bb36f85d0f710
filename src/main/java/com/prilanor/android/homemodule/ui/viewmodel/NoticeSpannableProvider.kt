/*
 * Builds a dialog notice: a bold heading then two numbered plain lines, as a new builder on each
 * call.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

/**监控播放数据 提醒 弹窗文案**/
object NoticeSpannableProvider : () -> SpannableStringBuilder {
	override fun invoke() = SpannableStringBuilder().apply {
		val span = SpannableString("特点:").apply {
			// Bolds the heading only; appended text stays plain.
			setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
		append(span)
		append("\n1、可重复设置，不限修改次数\n2、监控在种草任务截止时间前持续有效")
	}
}
