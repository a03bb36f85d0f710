/*
 * Ties the "/valuation/index" route to a screen whose two overrides name the view model class and
 * the layout that BaseMvvmActivity works with; nothing else is added here.
 */
package com.prilanor.android.homemodule.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.databinding.ActValuationAccountBinding
import com.prilanor.android.homemodule.ui.viewmodel.ValuationVM
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.lite.R

/** 账号估值 (ARouterConst.valuationIndexPath): ValuationVM on act_valuation_account. */
@Route(path = "/valuation/index", extras = 10000)
class ValuationActivity : BaseMvvmActivity<ActValuationAccountBinding, ValuationVM>() {

    /**
     * This returns the class object, not an instance; creating the view model is left to the base
     * class.
     */
    override fun getViewModelClass(): Class<ValuationVM> = ValuationVM::class.java

    override fun getLayout(): Int = R.layout.act_valuation_account
}
