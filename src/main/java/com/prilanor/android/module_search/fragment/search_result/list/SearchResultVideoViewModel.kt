/*
 * Loads video search results for a keyword, pages through them and feeds them to a data-bound list
 * whose first item is a header string followed by the result rows. A search goes through
 * refreshData, which resets the paging cursor, runs the call from getRespCall on viewModelScope
 * and hands the body to dealRespData; that stores the new cursor, updates the empty view and
 * replaces listObs. Load-more keeps the stored cursor and appends instead. onResumeX triggers the
 * first load once and reloads whenever the first search-history title differs from searchKey,
 * while onDestroyX clears that state so the next resume loads again.
 */
package com.prilanor.android.module_search.fragment.search_result.list

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.module_search.BR
import com.prilanor.android.module_search.R
import com.prilanor.android.module_search.bean.MatchedCategory
import com.prilanor.android.module_search.bean.SEARCH_TYPE
import com.prilanor.android.module_search.bean.SearchResultBean
import com.prilanor.android.module_search.bean.SearchVideoItem
import app.search3.SearchRepository as SearchResultModel
import app.search2.SearchHistory
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import retrofit2.Call
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil

class SearchResultVideoViewModel:BaseSearchResultViewModel<SearchResListViewModelEvent,SearchResultModel>() {
    /**
     * Guards the one-time load in onResumeX; reset to false in onDestroyX.
     */
    var isDataLoaded = false
    override fun createViewModelEvent(): SearchResListViewModelEvent {
        return SearchResListViewModelEvent()
    }
    /**
     * A body set here is shown by tryLoadData without a network call, then cleared, so it is used
     * at most once.
     */
    var searchResultBean: SearchResultBean? = null

    val countObs = ObservableField<String>()
    var searchKey =""
    /**
     * Set in init to the index of VIDEO.
     */
    val typeIndex = ObservableInt()

    val matchItem =  MatchedCategory()

    val listObs = ObservableArrayList<SearchVideoItem>()

     init {

         // The empty string is inserted before listObs so that it becomes the header row, through
         // the String mapping in binding, and the result rows follow it.
         typeIndex.set(getSearchType().index)
        getItems().insertItem("")
         getItems().insertList(listObs)
    }

    override fun getSearchType(): SEARCH_TYPE {
        return SEARCH_TYPE.VIDEO
    }

    override fun createModel(): SearchResultModel {
        return SearchResultModel()
    }

    override fun getItemBinding(): OnItemBindClass<Any> {
        return binding
    }

    override fun getSearchViewModelEvent(): SearchResListViewModelEvent {
        return getViewModelEvent()
    }


    fun onNoResultClick(){
        JumpUtil.openUrl("/addBigGun/index")
    }



    fun httpLoadData(searchKey: String) {
        this.searchKey = searchKey
        refreshData(false, searchKey)
    }

    /**
     * Without a preset body this searches searchKey, or the first history title when searchKey is
     * empty. Otherwise it shows the preset body and sets searchKey to the first history title, so
     * the check in onResumeX that runs right after finds them equal and does not search again.
     */
    fun tryLoadData(){
        if (searchResultBean==null){
            httpLoadData(
                if (searchKey.isEmpty()) SearchHistory.getFirstTitle() else searchKey
            )
        }else{
            dealRespData(searchResultBean!!)
            searchResultBean = null
            searchKey = SearchHistory.getFirstTitle()
        }

    }

    fun dealRespData(resultBean:SearchResultBean ) {
        setWp(resultBean.wp)
        isAlyLoadingSuccess = true
        // Passes true while the server reports more pages, that is, while isEnd is false.
        onNetSuccess(!resultBean.isEnd)

        // The count text and rows are rewritten only for a non-empty page; the empty flag is
        // posted either way.
        setEmptyView(resultBean.getList().isEmpty())
        if (!resultBean.getList().isEmpty()) {
            setCountStr(resultBean.count)
            setItemView(resultBean)
        }
    }

    override fun addItemView(resultBean: SearchResultBean) {
        if (!resultBean.getList().isEmpty()) {
            listObs.addAll(getListData<SearchVideoItem>(resultBean.getList(), SearchVideoItem::class.java))
        }
    }

    /**
     * Replaces the rows and is used for a first page; addItemView appends and is used for later
     * pages.
     */
    override fun setItemView(resultBean: SearchResultBean) {
        listObs.clear()
        val temp = getListData<SearchVideoItem>(resultBean.getList(), SearchVideoItem::class.java)
        listObs.addAll(
            temp
        )
    }

    fun onItemClick(link: String) {
        val activity = AppForegroundUtil.topActivity
        JumpUtil.jumpToParsing(activity!!,link)
    }

    override fun onLoadMore() {
        super.onLoadMore()
        httpLoadMore(searchKey)
    }

    override fun onDestroyX() {
        super.onDestroyX()
        searchKey = ""
        isDataLoaded = false
    }

    override fun onRefresh() {
        super.onRefresh()
        refreshData(true, searchKey)
    }

    override fun onResumeX() {
        super.onResumeX()
        if (!isDataLoaded) {
            isDataLoaded = true
            tryLoadData()
        }

        // This local shadows the property, so this.searchKey is the value shown so far. For
        // example, if history now starts with "cat" and the list shows "dog", "cat" is searched.
        val searchKey = SearchHistory.getFirstTitle()
        if (searchKey.isNotEmpty() && searchKey != this.searchKey){
            httpLoadData(searchKey)
            this.searchKey = searchKey
        }
    }

    override fun getRespCall(
        key: String,
        wp: String?,
        bizType: String
    ): Call<ResponseBody<SearchResultBean>> {
        return model.search(key, wp, bizType)
    }

    /**
     * Unlike refreshData, this does not reset wp, so the request continues from the cursor saved
     * by the previous page.
     */
    fun httpLoadMore(searchKey: String) {
        viewModelScope.launch {
            val call: Call<ResponseBody<SearchResultBean>> =
                getRespCall(searchKey,  wp, getSearchType().type)
            val data = execute(call,  false)
            if (data != null) {
                setWp(data.wp)
                onNetSuccess(!data.isEnd)
                addItemView(data!!)
            }
        }
    }

    /**
     * Puts visibility, type and key into the shared event object before posting it under
     * "isChildEmptyShow".
     */
    fun  setEmptyView(isShowEmpty: Boolean) {
        getSearchViewModelEvent().setEmptyVisible(isShowEmpty)
        getSearchViewModelEvent().setSearchType(getSearchType())
        getSearchViewModelEvent().setSearchKey(searchKey)
        postViewModelEvent("isChildEmptyShow")
    }

     fun refreshData(isRefresh:Boolean, searchKey:String) {
        // The cursor is cleared before getRespCall reads wp, so every refresh or new search starts
        // from the first page.
        setWp("")
        viewModelScope.launch {
            val call: Call<ResponseBody<SearchResultBean>> =
                getRespCall(searchKey,   wp, getSearchType().type)
            val data = execute(
                call,
                !isRefresh
            )
            if (data != null) {
                dealRespData(data!!)
            }
        }

    }

    // Header row is bound from a String item, result rows from SearchVideoItem
    val binding= OnItemBindClass<Any>()
     .map(
        String::class.java,
        object : OnItemBind<String> {
            // The header layout gets this view model and the application as extras.
            override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, item: String) {
                itemBinding.set(BR.type, R.layout.search_vh_header_video_helper).bindExtra(
                    BR.viewModel,
                    this@SearchResultVideoViewModel
                ).bindExtra(BR.context, getApplication())
            }
        }
    ).map(SearchVideoItem::class.java, object:OnItemBind<SearchVideoItem>{
         override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, item: SearchVideoItem) {
            // clearExtras drops extras left on the shared ItemBinding by an earlier bind before
            // this row sets its own.
            itemBinding.clearExtras().set(BR.videoItem, R.layout.search_vh_video_item)
                .bindExtra(BR.viewModel,this@SearchResultVideoViewModel)
                .bindExtra(BR.context, getApplication())
        }
     })

    /**
     * For example, a count of 12 gives "已为您找到12条视频". getSearchType here is always VIDEO, so only
     * that branch runs. A null passed explicitly is appended as "null"; the default 0 applies only
     * when the argument is omitted.
     */
    fun  setCountStr(count: Int? = 0) {
        var builder = StringBuilder()
        builder.append("已为您找到")
        builder.append(count)
        val type = getSearchType()
        when (type) {
            SEARCH_TYPE.AUTHOR -> builder.append("位达人")
            SEARCH_TYPE.VIDEO->builder.append("条视频")
            SEARCH_TYPE.MUSIC -> builder.append("个音乐")
            SEARCH_TYPE.TOPIC -> builder.append("个话题")
            else -> {
            }
        }
        countObs.set(builder.toString())
    }



    // Converts the raw list items to the given class through a Gson round trip
    public fun <T> getListData(list: List<Any>,clz: Class<T>): ArrayList<T> {
        val gson = Gson()

        // Serializing the whole list and parsing each element again with clz turns loosely typed
        // items into instances of clz. An element that does not fit clz makes fromJson throw.
        val jsonString = gson.toJson(list)
        val listStu = ArrayList<T>()
        val jsonElement = JsonParser().parse(jsonString)
        val getArray= jsonElement.asJsonArray
        val numlist = getArray
        for (num in numlist) {
            listStu.add(gson.fromJson(num, clz))
        }
        return listStu
    }

}
