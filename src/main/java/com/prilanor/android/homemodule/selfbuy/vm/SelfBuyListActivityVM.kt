/*
 * Loads the self-buy category list, chooses which category to select from the current cid, and
 * publishes the result through categoryData. Each refresh reloads categories and, until one is
 * stored, the "more" link, both through the base async helper.
 */
package com.prilanor.android.homemodule.selfbuy.vm

import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import app.util3.liveDataOf
import com.prilanor.android.common.bean.CommonAgreementRes
import com.prilanor.android.homemodule.selfbuy.SelfBuyService
import com.prilanor.android.homemodule.ui.bean.CategoryBean
import com.prilanor.android.homemodule.ui.bean.SelfBuyCategoryListBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import service.CommonService

class SelfBuyListActivityVM : JetPackBaseViewModel() {

    private val service by lazy { ApiClient.getInstance().create(SelfBuyService::class.java) }

    /**
     * Selected category id; after each non-empty load it becomes the selected category's cid.
     */
    var cid = 0L


    // first: current cid not found in the list, second: selected index, third: categories
    val categoryData: MutableLiveData<Triple<Boolean, Int, MutableList<CategoryBean>>> = liveDataOf()


    var moreLink: String? = null

    private fun getCategoryList() {
        async<SelfBuyCategoryListBean> {
            request { service.getCategoryList(1) }
            onSuccess {
                it?.list?.let { list ->
                    var idx = 0
                    var error = true
                    // The last match wins; with no match idx stays 0, so cid 7 against cids [3, 5]
                    // selects index 0, sets cid to 3 and posts Triple(true, 0, list).
                    list.forEachIndexed { index, categoryBean ->
                        if (categoryBean.cid == cid) {
                            idx = index
                            error = false
                        }
                    }
                    // An empty list still posts Triple(true, 0, list), leaving cid unchanged.
                    if (list.isNotEmpty()) cid = list[idx].cid
                    categoryData.value = Triple(error, idx, list)
                }
                // Runs even when the list is null, so refresh ends without posting data.
                finishRefresh()
            }
            onError { _, _ ->
                finishRefresh()
            }
        }
    }

    fun onRefresh() {
        getCategoryList()
        if (moreLink.isNullOrEmpty()) {
            loadMoreLink()
        }
    }

    private fun loadMoreLink() {
        async<CommonAgreementRes> {
            request { ApiClient.getInstance().create(CommonService::class.java).getCommonAgreement("goodsMiniAppUrl") }
            onSuccess {
                // A null agreement leaves moreLink null, so the next refresh requests it again.
                moreLink = it?.agreement
            }
        }
    }

}
