package com.prilanor.android.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.ibase.mvvm.CustomViewModelFactory
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/**
 * DialogFragment twin of JetPackBaseVMFragment: inflates [getRootViewLayout] as [rootView], gets
 * its view model, follows the view model's loading and finish events, then lets the subclass
 * register its observers and fill the view.
 */
abstract class BaseDialogFragment<VM : JetPackBaseViewModel> : DialogFragment() {

    lateinit var rootView: View

    var viewModel: VM? = null

    abstract fun getRootViewLayout(): Int

    abstract fun getViewModelClass(): Class<VM>

    open fun registerDataObservers() {}

    open fun afterOnCreateView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(getRootViewLayout(), container, false)
        afterLayoutInflate()
        return rootView
    }

    open fun afterLayoutInflate() {
        val vm = ViewModelProvider(this, CustomViewModelFactory.getInstance()).get(getViewModelClass())
        viewModel = vm
        vm.jetPackEventData.observe(this) { handleViewModelAction(it.type, it.paramsOrNull) }
        registerDataObservers()
        afterOnCreateView()
    }

    open fun handleViewModelAction(type: String, params: Bundle?) {
        val activity = activity as? BaseActivity
        when (type) {
            "showLoadingDialog" -> activity?.showLoadingDialog(params?.getString("dialogMessage", "") ?: "")
            "dismissLoadingDialog" -> activity?.dismissLoadingDialog()
            "showProgress" -> activity?.showProgress(params?.getString("progressMsg", "") ?: "")
            "hintProgress" -> activity?.hintProgress()
            "finish_activity" -> requireActivity().finish()
        }
    }

    /** The view of this id under the dialog's view, or null before the view exists. */
    open fun findCachedView(id: Int): View? = view?.findViewById(id)

    open fun clearViewCache() {}
}
