/*
 * Drives the music tab of search results. It shows a header entry and a bindable list of music
 * items, and loads the list page by page through the search model. On resume it either consumes a
 * prefetched SearchResultBean or requests the first history title, and it reloads whenever that
 * title changes. First loads and refreshes pass through dealRespData, which stores the wp cursor,
 * reports whether more pages remain, toggles the empty view and replaces the list, while load-more
 * appends instead. Raw list entries are round-tripped through Gson into SearchMusicItem before
 * reaching listObs, and a class-keyed binding picks the layout for each entry.
 */
package com.prilanor.android.module_search.fragment.search_result.list

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.module_search.bean.MatchedCategory
import com.prilanor.android.module_search.bean.SEARCH_TYPE
import com.prilanor.android.module_search.bean.SearchMusicItem
import com.prilanor.android.module_search.bean.SearchResultBean
import app.search3.SearchRepository as SearchResultModel
import com.prilanor.android.module_search.BR
import res.R
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import app.search2.SearchHistory
import kotlinx.coroutines.launch
import retrofit2.Call

class SearchResultMusicViewModel : BaseSearchResultViewModel<SearchResListViewModelEvent,SearchResultModel>(){

    /**
     * Holds the text built by setCountStr, for example "已为您找到12个音乐" for a count of 12.
     */
    val countObs = ObservableField<String>()
    var searchKey: String = ""

    val typeIndex = ObservableInt()

    val matchItem = MatchedCategory()

    /**
     * A prefetched result that tryLoadData shows once and then clears, so any later load goes to
     * the network.
     */
    var searchResultBean: SearchResultBean? = null

    val listObs = ObservableArrayList<SearchMusicItem>()

    override fun getSearchType(): SEARCH_TYPE {
        return SEARCH_TYPE.MUSIC
    }
    override fun getSearchViewModelEvent(): SearchResListViewModelEvent {
        return getViewModelEvent()
    }
    //默认显示搜索结果
    init {

        typeIndex.set(getSearchType().index)


        // The empty string is the header entry, and the String branch of binding gives it the
        // header layout. Inserting it before listObs keeps it above every music item.
        getItems().insertItem("")

        getItems().insertList(listObs)
    }
    fun onNoResultClick(){

        JumpUtil.openUrl("/addBigGun/index")
    }


    //是否请求过数据
    var isDataLoaded: Boolean = false

    override fun onResumeX() {
        super.onResumeX()
        // The first load runs once per lifecycle, until onDestroyX clears the flag.
        if (!isDataLoaded) {
            isDataLoaded = true
            tryLoadData()
        }
        // After that, if the first history title differs from the current key, a fresh load starts
        // and the title becomes the new key.
        val title = SearchHistory.getFirstTitle()

        if (title.isNotEmpty() && title != searchKey) {
            httpLoadData(title)
            searchKey = title
        }
    }

    fun tryLoadData(){
        // A prefetched bean takes priority over a request. Otherwise the current key is used, and
        // the first history title is used when the key is empty.
        searchResultBean?.let {
            dealRespData(it)
            searchResultBean = null
            searchKey = SearchHistory.getFirstTitle()
        }?: kotlin.run {
            if(searchKey.isEmpty()){

                httpLoadData(SearchHistory.getFirstTitle())
            }else{
                httpLoadData(searchKey)
            }
        }

    }

    override fun onRefresh() {
        super.onRefresh()
        refreshData(true,searchKey)
    }
    //头部标题与音乐条目分别绑定各自的布局
    val binding = OnItemBindClass<Any>()
        .map<String>(String::class.java, object :OnItemBind<String>{
            override fun onItemBind(
                    itemBinding: ItemBinding<Any>,
                    position: Int,
                    item: String
            ) {
                itemBinding.set(BR.type, R.layout.search_vh_header_music_helper)
                    .bindExtra(BR.viewModel, this@SearchResultMusicViewModel)
                    .bindExtra(BR.context,getApplication())
            }

        })
        .map<SearchMusicItem>(SearchMusicItem::class.java, object : OnItemBind<SearchMusicItem> {
            override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, item: SearchMusicItem) {

                // clearExtras drops extras left on the ItemBinding by an earlier bind before item,
                // viewModel and context are bound again.
                itemBinding.clearExtras().set(BR.item, R.layout.search_vh_music_item)
                    .bindExtra(BR.viewModel,this@SearchResultMusicViewModel)
                    .bindExtra(BR.context,getApplication())


            }

        })
    override fun getItemBinding(): OnItemBindClass<Any> {
        return binding
    }
    override fun getRespCall(
            key: String,
            wp: String?,
            bizType: String
    ): Call<ResponseBody<SearchResultBean>> {
        return model.search(key, wp, bizType)
    }

    /**
     * Appends a further page. An empty page leaves the list as it is.
     */
    override fun addItemView(resultBean: SearchResultBean) {
        if (resultBean.list.isNotEmpty()) {
            listObs.addAll(getListData(resultBean.list,SearchMusicItem::class.java))


        }
    }
    /**
     * Replaces the whole list, as needed for a first page or a refresh.
     */
    override fun setItemView(resultBean: SearchResultBean){
        listObs.clear()
        listObs.addAll(getListData(resultBean.list,SearchMusicItem::class.java))
    }

    fun onItemClick(link:String) {
        JumpUtil.jumpToParsing(AppForegroundUtil.topActivity!!, link)
    }

    /**
     * 刷新数据
     * @param isRefresh  true：刷新 false：首次加载（显示加载框）
     *  @param searchKey  搜索关键字
     */
    fun refreshData(isRefresh: Boolean, searchKey: String) {
        // Clearing the cursor makes the request start from the first page. The loading dialog is
        // requested only when isRefresh is false.
        setWp("")
        viewModelScope.launch {
            val resultBean = execute(
                    getRespCall(
                            searchKey,
                            wp,
                            getSearchType().type
                    ),
                    !isRefresh
            )
            // 刷新成功数据
            if (resultBean != null) {
                dealRespData(resultBean)
            }
        }
    }
    fun httpLoadMore(searchKey: String) {

        viewModelScope.launch {

            // Sends the wp cursor stored from the previous page. Afterwards the new cursor is
            // stored and isEnd decides whether more pages can load.
            val resultBean = execute(getRespCall(searchKey,wp, this@SearchResultMusicViewModel.getSearchType().type), false)

            if (resultBean != null) {
                setWp(resultBean.wp)
                onNetSuccess(!resultBean.isEnd)
                //有结果，填充数据
                addItemView(resultBean)
            }

        }
    }
    /**
     * Handles both first loads and refreshes. An empty list shows the empty view and leaves
     * listObs and countObs unchanged, while a non-empty list sets the count and replaces the
     * items.
     */
    fun dealRespData(resultBean: SearchResultBean) {
        setWp(resultBean.wp)
        isAlyLoadingSuccess = true
        onNetSuccess(!resultBean.isEnd)
        setEmptyView(resultBean.list.isEmpty())
        if (resultBean.list.isNotEmpty()) {
            setCountStr(resultBean.count)
            setItemView(resultBean)
        }
    }
    /**
     * Fills the event with visibility, type and key before posting "isChildEmptyShow".
     */
    fun setEmptyView(isShowEmpty: Boolean){
        getSearchViewModelEvent().setEmptyVisible(isShowEmpty)
        getSearchViewModelEvent().setSearchType(getSearchType())
        getSearchViewModelEvent().setSearchKey(searchKey)
        postViewModelEvent("isChildEmptyShow")
    }

    /**
     * 立即加载数据
     * @param searchKey  搜索关键字
     */
    fun httpLoadData(searchKey: String) {
        // Stores the key first, so later refresh and load-more calls reuse it.
        this.searchKey = searchKey
        refreshData(false,searchKey)
    }
    override fun createViewModelEvent(): SearchResListViewModelEvent {
        return SearchResListViewModelEvent()
    }

    override fun onDestroyX() {
        super.onDestroyX()
        // Resetting both values lets the next onResumeX run the first load again.
        searchKey = ""
        isDataLoaded = false
    }
    override fun onLoadMore() {
        super.onLoadMore()
        httpLoadMore(searchKey)
    }
    /**
     * 设置数量标题
     */
    fun setCountStr(count:Int? = 0){
        // A null count is appended as the text "null".
        val stringBuilder = StringBuilder("已为您找到")
        stringBuilder.append(count)
        // getSearchType always returns MUSIC in this class, so only the MUSIC branch runs here.
        when(getSearchType()){
            SEARCH_TYPE.AUTHOR -> {
                stringBuilder.append("位达人")
            }
            SEARCH_TYPE.VIDEO -> {
                stringBuilder.append("条视频")
            }
            SEARCH_TYPE.MUSIC -> {
                stringBuilder.append("个音乐")
            }
            SEARCH_TYPE.TOPIC -> {
                stringBuilder.append("个话题")
            }
        }
        countObs.set(stringBuilder.toString())
    }

    /**
     * 通过 Gson 将列表逐项转换为指定类型
     */
    fun <T> getListData(list: List<Any>, clz: Class<T>): ArrayList<T> {
        // Serializes the whole list to JSON and parses each element back as clz, which turns
        // untyped entries into typed objects. An empty list gives an empty result.
        val gson = Gson()
        val json = gson.toJson(list)
        val result = ArrayList<T>()
        val asJsonArray = JsonParser().parse(json).asJsonArray
        for (element in asJsonArray) {
            result.add(gson.fromJson(element, clz))
        }
        return result
    }

    override fun createModel(): SearchResultModel {
        return SearchResultModel()
    }
}
