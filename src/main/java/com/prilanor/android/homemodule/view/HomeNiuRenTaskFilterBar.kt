/*
 * Runs the expert list's filter through three bar states: publish-time and reward order states and
 * a fragment state that opens the filter pop. The states call back into this FilterContext.
 * selectType records each key's chosen type in selectedTypes and forwards the change to every
 * state, while notifyFilterChange builds the request parameters and passes them to the listener.
 * The pop's context is registered as a child, and its feedBackMap is merged into those parameters.
 * getFlattenInfo and applyInput save and restore selectedTypes as flat JSON.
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
import app.filter.FragmentFilterState
import app.res.TaskTabs
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.ui.popup.NiuRenPopView
import org.json.JSONObject

/**
 * The filter bar of the expert task list: order by publish time or reward, and the filter pop
 * (NiuRenPopView: platforms, task types, fans and reward). Its result is the list request's
 * parameters: sortType (HomeFilterBar's type map) and what the pop hands back.
 */
class HomeNiuRenTaskFilterBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FilterContext {

    /**
     * Maps a filter key to its chosen type, and a missing key means nothing is chosen for it.
     */
    private val selectedTypes = ArrayMap<String, Int>()
    private val stateBars = ArrayList<BaseBarState>()
    /**
     * Keyed by each child's context key, so a second child with the same key replaces the first.
     */
    private val childContextList = ArrayMap<String, FilterContext>()
    private var filterListener: ((Map<String, String>) -> Unit)? = null

    init {
        inflate(context, R.layout.home_niuren_filter_bar, this)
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
        stateBars.add(FragmentFilterState(TaskTabs.KEY_SELECT_MORE, this, NiuRenPopView(), context,
            findViewById<View>(R.id.flFilterPop)!!, findViewById<TextView>(R.id.tvFilter)!!, "show_niuren_pop").apply {
            addType(HomeFilterBar.TYPE_10)
            addType(HomeFilterBar.TYPE_11)
        })
    }

    fun setOnFilterChangeListener(listener: ((params: Map<String, String>) -> Unit)?) {
        filterListener = listener
    }

    /** Hands the current request parameters to method. */
    fun dispatchFilterResult(method: (params: Map<String, String>) -> Unit) {
        val params = ArrayMap<String, String>()
        // Each selected time key's type is mapped through the type map to sortType. A type missing
        // from the map adds no sortType, and if several time keys are selected, the one met later
        // in the map's iteration wins.
        selectedTypes.forEach { (key, type) ->
            if ((HomeFilterBar.getTimeKeySet().value as Set<*>).contains(key)) {
                ((HomeFilterBar.getTypeMap().value as Map<*, *>)[type] as Int?)?.let { params["sortType"] = it.toString() }
            }
        }
        // Child parameters are added after sortType, so a child's own "sortType" entry would
        // replace it.
        childContextList.values.forEach { child -> child.feedBackMap?.let { params.putAll(it) } }
        method(params)
    }

    fun resetDefault() {
        selectedTypes.clear()
        stateBars.forEach { it.clearStatus() }
        // The default is left to the publish-time view's own click handling rather than written
        // into selectedTypes here.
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
        dispatchFilterResult { params -> filterListener?.invoke(params) }
    }

    override fun getCurType(key: String): Int? = selectedTypes[key]

    override fun removeKey(key: String) {
        // Removing a key of a plain state does not report a change, while the pop's key does.
        selectedTypes.remove(key)
        // The pop reports its key when it closes: the list follows its new choice.
        if (childContextList.containsKey(key)) notifyFilterChange(key)
    }

    override fun addKey(key: String, type: Int, extra: String?) {}

    override fun attachParent(parentContext: FilterContext) {
        registerChild(parentContext)
    }

    override fun registerChild(childContext: FilterContext?) {
        childContext?.let { childContextList[it.contextKey] = it }
    }

    override fun getChildList(): Map<String, FilterContext> = childContextList

    override fun getParentContext(): FilterContext? = null

    override fun getChildContext(childKey: String): FilterContext? = childContextList[childKey]

    override fun getContextKey(): String = TaskTabs.TAB_KEY_NIUREN

    override fun getFeedBackMap(): Map<String, String>? = null
}
