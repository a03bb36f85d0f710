/*
 * Runs the author tab of a search result list. It builds one mixed list of a matched-category
 * banner, a helper header marked by an empty string, and the author rows, and maps each item class
 * to its own layout. The first page goes through dealRespData, which resets the wp cursor, sets
 * the empty view and replaces listObs. Later pages are appended by httpLoadMore, which continues
 * from the previous wp. onResumeX loads once, then reloads whenever the first history title
 * differs from searchKey, and onDestroyX clears both flags so the next resume starts over.
 */
package com.prilanor.android.module_search.fragment.search_result.list

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.module_search.bean.MatchedCategory
import com.prilanor.android.module_search.bean.SEARCH_TYPE
import com.prilanor.android.module_search.bean.SearchAuthorItem
import com.prilanor.android.module_search.bean.SearchResultBean
import app.search2.SearchHistory
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import app.search3.SearchRepository
import com.prilanor.android.module_search.BR as BindingVariables
import com.prilanor.android.lite.R
import retrofit2.Call
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil

class SearchResultAuthorViewModel :
    BaseSearchResultViewModel<SearchResListViewModelEvent, SearchRepository>() {

    val countObs = ObservableField<String>()
    var searchKey: String = ""
    val typeIndex = ObservableInt()
    /**
     * The banner row always holds this fixed instance, while the category shown on the banner is
     * read from matchedCategoryObs.
     */
    val matchItem = MatchedCategory()
    val matchedCategoryObs = ObservableField<MatchedCategory>()

    val listObs = ObservableArrayList<SearchAuthorItem>()

    /**
     * Insertion order fixes the row order: banner first, helper header second, authors after.
     * listObs goes in as a live list, so later clear and addAll calls show up without inserting it
     * again.
     */
    init {
        typeIndex.set(getSearchType().index)
        getItems().insertItem(matchItem)
        // The empty string only marks a row, and the String mapping below binds it to the author
        // helper header.
        getItems().insertItem("")
        getItems().insertList(listObs)
    }

    /**
     * If this is set before the first resume, tryLoadData renders it instead of making a request.
     */
    var searchResultBean: SearchResultBean? = null
    var isDataLoaded = false
    /**
     * The mapping is chosen by the item's class. The viewModel extra lets each layout call the
     * click handlers below.
     */
    val binding: OnItemBindClass<Any> =
        OnItemBindClass<Any>().map(MatchedCategory::class.java, object : OnItemBind<MatchedCategory> {
            override fun onItemBind(
                itemBinding: ItemBinding<*>,
                i: Int,
                matchedCategory: MatchedCategory
            ) {
                itemBinding.clearExtras()
                    .set(BindingVariables.category, R.layout.search_vh_header_banner).bindExtra(
                            BindingVariables.viewModel,
                            this@SearchResultAuthorViewModel
                        )
                    .bindExtra(BindingVariables.context, getApplication())
            }
        }).map(String::class.java, object : OnItemBind<String> {
            override fun onItemBind(itemBinding: ItemBinding<*>, i: Int, type: String) {
                itemBinding.set(
                    BindingVariables.type,
                    R.layout.search_vh_header_author_helper
                ).bindExtra(
                    BindingVariables.viewModel,
                    this@SearchResultAuthorViewModel
                )
                    .bindExtra(BindingVariables.context, getApplication())
            }
        }).map(SearchAuthorItem::class.java, object : OnItemBind<SearchAuthorItem> {
            override fun onItemBind(itemBinding: ItemBinding<*>, i: Int, item: SearchAuthorItem) {
                itemBinding.clearExtras()
                    .set(BindingVariables.authorItem, R.layout.search_vh_author_item).bindExtra(
                            BindingVariables.viewModel,
                            this@SearchResultAuthorViewModel
                        )
                    .bindExtra(BindingVariables.context, getApplication())
            }
        })
    override fun createViewModelEvent() = SearchResListViewModelEvent()
    override fun getSearchViewModelEvent() = getViewModelEvent()
    override fun getSearchType() = SEARCH_TYPE.AUTHOR
    override fun getItemBinding() = binding
    /**
     * The history check catches a new search. For example, with searchKey "a" and first title "b",
     * it loads "b" and stores it. After the first load, searchKey already equals the first title,
     * so no second request follows.
     */
    override fun onResumeX() {
        super.onResumeX()
        if (!isDataLoaded) {
            isDataLoaded = true
            tryLoadData()
        }
        val firstTitle = SearchHistory.instance.getFirstTitle()
        if (firstTitle.isNotEmpty() && firstTitle != searchKey) {
            httpLoadData(firstTitle)
            searchKey = firstTitle
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // It reloads the current key, and passing true makes execute receive false as its second
        // argument.
        refreshData(true, searchKey)
    }

    override fun onDestroyX() {
        super.onDestroyX()
        searchKey = ""
        isDataLoaded = false
    }

    override fun createModel() = SearchRepository()

    override fun getRespCall(key: String, wp: String?, bizType: String): Call<ResponseBody<SearchResultBean>> =
        (model as SearchRepository).search(key, wp, bizType)

    fun httpLoadData(searchKey: String) {
        this.searchKey = searchKey
        refreshData(false, searchKey)
    }

    fun refreshData(isRefresh: Boolean, searchKey: String) {
        // Resetting wp makes the request start from the first page instead of continuing the
        // previous cursor.
        wp = ""
        viewModelScope.launch {
            val execute = execute(getRespCall(searchKey, wp, getSearchType().type), !isRefresh)
            // A null result is ignored, and the current rows stay as they are.
            if (execute != null) {
                dealRespData(execute)
            }
        }
    }

    override fun onLoadMore() {
        super.onLoadMore()
        httpLoadMore(searchKey)
    }

    fun httpLoadMore(searchKey: String) {
        viewModelScope.launch {
            // This uses the wp left by the previous page and stores the new one before appending.
            // onNetSuccess is told whether more pages remain.
            val execute = execute(getRespCall(searchKey, wp, getSearchType().type), false)
            if (execute != null) {
                wp = execute.wp
                onNetSuccess(!execute.isEnd)
                addItemView(execute)
            }
        }
    }

    fun tryLoadData() {
        // A preloaded bean is rendered once and then dropped. The key is synced to history so that
        // onResumeX does not request it again.
        searchResultBean?.run {
            dealRespData(this)
            searchResultBean = null
            searchKey = SearchHistory.instance.getFirstTitle()
        } ?: run {
            // With no key yet, it falls back to the first history title.
            httpLoadData(if (searchKey.isEmpty()) SearchHistory.instance.getFirstTitle() else searchKey)
        }
    }

    fun dealRespData(resultBean: SearchResultBean) {
        wp = resultBean.wp
        isAlyLoadingSuccess = true
        onNetSuccess(!resultBean.isEnd)
        setEmptyView(resultBean.list.isEmpty())
        // When the list is empty, only the empty view changes, and countObs and listObs keep their
        // earlier values.
        if (resultBean.list.isNotEmpty()) {
            setCountStr(resultBean.count)
            setItemView(resultBean)
        }
    }

    fun setEmptyView(isShowEmpty: Boolean) {
        // The visibility, type and key are filled in first, then the event is posted under
        // "isChildEmptyShow".
        getSearchViewModelEvent().setEmptyVisible(isShowEmpty)
        getSearchViewModelEvent().setSearchType(getSearchType())
        getSearchViewModelEvent().setSearchKey(searchKey)
        postViewModelEvent("isChildEmptyShow")
    }

    override fun addItemView(resultBean: SearchResultBean) {
        // This appends to the existing rows, unlike setItemView, which replaces them.
        if (resultBean.list.isNotEmpty()) {
            listObs.addAll(getListData(resultBean.list, SearchAuthorItem::class.java))
        }
    }

    override fun setItemView(resultBean: SearchResultBean) {
        matchedCategoryObs.set(resultBean.matchedCategory)
        listObs.clear()
        val listData = getListData(resultBean.list, SearchAuthorItem::class.java)
        listObs.addAll(listData)
    }


    fun setCountStr(count: Int? = 0) {
        // For example, count 12 with AUTHOR gives the prefix, 12, then the author suffix. The
        // default 0 applies only when the argument is omitted, and an explicit null appends
        // "null".
        val count1 = StringBuilder("已为您找到").append(count)
        when (getSearchType()) {
            SEARCH_TYPE.AUTHOR -> count1.append("位达人")
            SEARCH_TYPE.VIDEO -> count1.append("条视频")
            SEARCH_TYPE.MUSIC -> count1.append("个音乐")
            SEARCH_TYPE.TOPIC -> count1.append("个话题")
            else -> {}
        }
        countObs.set(count1.toString())
    }

    fun onNoResultClick() {
        JumpUtil.openUrl("/addBigGun/index")
    }

    //打开匹配分类的link
    fun onBannerClick() {
        // Nothing happens when there is no matched category or its link is null.
        matchedCategoryObs.get()?.run {
            link?.run {
                JumpUtil.jumpToParsing(AppForegroundUtil.topActivity!!, this)
            }
        }
    }

    fun onItemClick(link: String) {
        // Opens the link through JumpUtil on the current foreground activity.
        JumpUtil.jumpToParsing(AppForegroundUtil.topActivity!!, link)
    }

    //经 Gson 序列化后逐个转换为指定类型
    fun <T> getListData(list: List<Any>, clz: Class<T>): ArrayList<T> {
        // Each element is serialized and parsed back separately as clz, matching fields by name.
        // Order is kept, and an empty list yields an empty result.
        val gson = Gson()
        val result = ArrayList<T>()
        val json = gson.toJson(list)
        val jsonArray = JsonParser().parse(json).asJsonArray
        for (jsonElement in jsonArray) {
            val indexBean = gson.fromJson<T>(jsonElement, clz)
            result.add(indexBean)
        }
        return result
    }


}
