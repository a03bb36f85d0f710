package com.prilanor.android.homemodule.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.databinding.ActDetectionHistoryBinding
import com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.lite.R

/** 诊断记录 (ARouterConst.diagnosisHistoryIndexPath): DetectionHistoryVM on act_detection_history. */
@Route(path = "/diagnosisHistory/index", extras = 10000)
class DetectionHistoryActivity : BaseMvvmActivity<ActDetectionHistoryBinding, DetectionHistoryVM>() {

    override fun getViewModelClass(): Class<DetectionHistoryVM> = DetectionHistoryVM::class.java

    override fun getLayout(): Int = R.layout.act_detection_history
}
