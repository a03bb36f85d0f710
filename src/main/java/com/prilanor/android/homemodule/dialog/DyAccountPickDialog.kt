/*
 * Lets the user pick one of their linked accounts from a wheel picker, with a trailing "去抖音授权"
 * entry whose `dyUId` is "-1". The dialog only hosts the account-list request. On error it
 * dismisses itself. On success it builds an `OptionPicker` on the activity, preselects the account
 * whose id matches the "dyUid" argument, shows it, and then dismisses itself. The picked bean is
 * passed to `onAccountSelected`.
 */
package com.prilanor.android.homemodule.dialog

import com.prilanor.android.account.DyAccountService
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.prilanor.android.account.bean.DyAccountItemBean
import com.prilanor.android.homemodule.R
import com.prilanor.android.ibase.dialog.BaseBottomDialogFragment
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import com.github.gzuliyujiang.wheelpicker.OptionPicker

/**
 * The private constructor means instances come only from `newInstance`, which supplies the "dyUid"
 * argument.
 */
class DyAccountPickDialog private constructor() : BaseBottomDialogFragment() {

    /**
     * Also receives the sentinel bean, so callers must check for `dyUId` "-1" to tell the
     * authorize option apart from a real account.
     */
    var onAccountSelected: ((DyAccountItemBean) -> Unit)? = null

    override fun createWindow() {
        super.createWindow()
        // A dim amount of 0 keeps this host dialog from shading the screen while the request runs.
        dialog?.window?.setDimAmount(0f)
    }


    override fun getResLayoutId(): Int = R.layout.dialog_dy_account_select

    override fun initView(rootView: View) {
        NetCoroutine.async(lifecycleScope, {
            ApiClient.getInstance().create(DyAccountService::class.java).getDyAccountList()
        }, onError = { code, msg ->
            dismiss()
        }, onSuccess = { processData ->
            processData?.list?.also { arrayList ->
                //末尾追加去抖音授权选项
                arrayList.add(
                    DyAccountItemBean(
                        dyUId = "-1",
                        nickName = "去抖音授权"
                    )
                )

                val dyUid = arguments?.getString("dyUid")
                // Stays 0 when nothing matches. For example, with accounts A (id "1") and B (id
                // "2") plus the sentinel, a `dyUid` of "2" gives index 1. With duplicate ids, the
                // last match wins.
                var selectIndex = 0
                val nickNameList = ArrayList<String?>()
                // `nickNameList` is built in the same order as `arrayList`, so a picker position
                // maps directly back to its bean.
                arrayList.forEachIndexed { index, dyAccountItemBean ->
                    nickNameList.add(dyAccountItemBean.nickName)
                    if (dyAccountItemBean.dyUId == dyUid) {
                        selectIndex = index
                    }
                }
                OptionPicker(requireActivity()).apply {
                    setData(nickNameList)
                    setDefaultPosition(selectIndex)

                    getCancelView().setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_5E5E5E
                        )
                    )
                    getOkView().setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_5657F0
                        )
                    )
                    getTopLineView().setBackgroundResource(R.color.color_E5E5E5)
                    setBackgroundResource(R.drawable.bg_ffffff_12_top)
                    getWheelLayout().setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_CACACA
                        )
                    )
                    getWheelLayout().setSelectedTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_2F2F2F
                        )
                    )
                    getWheelLayout().setIndicatorEnabled(true)
                    getWheelLayout().setIndicatorColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_dbdee0
                        )
                    )
                    getWheelLayout().setIndicatorSize(2f)

                    // The index covers the appended sentinel too; the last position is always the
                    // authorize option.
                    setOnOptionPickedListener { index, value ->
                        onAccountSelected?.invoke(arrayList[index])
                    }
                }.show()
            }
            dismiss()

        })
    }

    companion object {
        fun newInstance(dyUid: String?): DyAccountPickDialog {
            return DyAccountPickDialog().apply {
                arguments = Bundle().apply {
                    putString("dyUid", dyUid)
                }
            }
        }
    }


}
