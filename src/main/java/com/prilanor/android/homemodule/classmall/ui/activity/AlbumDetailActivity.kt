package com.prilanor.android.homemodule.classmall.ui.activity

import android.view.View
import app.util3.setSafeClickDefault
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.classmall.ui.fragment.ClassDetailAlbumFragment
import com.prilanor.android.homemodule.classmall.ui.fragment.ClassDetailFragment
import com.prilanor.android.homemodule.classmall.viewmodel.ClassDetailViewModel
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.uikit.common.QDActionBar
import res.R

/**
 * Host of the album detail (/classmall/albumDetails, extra "albumId" as a string): the album's
 * detail pictures (ClassDetailFragment) above its courses (ClassDetailAlbumFragment, which shares
 * this screen's model; a tapped course opens its detail); buy opens the order confirm page with a
 * pre-order of the album's courses not bought yet.
 */
@Route(path = "/classmall/albumDetails")
class AlbumDetailActivity : JetPackBaseVMActivity<ClassDetailViewModel>() {

    override fun getContentViewLayoutRes(): Int = R.layout.act_album_detail

    override fun useQDActionBar(): QDActionBar? = findViewById(R.id.qdActionBar)

    override fun getViewModelClass(): Class<ClassDetailViewModel> = ClassDetailViewModel::class.java

    override fun afterOnCreate() {
        val vm = getViewModel()
        vm.albumId = intent.getStringExtra("albumId") ?: ""
        val detail = ClassDetailFragment()
        detail.setImageDateAndCallBack(vm.detailImages) { vm.reloadData() }
        supportFragmentManager.beginTransaction()
            .replace(R.id.flDetail, detail)
            .replace(R.id.flAlbum, ClassDetailAlbumFragment())
            .commitNow()
        vm.reloadData()
        findViewById<View>(R.id.tvBuy).setSafeClickDefault { vm.buy() }
    }

    override fun registerDataObservers() {}
}
