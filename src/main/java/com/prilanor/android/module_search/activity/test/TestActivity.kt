/*
 * Routed at /search/testActivity through ARouter. It only gives BaseMvvmActivity the
 * search_activity_test layout and the TestViewModel class, with no behaviour of its own.
 */
package com.prilanor.android.module_search.activity.test

import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.lite.R
import com.prilanor.android.module_search.databinding.SearchActivityTestBinding

/**
 * 搜索模块的测试页: 匹配分类的横幅
 */
@Route(path = "/search/testActivity")
class TestActivity : BaseMvvmActivity<SearchActivityTestBinding, TestViewModel>() {

    override fun getLayout() = R.layout.search_activity_test

    override fun getViewModelClass() = TestViewModel::class.java
}
