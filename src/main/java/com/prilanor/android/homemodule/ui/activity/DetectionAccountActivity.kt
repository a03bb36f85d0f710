package com.prilanor.android.homemodule.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.databinding.ActDetectionAccountBinding
import com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.lite.R

/** 账号诊断 (ARouterConst.accountDiagnosisIndexPath): DetectionAccountVM on act_detection_account. */
@Route(path = "/accountDiagnosis/index", extras = 10000)
class DetectionAccountActivity : BaseMvvmActivity<ActDetectionAccountBinding, DetectionAccountVM>() {

    override fun getViewModelClass(): Class<DetectionAccountVM> = DetectionAccountVM::class.java

    override fun getLayout(): Int = R.layout.act_detection_account
}
