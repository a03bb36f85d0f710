/*
 * A filter popup fragment that lets the user pick a platform and a task type and type a fans-count
 * ceiling and a minimum reward, keeping each choice as a string in filterMap under its request
 * field name. Each input view is wrapped in a ViewDataFilterState stored in stateMap. selectType
 * writes a local choice into filterMap and then notifies every state, while choices marked
 * from_child are only forwarded to the states. A snapshot passed to applyInput before the view is
 * inflated is queued and replayed once afterInflateView has registered the states. Reset and
 * confirm clear the local map, send a select_more_key update to the parent, remove this context's
 * key from the parent and hide the fragment.
 */
package com.prilanor.android.homemodule.ui.popup

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.method.NumberKeyListener
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.api.HomeTaskApi
import app.filter.BaseBarState
import app.filter.FilterContext
import app.filter.FilterParamWriter
import app.filter.GsonProvider
import app.filter.ViewDataFilterState
import app.filter.ViewDataHolder
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import com.prilanor.android.lite.R
import app.util3.typeOfDigitalLimite as addDecimalLimitListener
import app.util3.toDigital as formatDecimalDigits
import app.util3.qdSetMaxLength as setMaxLength
import app.util3.typeOfDigital
import com.prilanor.android.homemodule.view.SelectCommonPanel
import com.prilanor.android.homemodule.view.filter.EditTextFilterView
import org.json.JSONObject
import java.util.LinkedList

class NiuRenPopView : Fragment(), FilterContext {
    //内容
    lateinit var rootView: View

    /**
     * Created on first use and shared by both panel loaders.
     */
    private val service: HomeTaskApi by lazy { ApiClient.getInstance().create(HomeTaskApi::class.java) }
    /**
     * Holds the current selections as strings; getFeedBackMap, getFlattenInfo and getCurType all
     * read from it.
     */
    private val filterMap: ArrayMap<String, String?> by lazy { ArrayMap() }

    //用于传递的参数映射转换
    private val requestConvertMap: MutableMap<String, FilterParamWriter> by lazy {
        // Built once: platformId and typeId get a GsonProvider writer, and every other key is
        // copied into the request unchanged.
        inputRequestMapConvert(ArrayMap())
    }

    //子View的context
    private val childContextList = ArrayMap<String, FilterContext>()
    //子View结构视图状态管理
    private val stateMap = ArrayMap<String, BaseBarState>()

    //上级context
    private var parentContext: FilterContext? = null

    private lateinit var platformPanel: SelectCommonPanel

    private lateinit var taskPanel: SelectCommonPanel

    override fun getContextKey(): String {
        // A fixed key, which reset and confirm pass to the parent's removeKey.
        return "tg_child_key_0"
    }

    override fun getMapInfo(key: String): String? {
        return filterMap[key]
    }

    override fun getChildList(): Map<String, FilterContext> {
        return childContextList
    }

    override fun getFeedBackMap(): Map<String, String?> {
        // When the view was never inflated, filterMap is rebuilt from the newest queued snapshot,
        // so the parent can still read the last submitted filters.
        if (!this::rootView.isInitialized) {
            //View都没初始化，还获取了子数据，肯定有问题。获取上次信息
            if (flattenInfoQueue.isNotEmpty()) {
                restoreLastInfo()
            }
        }
        val resultMap = ArrayMap<String, String?>()
        // For example, {typeId: "3", fansNum: "500"} sends typeId through its converter's putParam
        // and copies fansNum as "500".
        filterMap.entries.forEach {
            if (requestConvertMap.containsKey(it.key)) {
                requestConvertMap[it.key]?.putParam(resultMap, it.key, filterMap[it.key])
            } else {
                resultMap[it.key] = it.value
            }
        }
        return resultMap
    }

    /**
     * Produces the JSON string that applyInput and recoverInfoString read back, such as
     * {"fansNum":"500"}.
     */
    override fun getFlattenInfo(): String {
        val info = JSONObject()
        filterMap.entries.forEach {
            info.put(it.key, it.value)
        }
        return info.toString()
    }

    override fun getParentContext(): FilterContext? {
        return parentContext
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = createContentView(inflater, container)
        rootView = inflate
        afterInflateView(inflate)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun initPlatformPanel() {
        // The request waits until the fragment is resumed, and its result fills the platform
        // panel.
        lifecycleScope.launchWhenResumed {
            NetCoroutine.async(scope = this,
                    block = { service.getHireCommonPageInfo() },
                    onSuccess = {
                        platformPanel.setData(it?.platformList)
                    })
        }
    }

    /*任务类型*/
    fun initTaskPanel() {
        lifecycleScope.launchWhenResumed {
            NetCoroutine.async(scope = this,
                block = {
                    service.getHireCommonPageInit()
                },
                onSuccess = {
                    taskPanel.setData(it?.taskTypeList)
                })
        }
    }

    /**
     * Holds at most one snapshot, because applyInput clears the queue before adding to it.
     */
    private val flattenInfoQueue: LinkedList<String> by lazy { LinkedList<String>() }

    private fun getLayoutRes(): Int {
        return R.layout.pop_filter_niuren
    }

    override fun applyInput(flattenObj: String) {
        try {
            val iterator = JSONObject(flattenObj)
            // The string is parsed before this check, so malformed JSON goes to the catch block
            // and is never queued.
            if (!this::rootView.isInitialized) {
                flattenInfoQueue.clear()
                flattenInfoQueue.addLast(flattenObj)
                return
            }
            // Only keys that have a registered state are replayed, each as a string in extra, so
            // {"fansNum":"500","x":"1"} restores fansNum and drops x.
            filterMap.clear()
            stateMap.entries.forEach {
                if (iterator.has(it.key)) {
                    selectType(null, it.key, null, iterator.getString(it.key))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun removeKey(key: String) {
        parentContext?.removeKey(key)
    }

    override fun notifyFilterChange(key: String) {
        filterMap.remove(key)
    }

    override fun registerChild(parentContext: FilterContext?) {
        this.parentContext = parentContext
    }

    private fun afterInflateView(t: View) {
        // Integer-only input, at most 7 characters.
        val etFansCountFv = t.findViewById<EditTextFilterView>(R.id.etFansCount).apply {
            setConfig(this, "粉丝数≤", 7, "请输入")
        }
        // Decimal input with one digit after the point.
        val etPriceCountFv = t.findViewById<EditTextFilterView>(R.id.etPriceCount).apply {
            setConfig(this, "赏金≥", 7, "请输入", 1)
        }
        platformPanel = t.findViewById(R.id.platformPanel)
        taskPanel = t.findViewById(R.id.taskPanel)
        //外部关闭区域
        t.findViewById<View>(R.id.flDismiss).setOnClickListener { hideFragment() }
        //内部关闭区域
        t.findViewById<View>(R.id.flDismiss2).setOnClickListener { hideFragment() }
        //避免子View穿透
        t.findViewById<View>(R.id.llContainer).setOnClickListener {}
        //重置
        t.findViewById<View>(R.id.tvRest).setOnClickListener { resetBn() }
        //确定
        t.findViewById<View>(R.id.tvConfirm).setOnClickListener {
            //避免浮点数最后带小数点
            etPriceCountFv.etInput.formatDecimalDigits(1)
            comfirmBn()
        }
        // The states must be registered before the replay below, because applyInput only restores
        // keys found in stateMap.
        stateMap.clear()
        inputBarState("platformId", platformPanel)
        inputBarState("typeId", taskPanel)
        inputBarState("fansNum", etFansCountFv)
        inputBarState("money", etPriceCountFv)
        // Replays a snapshot that arrived before inflation and empties the queue.
        if (flattenInfoQueue.isNotEmpty()) {
            val lastInfo = flattenInfoQueue.last
            flattenInfoQueue.clear()
            applyInput(lastInfo)
        }
        // Both panels start loading only after their views have been looked up above.
        initPlatformPanel()
        initTaskPanel()
    }

    private fun resetBn() {
        resetStates()
        clearStatus()
        // Every state is set to null first, and then the parent is told that no extra filter is
        // selected.
        parentContext?.selectType(0, "select_more_key", "from_child", null)
        notifySelectMore()
        parentContext?.removeKey(getContextKey())
        hideFragment()
    }

    private fun comfirmBn() {
        if (checkInvalid()) {
            clearStatus()
            notifySelectMore()
            parentContext?.removeKey(getContextKey())
            hideFragment()
        }
    }

    /** 检测是否有非法数据 */
    private fun checkInvalid(): Boolean {
        return true
    }

    override fun selectType(s: Int?, key: String, from: String?, extra: String?) {
        // Changes from children only reach the state wrappers and never touch filterMap.
        if (from == "from_child") {
            //收集子View的变化，直接通知状态管理容器
            stateMap.entries.forEach { it.value.dealChildExtra(key, s, extra) }
        } else {
            //自己更新的更新到表格中，同时通知状态管理容器
            if (s == null && extra == null) {
                filterMap.remove(key)
            } else {
                // A numeric s takes priority over extra: s = 2 with extra = "x" stores "2".
                filterMap[key] = s?.toString() ?: extra
            }
            stateMap.entries.forEach { it.value.changeState(key, s, extra) }
        }
    }

    override fun getCurType(key: String): Int? {
        // Values that are not integers, such as "12.5", give null.
        return filterMap[key]?.toIntOrNull()
    }

    override fun attachParent(i: FilterContext) {
        // Children are keyed by their own context key, so a second child with the same key
        // replaces the first.
        i?.let {
            childContextList[it.getContextKey()] = it
        }
    }

    override fun addKey(key: String, type: Int, content: String?) {
        //Do nothing
    }

    /*********************************init*********************************/

    /**
     * 生成显示用的表格状态
     */
    private fun inputBarState(key: String, viewBinding: ViewDataHolder) {
        // Each state gets this fragment as its context, so it can call back into selectType.
        stateMap[key] = ViewDataFilterState(key, this, viewBinding)
    }

    /*********************************helper*********************************/

    /**
     * 设置通用的输入限制配置
     * @param pointCount 非空表示处理小数点，空表示处理最大输入最大为inputMaxLength的整数
     */
    private fun setConfig(fv: EditTextFilterView, leftDesc: String, inputMaxLength: Int, hintDesc: String, pointCount: Int? = null) {
        fv.setInputConfig {
            hint = hintDesc
            // A null pointCount means plain integer input; any other value means decimal input.
            if (pointCount == null) {
                //输入限制  整数
                inputType = InputType.TYPE_CLASS_NUMBER
                typeOfDigital()
            } else {
                //输入限制 小数
                val acceptedChars = arrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.').toCharArray()
                // Accepts only digits and a dot, while still reporting a numeric input type.
                keyListener = object : NumberKeyListener() {
                    override fun getAcceptedChars(): CharArray {
                        return acceptedChars
                    }

                    override fun getInputType(): Int {
                        return InputType.TYPE_CLASS_NUMBER
                    }
                }
                addDecimalLimitListener(pointCount)
            }
            // The length limit applies in both modes.
            setMaxLength(inputMaxLength)
        }
        fv.setLeftTvConfig {
            text = leftDesc
        }
    }

    /**********************************
     *****修复信息
     *********************************/
    override fun recoverInfo(key: String, value: String?) {
        super.recoverInfo(key, value)
        // A null value removes the key, and any other value overwrites it.
        if (value == null) {
            filterMap.remove(key)
        } else {
            filterMap[key] = value
        }
    }

    /**
     * 恢复已经提交的信息表格的状态
     */
    private fun restoreLastInfo() {
        if (flattenInfoQueue.isNotEmpty()) {
            val lastInfo = flattenInfoQueue.last
            // Reads the newest snapshot without removing it from the queue, so a later inflation
            // can still replay it.
            recoverInfoString(lastInfo)
        }
    }

    private fun recoverInfoString(info: String) {
        try {
            JSONObject(info).let {
                filterMap.clear()
                // Unlike applyInput, this keeps every key in the JSON, and getString turns numbers
                // into strings, so {"fansNum":500} stores "500".
                it.keys().iterator().forEach { key ->
                    filterMap[key] = it.getString(key)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun resetStates() {
        stateMap.entries.forEach {
            it.value.changeState(it.key, null, null)
        }
    }

    /**
     * 清空筛选条件，并通知各状态
     */
    private fun clearStatus() {
        // The map is emptied before the states are told they were cleared.
        filterMap.clear()
        stateMap.entries.forEach {
            it.value.onCleared()
        }
        filterMap.entries.let { entries ->
            JSONObject().let { info ->
                entries.forEach { info.put(it.key, it.value) }
            }
        }
    }

    private fun notifySelectMore() {
        // Sends 1 while any filter remains and 0 when filterMap is empty.
        parentContext?.selectType(if (filterMap.isEmpty()) 0 else 1, "select_more_key", "from_child", null)
    }

    private fun closeKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
            // Hiding the keyboard needs the root view's window token, which exists only after
            // inflation.
            if (this::rootView.isInitialized) {
                it.hideSoftInputFromWindow(rootView.windowToken, 0)
            }
        }
    }

    private fun hideFragment() {
        (context as? FragmentActivity)?.supportFragmentManager?.let {
            closeKeyboard()
            // Runs only when the context is a FragmentActivity; the keyboard is closed first, and
            // commitNow hides the fragment at once.
            it.beginTransaction().hide(this@NiuRenPopView).commitNow()
        }
    }

    private fun inputRequestMapConvert(intend: MutableMap<String, FilterParamWriter>): MutableMap<String, FilterParamWriter> {
        intend.put("platformId", GsonProvider.defaultConvert())
        intend.put("typeId", GsonProvider.defaultConvert())
        return intend
    }

    private fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false because the fragment returns the view itself.
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun getChildContext(i: String): FilterContext? {
        // Returns this fragment for every key, whatever children are registered.
        return this
    }
}
