/*
 * Checks user text against a repository of flagged words and shows the result with colored
 * highlights. Text from the edit field reaches checkStr through afterCheckTextChange. onCheckClick
 * sends that text, with the comma-joined set of enabled categories, to the repository. On a
 * non-null response it stores the returned words, resets copyStr and the displayed builder to the
 * checked text, then highlights matches through setHtmlText and getSpanBuilder. onReplacePinyin
 * and copyResult work on copyStr, so they depend on an earlier successful check, and the
 * observable fields are the state the bound view reads.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.diversion.Tracker
import app.homeevent.BadWordsCheckEvent
import app.repo.BadWordsRepository
import app.util2.ClipboardUtil
import app.util2.ToastUtil2
import com.prilanor.android.homemodule.ui.bean.WordsItem
import com.prilanor.android.ibase.mvvm.BaseViewModel
import kotlinx.coroutines.launch

class BadWordsCheckViewModel : BaseViewModel<BadWordsCheckEvent, BadWordsRepository>() {
    val checkType1 = ObservableBoolean(true)
    val checkType2 = ObservableBoolean(true)
    val checkType3 = ObservableBoolean(true)
    val checkType4 = ObservableBoolean(true)
    val isHavaBadWords = ObservableBoolean(true)
    val isCanCheck = ObservableBoolean(false)
    var checkStr: String = ""
    var copyStr: String = ""
    var resultStrObs = ObservableField(SpannableStringBuilder())  //替换敏感词后的字符串
    val isCanCopy = ObservableBoolean(false)

    var wordsList: ArrayList<WordsItem> = ArrayList()

    /**
     * Joins the enabled toggles in order, so types 1, 3 and 4 enabled gives "1,3,4"; with all
     * toggles off it returns an empty string, which onCheckClick still sends.
     */
    fun getTypeStr(): String {
        val arr: MutableList<Int> = ArrayList()
        if (checkType1.get()) arr.add(1)
        if (checkType2.get()) arr.add(2)
        if (checkType3.get()) arr.add(3)
        if (checkType4.get()) arr.add(4)
        if (arr.isEmpty()) return ""
        var str = ""
        var i = 0
        for (type in arr) {
            str += type
            i++
            if (i < arr.size) str += ","
        }
        return str
    }

    fun onCheckClick() {
        if (checkStr.isEmpty()) {
            ToastUtil2.showToastStr("")
            return
        }
        Tracker.track(8)
        viewModelScope.launch {
            val resp = execute(
                model.checkBadWords(
                    checkStr,
                    getTypeStr()
                )
            )
            // A null response from execute leaves the previous wordsList, copyStr and displayed
            // result unchanged.
            if (resp != null) {
                val list = resp.words
                wordsList = list
                isCanCopy.set(checkStr.isNotEmpty())
                resultStrObs.set(SpannableStringBuilder(checkStr))
                // copyStr must be reset before setHtmlText runs, because setHtmlText reads copyStr
                // and not its list argument's source text.
                copyStr = checkStr
                isHavaBadWords.set(list.isNotEmpty())
                if (list.isNotEmpty()) setHtmlText(list)
            }
        }
    }

    /**
     * When no text is entered (isCanCheck false), the event carries the clipboard text; otherwise
     * it carries an empty string. The view receives it through the "set_edit_text" event.
     */
    fun onPauseOrClear() {
        //是粘贴
        val str = if (!isCanCheck.get()) ClipboardUtil.getClipboardText() else ""
        getViewModelEvent().words = str
        postViewModelEvent("set_edit_text")
    }

    /**
     * Replaces each flagged word with its pinyin in list order, mutating copyStr so a later
     * copyResult copies the replaced text. Calling it again applies the replacements to already
     * changed text, and the plain builder it sets drops the highlights.
     */
    fun onReplacePinyin() {
        if (copyStr.isEmpty()) {
            ToastUtil2.showToastStr("")
            return
        }
        if (wordsList.isNotEmpty()) {
            for (item in wordsList) {
                copyStr = copyStr.replace(item.words, item.pinyin)
            }
        }
        resultStrObs.set(SpannableStringBuilder(copyStr))
    }

    /**
     * Only words present in copyStr get spans, all added to one builder over the unchanged text,
     * so overlapping words each keep their own span.
     */
    fun setHtmlText(list: ArrayList<WordsItem>) {
        val str = copyStr
        var builder = SpannableStringBuilder(str)
        for (item in list) {
            val bool = str.indexOf(item.words) != -1
            if (bool) builder = getSpanBuilder(builder, str, item.words, item.type)
        }
        resultStrObs.set(builder)
    }

    fun copyResult() {
        if (copyStr.isEmpty()) {
            ToastUtil2.showToastStr("")
            return
        }
        ClipboardUtil.copy(copyStr, "")
    }

    /**
     * Values outside 1 to 4 change nothing.
     */
    fun onItemCheck(type: Int) {
        when (type) {
            1 -> {
                checkType1.set(!checkType1.get())
            }
            2 -> {
                checkType2.set(!checkType2.get())
            }
            3 -> {
                checkType3.set(!checkType3.get())
            }
            4 -> {
                checkType4.set(!checkType4.get())
            }
        }
    }

    override fun createModel() = BadWordsRepository()

    override fun createViewModelEvent() = BadWordsCheckEvent()

    // Highlights every occurrence of the word with the background color of its type
    fun getSpanBuilder(
        style: SpannableStringBuilder,
        originStr: String,
        words: String,
        type: Int
    ): SpannableStringBuilder {
        val strLength = originStr.length
        val wordLength = words.length
        var i = 0
        // The search resumes at the end of each match, so overlapping occurrences are skipped: in
        // "aaa" the word "aa" highlights only positions 0 to 2.
        while (i + wordLength <= strLength) {
            val posStart = originStr.indexOf(words, i)
            if (posStart == -1) break
            val posEnd = posStart + wordLength
            style.setSpan(
                BackgroundColorSpan(getColorByType(type)),
                posStart,
                posEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            i = posEnd
        }
        return style
    }

    fun getColorByType(type: Int): Int {
        var str = ""
        when (type) {
            1 -> {
                str = ""
            }
            2 -> {
                str = ""
            }
            3 -> {
                str = ""
            }
            4 -> {
                str = ""
            }
        }
        return Color.parseColor(str)
    }


    /**
     * The check button's enabled state depends only on the text being non-empty.
     */
    fun afterCheckTextChange(editable: Editable) {
        checkStr = editable.toString()
        isCanCheck.set(checkStr.isNotEmpty())
    }
}
