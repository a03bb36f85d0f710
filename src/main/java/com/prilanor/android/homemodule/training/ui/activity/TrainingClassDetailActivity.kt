package com.prilanor.android.homemodule.training.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.training.ui.fragment.TrainingClassDetailFragment
import com.prilanor.android.ibase.mvvm.JetPackBaseActivity
import com.prilanor.android.uikit.common.QDActionBar
import res.R

/**
 * Host of the training camp's detail (/training/detail): TrainingClassDetailFragment, with the
 * camp's video, pictures, the buy / profit / refund buttons and the floating share and service
 * buttons.
 */
@Route(path = "/training/detail", extras = 10000)
class TrainingClassDetailActivity : JetPackBaseActivity() {

    override fun getContentViewLayoutRes(): Int = R.layout.act_training_class_detail

    override fun useQDActionBar(): QDActionBar? = findViewById(R.id.qdActionBar)

    override fun returnActionBarTitle(): String = "训练营"

    override fun afterOnCreate() {
        if (supportFragmentManager.findFragmentById(R.id.flDetail) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.flDetail, TrainingClassDetailFragment()).commitNow()
        }
    }
}
