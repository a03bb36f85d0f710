package com.prilanor.android.homemodule.classmall.ui.activity

import android.view.View
import app.util3.setSafeClickDefault
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.classmall.ui.fragment.ClassDetailFragment
import com.prilanor.android.homemodule.classmall.viewmodel.ClassDetailViewModel
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.uikit.common.QDActionBar
import res.R

/**
 * Host of the course detail (/classmall/classDetail, extra "courseId" as a string): the course's
 * detail pictures in ClassDetailFragment; a tap on its error row loads them again; buy opens the
 * order confirm page with the course's pre-order.
 */
@Route(path = "/classmall/classDetail")
class ClassDetailActivity : JetPackBaseVMActivity<ClassDetailViewModel>() {

    override fun getContentViewLayoutRes(): Int = R.layout.act_class_detail

    override fun useQDActionBar(): QDActionBar? = findViewById(R.id.qdActionBar)

    override fun getViewModelClass(): Class<ClassDetailViewModel> = ClassDetailViewModel::class.java

    override fun afterOnCreate() {
        val vm = getViewModel()
        vm.courseId = intent.getStringExtra("courseId") ?: ""
        vm.currentCourseId = vm.courseId.toLongOrNull() ?: -1L
        val detail = ClassDetailFragment()
        detail.setImageDateAndCallBack(vm.detailImages) { vm.reloadData() }
        supportFragmentManager.beginTransaction().replace(R.id.flDetail, detail).commitNow()
        vm.reloadData()
        findViewById<View>(R.id.tvBuy).setSafeClickDefault { vm.buy() }
    }

    override fun registerDataObservers() {}
}
