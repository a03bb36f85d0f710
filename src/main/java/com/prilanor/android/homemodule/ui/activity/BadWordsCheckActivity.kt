package com.prilanor.android.homemodule.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.databinding.HomeActivityBadWordsCheckBinding
import com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.lite.R

/**
 * 违禁词检测: the text to check, the four word types, the result with the banned words marked.
 * The view model's paste/clear action (BadWordsCheckEvent "set_edit_text") lands in the input.
 */
@Route(path = "/sensitiveWord/index")
class BadWordsCheckActivity : BaseMvvmActivity<HomeActivityBadWordsCheckBinding, BadWordsCheckViewModel>() {

    override fun getViewModelClass(): Class<BadWordsCheckViewModel> = BadWordsCheckViewModel::class.java

    override fun getLayout(): Int = R.layout.home_activity_bad_words_check

    /** Puts the pasted text (or "" to clear) into the input. */
    fun handleViewModelAction(words: String) {
        binding?.editText?.setText(words)
    }
}
