/*
 * Routed at /addBigGun/index through ARouter. It only gives BaseMvvmActivity the
 * search_activity_collect_user layout and the CollectUserViewModel class, adding no behaviour of
 * its own.
 */
package com.prilanor.android.module_search.activity.collect

import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.lite.R
import com.prilanor.android.module_search.databinding.SearchActivityCollectUserBinding

/**
 * 收录达人: 粘贴达人主页链接, 查到后收录
 */
@Route(path = "/addBigGun/index")
class CollectUserActivity : BaseMvvmActivity<SearchActivityCollectUserBinding, CollectUserViewModel>() {

    override fun getLayout() = R.layout.search_activity_collect_user

    override fun getViewModelClass() = CollectUserViewModel::class.java
}
