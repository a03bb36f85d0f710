package com.prilanor.android.homemodule.training.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.training.ui.fragment.TrainingClassDetailFragment
import com.prilanor.android.ibase.mvvm.JetPackBaseActivity
import com.prilanor.android.uikit.common.QDActionBar
import res.R

/**
 * Host of the training camp's detail (/training/detail): TrainingClassDetailFragment, which loads
 * the camp (its video, pictures and prices) when it first resumes.
 */
@Route(path = "/training/detail")
class TrainingClassDetailActivity : JetPackBaseActivity() {

    override fun getContentViewLayoutRes(): Int = R.layout.act_training_class_detail

    override fun useQDActionBar(): QDActionBar? = findViewById(R.id.qdActionBar)

    override fun afterOnCreate() {
        supportFragmentManager.beginTransaction().replace(R.id.flDetail, TrainingClassDetailFragment()).commitNow()
    }
}
