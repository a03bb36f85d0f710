/*
 * Runs the warm-up list's filter through three multi-select bar states for publish time, reward
 * and not joined. The states call selectType, which records the key's type in selectedTypes and
 * forwards the change to every state. notifyFilterChange turns those keys into an (order, scope)
 * pair for the listener. There are no child contexts: registering, attaching and child lookups do
 * nothing. getFlattenInfo and applyInput save and restore the chosen keys as flat JSON.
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
 * The filter bar of the warm-up task list: order by newest or by highest price (type 1 or 2), and
 * "not joined yet" (scope 1, else 0). A tap reports (type, scope) to
 * onTabSelectedAndSortTypeChangeListener.
 */
class HomeYinLiuTaskFilterBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FilterContext {

    /**
     * Maps a filter key to its chosen type, and a missing key means not chosen.
     */
    private val selectedTypes = ArrayMap<String, Int>()
    private val stateBars = ArrayList<BaseBarState>()

    var onTabSelectedAndSortTypeChangeListener: ((type: Int?, scope: Int?) -> Unit)? = null

    init {
        inflate(context, R.layout.home_yinliu_filter_bar, this)
        val flPublishTime = findViewById<View>(R.id.flPublishTime)!!
        val tvPublishTime = findViewById<TextView>(R.id.tvPublishTime)!!
        stateBars.add(FilterMultiSelectState(TaskTabs.KEY_PUBLISH_TIME, this, flPublishTime, tvPublishTime).apply {
            setStateTypes(listOf(HomeFilterBar.TYPE_DEFAULT))
            typeList = listOf(HomeFilterBar.TYPE_2)
            setTargetView(listOf(flPublishTime, tvPublishTime))
        })
        val flReward = findViewById<View>(R.id.flReward)!!
        val tvReward = findViewById<TextView>(R.id.tvReward)!!
        stateBars.add(FilterMultiSelectState(TaskTabs.KEY_REWARD, this, flReward, tvReward).apply {
            setStateTypes(listOf(HomeFilterBar.TYPE_2))
            typeList = listOf(HomeFilterBar.TYPE_DEFAULT)
            setTargetView(listOf(flReward, tvReward))
        })
        val flNoJoin = findViewById<View>(R.id.flNoJoin)!!
        val tvNoJoin = findViewById<TextView>(R.id.tvNoJoin)!!
        stateBars.add(FilterMultiSelectState(TaskTabs.KEY_NO_JOIN, this, flNoJoin, tvNoJoin).apply {
            setStateTypes(listOf(HomeFilterBar.TYPE_6))
            setTargetView(listOf(flNoJoin, tvNoJoin))
        })
    }

    /** Hands the current (type, scope) to method. */
    fun dispatchFilterResult(method: (type: Int?, scope: Int?) -> Unit) {
        // Only the presence of a key counts, not its type. Publish time wins over reward when both
        // are present, and neither yields 0, e.g. {publish time, no join} gives (1, 1).
        val type = when {
            selectedTypes[TaskTabs.KEY_PUBLISH_TIME] != null -> ORDER_NEWEST
            selectedTypes[TaskTabs.KEY_REWARD] != null -> ORDER_PRICE
            else -> 0
        }
        // Whatever type the no-join key holds, its presence alone gives scope 1.
        val scope = if (selectedTypes[TaskTabs.KEY_NO_JOIN] != null) SCOPE_NOT_JOINED else 0
        method(type, scope)
    }

    /** Back to newest first, which reloads the list. */
    fun resetDefault() {
        selectedTypes.clear()
        stateBars.forEach { it.clearStatus() }
        // The newest order is left to the publish-time view's own click handling rather than
        // written into selectedTypes here.
        findViewById<View>(R.id.flPublishTime)!!.performClick()
    }

    override fun getFlattenInfo(): String {
        val json = JSONObject()
        selectedTypes.forEach { (key, type) -> json.put(key, type) }
        return json.toString()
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
        dispatchFilterResult { type, scope -> onTabSelectedAndSortTypeChangeListener?.invoke(type, scope) }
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

    override fun getContextKey(): String = TaskTabs.TAB_KEY_YINLIU

    override fun getFeedBackMap(): Map<String, String>? = null

    private companion object {
        /** orderBy of the warm-up list request: newest first, highest price first. */
        const val ORDER_NEWEST = 1
        const val ORDER_PRICE = 2
        /** isApply of the warm-up list request: only the tasks not joined yet. */
        const val SCOPE_NOT_JOINED = 1
    }
}
