/*
 * Drives the topic tab of search results: it requests topic pages through the repository's search
 * call, turns each raw list entry into a SearchTopicItem by a Gson round trip, and feeds them to a
 * data-bound list whose first row is a header. The first load either renders a cached
 * SearchResultBean or sends a request; each response's wp is stored with setWp and sent by the
 * next load-more, while a full load clears it first. onResumeX loads once per lifetime and reloads
 * whenever SearchHistory's first title differs from searchKey, and onDestroyX clears that state so
 * the next resume loads again.
 */
package com.prilanor.android.module_search.fragment.search_result.list

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import app.search2.SearchHistory
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.module_search.bean.MatchedCategory
import com.prilanor.android.module_search.bean.SEARCH_TYPE
import com.prilanor.android.module_search.bean.SearchResultBean
import com.prilanor.android.module_search.bean.SearchTopicItem
import app.search3.SearchRepository as SearchResultModel
import com.prilanor.android.module_search.BR
import res.R
import kotlinx.coroutines.launch
import retrofit2.Call

class SearchResultTopicViewModel :
    BaseSearchResultViewModel<SearchResListViewModelEvent, SearchResultModel>() {

    /**
     * Keyword of the last request, empty until the first load; onResumeX compares it with
     * SearchHistory's first title to decide whether to reload.
     */
    var searchKey: String = ""
    /**当前search item 是否打开过*/
    var isDataLoaded = false

    /** 用来持有首次进入时, 已经加载到的数据. 如果为null, 表示需要重新加载数据*/
    var searchResultBean: SearchResultBean? = null

    /**
     * Picks a layout by row class: String rows use the header layout and SearchTopicItem rows use
     * the topic item layout, both bound to this view model and the application.
     */
    val binding: OnItemBindClass<Any> = OnItemBindClass<Any>()
        .map(String::class.java, object : OnItemBind<String> {//header
            override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, type: String) {
                itemBinding.set(BR.type, R.layout.search_vh_header_topic_helper)
                    .bindExtra(BR.viewModel, this@SearchResultTopicViewModel)
                    .bindExtra(BR.context, getApplication())
            }
        })
        .map(SearchTopicItem::class.java, object : OnItemBind<SearchTopicItem> {//话题数据
            override fun onItemBind(
                itemBinding: ItemBinding<Any>,
                position: Int,
                item: SearchTopicItem
            ) {
                itemBinding.clearExtras()
                    .set(BR.item, R.layout.search_vh_topic_item)
                    .bindExtra(BR.viewModel, this@SearchResultTopicViewModel)
                    .bindExtra(BR.context, getApplication())

            }
        })

    override fun getItemBinding(): OnItemBindClass<Any> {
        return binding
    }

    override fun getSearchType(): SEARCH_TYPE {
        return SEARCH_TYPE.TOPIC
    }

    override fun getRespCall(
        key: String,
        wp: String?,
        bizType: String
    ): Call<ResponseBody<SearchResultBean>> {

        return model.search(key, wp, bizType)
    }

    override fun getSearchViewModelEvent(): SearchResListViewModelEvent {
        return getViewModelEvent()
    }

    //匹配信息
    val matchItem: MatchedCategory = MatchedCategory()

    //数量信息
    val countObs = ObservableField<String>()

    //搜索类型下标
    val typeIndex = ObservableInt()

    //数据
    val listObs = ObservableArrayList<SearchTopicItem>()

    /**
     * The empty-string header is inserted before listObs, so the header stays at position 0 above
     * every topic row however listObs changes.
     */
    init {
        typeIndex.set(getSearchType().index)
        getItems().insertItem("")
        getItems().insertList(listObs)
    }

    /**点击 暂无内容*/
    fun onNoResultClick() {
        JumpUtil.openUrl("/addBigGun/index")
    }
    /**@param isShowEmpty 控制 FrEmpty 是否显示*/
    fun setEmptyView(isShowEmpty: Boolean) {
        // The three setters fill the event object before the "isChildEmptyShow" post, so whatever
        // handles the post reads the flag, type and key of this call.
        getSearchViewModelEvent().setEmptyVisible(isShowEmpty)
        getSearchViewModelEvent().setSearchType(getSearchType())
        getSearchViewModelEvent().setSearchKey(searchKey)
        postViewModelEvent("isChildEmptyShow")
    }

    override fun createViewModelEvent(): SearchResListViewModelEvent {
        return SearchResListViewModelEvent()
    }


    override fun onLoadMore() {
        super.onLoadMore()
        httpLoadMore(searchKey)
    }

    /**
     * With no cached bean it requests searchKey, or SearchHistory's first title when searchKey is
     * empty. Otherwise it renders the cached bean once and drops it, so a later call requests
     * again, and sets searchKey to the history title so onResumeX does not request the same key
     * again.
     */
    fun tryLoadData() {
        searchResultBean.run {
            if (this == null) httpLoadData(if (searchKey.isEmpty()) SearchHistory.instance.getFirstTitle() else searchKey)
            else {
                dealRespData(this)
                searchResultBean = null
                searchKey = SearchHistory.instance.getFirstTitle()
            }
        }
    }

    /**重新加载数据*/
    fun httpLoadData(searchKey: String) {
        this.searchKey = searchKey
        refreshData(false, searchKey)
    }

    /**
     * @param isRefresh 区分 刷新 与 首次打开
     * @param searchKey 搜索关键词
     */
    fun refreshData(isRefresh: Boolean, searchKey: String) {
        // Clearing wp makes this a first-page request; isRefresh only changes the second argument
        // passed to execute.
        setWp("")
        viewModelScope.launch {
            val response = getRespCall(searchKey, wp, getSearchType().type)
            val result = execute(response, !isRefresh)
            // A null result leaves the list and paging state untouched.
            result?.run {
                dealRespData(result)
            }
        }
    }

    /**
     * 加载更多时
     * @param searchKey 搜索关键词 */
    fun httpLoadMore(searchKey: String) {
        viewModelScope.launch {
            val response = getRespCall(searchKey, wp, getSearchType().type)
            val result = execute(response, false)
            result?.run {
                // Inside run, wp and isEnd resolve to the response's own fields, so the stored
                // cursor moves to the page just received.
                setWp(wp)
                onNetSuccess(!isEnd)
                addItemView(result)
            }
        }
    }

    /**处理请求回来的数据*/
    fun dealRespData(respBody: SearchResultBean) {
        // Paging state and the success flag are updated even for an empty response, but count and
        // rows are replaced only when the list is non-empty, so an empty response leaves the
        // previous rows in listObs.
        respBody.run {
            setWp(wp)
            isAlyLoadingSuccess = true
            onNetSuccess(!isEnd)
            setEmptyView(list.isNullOrEmpty())//没有内容时, 显示输入数据为空的view
            if (!list.isNullOrEmpty()) {
                setCountStr(count)
                setItemView(this@run)
            }
        }
    }

    /**解析初始获数据*/
    override fun setItemView(resultBean: SearchResultBean) {
        // Clearing first makes a full load replace earlier pages instead of appending to them.
        listObs.clear()
        //分割类型
        listObs.addAll(
            getListData(
                resultBean.list,
                SearchTopicItem::class.java
            )
        )

    }


    /**解析更多数据*/
    override fun addItemView(resultBean: SearchResultBean) {
        //分割类型
        if (!resultBean.list.isNullOrEmpty())
            // Appends, so rows from earlier pages stay in place.
            listObs.addAll(
                getListData<SearchTopicItem>(
                    resultBean.list,
                    SearchTopicItem::class.java
                )
            )
    }

    fun onItemClick(link: String) {
        JumpUtil.jumpToParsing(AppForegroundUtil.topActivity!!, link)
    }

    /**设置总条数*/
    fun setCountStr(count: Int? = 0) {
        // For TOPIC with count 12 this yields "已为您找到12个话题"; a null count appends "null", and types
        // outside the four cases get nothing after the number.
        val sb = StringBuilder("已为您找到")
        sb.append(count)
        when (getSearchType()) {
            SEARCH_TYPE.VIDEO -> {
                sb.append("条视频")
            }
            SEARCH_TYPE.AUTHOR -> {
                sb.append("位达人")
            }
            SEARCH_TYPE.MUSIC -> {
                sb.append("个音乐")
            }
            SEARCH_TYPE.TOPIC-> {
                sb.append("个话题")
            }
            else -> {
            }
        }
        countObs.set(sb.toString())
    }

    /**Any类型的list数据转成需要的bean数据*/
    fun <T> getListData(list: List<Any>, clz: Class<T>): ArrayList<T> {
        // The whole list is written to JSON and each array element is parsed back as clz, so
        // untyped entries become typed beans.
        val gson = Gson()
        val jsonList = gson.toJson(list)
        val jsonArray = JsonParser().parse(jsonList).asJsonArray
        val arrayList = arrayListOf<T>()
        jsonArray.forEach {
            arrayList.add(gson.fromJson(it, clz))
        }

        return arrayList
    }

    /**
     * Example: searchKey "a" and history title "b" calls httpLoadData("b"), which sets searchKey
     * to "b", so the next resume with the same title sends no request.
     */
    override fun onResumeX() {
        super.onResumeX()
        if (!isDataLoaded) {
            isDataLoaded = true
            tryLoadData()

        }
        SearchHistory.instance.getFirstTitle().let {
            if (it.isNotEmpty() && it != searchKey) {
                httpLoadData(it)
                searchKey = it
            }
        }
    }

    /**
     * Clearing both makes the next onResumeX run tryLoadData and compare against an empty key.
     */
    override fun onDestroyX() {
        super.onDestroyX()
        isDataLoaded = false
        searchKey = ""
    }

    override fun onRefresh() {
        super.onRefresh()
        // A pull refresh keeps the current keyword, and refreshData starts it again from the first
        // page.
        refreshData(true, searchKey)
    }

    override fun createModel() = SearchResultModel()
}
