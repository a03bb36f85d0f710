/*
 * Runs the subscription list's filter through three multi-select bar states for publish time,
 * reward and not joined. The states call selectType, which records each key's type in
 * selectedTypes and forwards the change to every state. notifyFilterChange maps the recorded types
 * through HomeFilterBar's type map into sortType and filterType and passes them, with an empty
 * JSON object, to the tab listener. getFlattenInfo and applyInput save and restore the chosen keys
 * as flat JSON. Child-context calls do nothing here.
 */
package com.prilanor.android.homemodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import app.filter.BaseBarState
import app.filter.FilterContext
import app.filter.FilterMultiSelectState
import app.res.TaskTabs
import com.prilanor.android.homemodule.R
import org.json.JSONObject

/**
 * The filter bar of the subscription task list: order by publish time (newest or oldest) or by
 * reward (highest or lowest), and "not joined yet". The choice is reported as the list request's
 * sortType and filterType (HomeFilterBar's type map), with no extra parameters.
 */
class HomeZhangFenTaskFilterBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FilterContext {

    /**
     * Maps a filter key to its chosen type, and a missing key means not chosen.
     */
    private val selectedTypes = ArrayMap<String, Int>()
    private val stateBars = ArrayList<BaseBarState>()
    /**
     * Receives sortType, filterType and the JSON parameters on each reported change.
     */
    private var tabListener: ((Int?, Int?, JSONObject?) -> Unit)? = null

    init {
        inflate(context, R.layout.home_zhangfen_filter_bar, this)
        initFilterBars()
    }

    /**
     * Needs the layout already inflated, since each view lookup is asserted non-null.
     */
    private fun initFilterBars() {
        val flPublishTime = findViewById<View>(R.id.flPublishTime)!!
        val tvPublishTime = findViewById<TextView>(R.id.tvPublishTime)!!
        stateBars.add(FilterMultiSelectState(TaskTabs.KEY_PUBLISH_TIME, this, flPublishTime, tvPublishTime).apply {
            setStateTypes(listOf(HomeFilterBar.TYPE_DEFAULT, HomeFilterBar.TYPE_8))
            typeList = listOf(HomeFilterBar.TYPE_2, HomeFilterBar.TYPE_4)
            setTargetView(listOf(flPublishTime, tvPublishTime))
        })
        val flReward = findViewById<View>(R.id.flReward)!!
        val tvReward = findViewById<TextView>(R.id.tvReward)!!
        stateBars.add(FilterMultiSelectState(TaskTabs.KEY_REWARD, this, flReward, tvReward).apply {
            setStateTypes(listOf(HomeFilterBar.TYPE_2, HomeFilterBar.TYPE_4))
            typeList = listOf(HomeFilterBar.TYPE_DEFAULT, HomeFilterBar.TYPE_8)
            setTargetView(listOf(flReward, tvReward))
        })
        val flNoJoin = findViewById<View>(R.id.flNoJoin)!!
        val tvNoJoin = findViewById<TextView>(R.id.tvNoJoin)!!
        stateBars.add(FilterMultiSelectState(TaskTabs.KEY_NO_JOIN, this, flNoJoin, tvNoJoin).apply {
            setStateTypes(listOf(HomeFilterBar.TYPE_6))
            setTargetView(listOf(flNoJoin, tvNoJoin))
        })
    }

    /** The current choice as flat JSON text (key -> type), as applyInput reads it back. */
    override fun getFlattenInfo(): String {
        val json = JSONObject()
        selectedTypes.forEach { (key, type) -> json.put(key, type) }
        return json.toString()
    }

    fun setOnTabSelectedAndSortTypeChangeListener(listener: ((sortType: Int?, filterType: Int?, jsonParams: JSONObject?) -> Unit)?) {
        tabListener = listener
    }

    /** Hands the current choice to method, as the listener gets it. */
    fun getSortType(method: (sortType: Int?, filterType: Int?, jsonParams: JSONObject?) -> Unit) {
        // Both values stay 0 when no key of their set is selected. A selected key whose type is
        // missing from the type map turns the value into null instead, and among several keys of
        // one set the one met later in iteration wins.
        var sortType: Int? = 0
        var filterType: Int? = 0
        selectedTypes.forEach { (key, type) ->
            if ((HomeFilterBar.getTimeKeySet().value as Set<*>).contains(key)) sortType = (HomeFilterBar.getTypeMap().value as Map<*, *>)[type] as Int?
            if ((HomeFilterBar.getNoJoinKeySet().value as Set<*>).contains(key)) filterType = (HomeFilterBar.getTypeMap().value as Map<*, *>)[type] as Int?
        }
        // A new empty JSON object is passed on each call.
        method(sortType, filterType, JSONObject())
    }

    /** Back to the default order (newest first), which reloads the list. */
    fun resetDefault() {
        selectedTypes.clear()
        stateBars.forEach { it.clearStatus() }
        // The default is left to the publish-time view's own click handling rather than written
        // into selectedTypes here.
        findViewById<View>(R.id.flPublishTime)!!.performClick()
    }

    /**
     * Restores each key in JSON order through selectType. Malformed JSON or a non-integer value is
     * logged and stops the restore, and keys restored before that point stay.
     */
    override fun applyInput(flattenObj: String) {
        try {
            val json = JSONObject(flattenObj)
            selectedTypes.clear()
            stateBars.forEach { it.clearStatus() }
            json.keys().forEach { key -> selectType(json.getInt(key), key, null, null) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Covers "{}" and text that fails to parse before any key is restored.
        if (selectedTypes.isEmpty()) resetDefault()
    }

    override fun selectType(type: Int?, key: String, from: String?, extra: String?) {
        // A child's report updates only the states and is not stored in selectedTypes.
        if (from == BaseBarState.EXTRA_FROM_CHILD) {
            stateBars.forEach { it.dealChildExtra(key, type, extra) }
            return
        }
        // A null type clears the key.
        if (type == null) selectedTypes.remove(key) else selectedTypes[key] = type
        stateBars.forEach { it.changeState(key, type, extra) }
    }

    override fun notifyFilterChange(key: String) {
        getSortType { sortType, filterType, json -> tabListener?.invoke(sortType, filterType, json) }
    }

    override fun getCurType(key: String): Int? = selectedTypes[key]

    override fun removeKey(key: String) {
        // The listener is not called here, and the list hears of the change only through
        // notifyFilterChange.
        selectedTypes.remove(key)
    }

    override fun addKey(key: String, type: Int, extra: String?) {}

    /**
     * This bar has no parent or child contexts, so these calls have no effect and child lookups
     * find nothing.
     */
    override fun attachParent(parentContext: FilterContext) {}

    override fun registerChild(childContext: FilterContext?) {}

    override fun getChildList(): Map<String, FilterContext> = emptyMap()

    override fun getParentContext(): FilterContext? = null

    override fun getChildContext(childKey: String): FilterContext? = null

    override fun getContextKey(): String = TaskTabs.TAB_KEY_ZHANGFEN

    override fun getFeedBackMap(): Map<String, String>? = null
}
