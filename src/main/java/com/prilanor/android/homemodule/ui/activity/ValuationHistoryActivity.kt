/*
 * Ties the "/valuationHistory/valuationHistory" route to a screen whose two overrides give
 * BaseMvvmActivity its view model class and its layout id; no other behaviour is added to the base
 * class.
 */
package com.prilanor.android.homemodule.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.databinding.ActValuationHistoryBinding
import com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.lite.R

/** 估值记录 (ARouterConst.valuationHistoryPath): ValuationHistoryVM on act_valuation_history. */
@Route(path = "/valuationHistory/valuationHistory", extras = 10000)
class ValuationHistoryActivity : BaseMvvmActivity<ActValuationHistoryBinding, ValuationHistoryVM>() {

    /**
     * This returns the class, not an instance, so no view model is made here.
     */
    override fun getViewModelClass(): Class<ValuationHistoryVM> = ValuationHistoryVM::class.java

    override fun getLayout(): Int = R.layout.act_valuation_history
}
