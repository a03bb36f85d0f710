/*
 * The fragment runs an add-or-edit form for a media account. Four task views (platform selector,
 * base info, media box, image upload) go into one list, and each gets the fragment as its platform
 * callback. On save, every task must report ready; then each writes its fields into one shared
 * map, and the map goes to the view model. Data flows back from the view model's LiveData: loaded
 * details reach every task, deleted ids leave the media box, and a save result posts bus events
 * and closes the screen. A platform choice is stored in the view model and passed on to tasks that
 * listen for it.
 */
package com.prilanor.android.homemodule.galdevia.ui

import android.os.Bundle
import android.util.ArrayMap
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.util3.setSafeClickDefault
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.utils.SoftInputHelper
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.galdevia.view.addmedia.AddEditMediaBaseInfo
import com.prilanor.android.homemodule.galdevia.view.addmedia.AddEditMediaUploadImg
import com.prilanor.android.homemodule.galdevia.view.addmedia.AddEditMediaBox
import com.prilanor.android.homemodule.galdevia.view.addmedia.AddPlatformTaskView
import com.prilanor.android.homemodule.galdevia.viewmodel.AddEditMediaVM
import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanInfo
import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanItem
import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountItem
import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountLinkItem
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment
import com.prilanor.android.uikit.shape.ShapeTextView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.prilanor.android.homemodule.galdevia.IAddMediaCallback
import com.prilanor.android.homemodule.galdevia.view.PlatformSelectChangedListener
import galdevia.GaldeviaPlatformCallback
import galdevia.MediaDataSource
import app.util2.ToastUtil2 as ToastUtil

class AddEditMediaFragment : JetPackBaseVMFragment<AddEditMediaVM>(), GaldeviaPlatformCallback {

    /**
     * Filled in afterOnCreateView in a fixed order, and that order is the order in which tasks get
     * data and callbacks, are checked for readiness and write their fields.
     */
    private val addMediaTaskList = ArrayList<MediaDataSource<HGMediaAccountItem>>()

    override fun registerDataObservers() {
        viewModel?.deleteIdData?.observe(this, object : Observer<String> {
            override fun onChanged(t: String) {
                // mediaVideo looks the view up through requireView, so this event must arrive
                // while the fragment has a view.
                mediaVideo.deleteById(t)
            }
        })
        viewModel?.hgAddDetailData?.observe(this, object : Observer<HGMediaAccountItem> {
            override fun onChanged(item: HGMediaAccountItem) {
                // The same loaded item goes to every task in list order.
                addMediaTaskList.forEach { task ->
                    task.setData(item)
                }
            }
        })

        viewModel?.platformListData?.observe(this, object : Observer<GaldeviaPlatformBeanInfo> {
            override fun onChanged(info: GaldeviaPlatformBeanInfo) {
                // Wraps the platform list in a new HGMediaAccountItem that carries only
                // platformListInfo.
                rootView.findViewById<AddPlatformTaskView>(R.id.selectPlatformView)
                    .setData(HGMediaAccountItem(platformListInfo = info))
            }
        })

        // On success both events carry the platform id: the list page of that platform listens on
        // the key with it (and reloads), the list's container on the shared key (and shows that
        // page). The 2000 ms delay keeps the toast visible before the screen closes.
        viewModel?.saveResultData?.observe(this, object : Observer<Pair<Boolean, Int>> {
            override fun onChanged(value: Pair<Boolean, Int>) {
                if (value.first) {
                    ToastUtil.show("保存成功，即将返回上一页")
                    LiveEventBus.get<Any>("add_media_event" + viewModel?.platformId).post(true)
                    LiveEventBus.get<Any>("add_media_event").post(viewModel?.platformId)
                    lifecycleScope.launch {
                        delay(2000)
                        activity?.finish()
                    }
                } else if (value.second == 40001) {
                    lifecycleScope.launch {
                        delay(2000)
                        (activity as? IAddMediaCallback)?.refreshUi()
                    }
                }

                // Runs for every result, success or failure, so the dialog shown in submitInfo
                // always closes.
                viewModel?.dismissLoadingDialog()
            }

        })

    }

    override fun getRootViewLayout(): Int {
        return R.layout.fm_add_edit_media
    }

    override fun getViewModelClass(): Class<AddEditMediaVM> {
        return AddEditMediaVM::class.java
    }

    private val softInputHelper = SoftInputHelper();

    override fun afterOnCreateView() {
        // With no argument the id is an empty string, not null.
        viewModel?.mediaId = arguments?.getString(KEY_MEDIA_ID) ?: ""
        softInputHelper.attachSoftInput(requireActivity(), this, object : SoftInputHelper.ISoftInputChanged {
            override fun onSoftInputChanged(isSoftInputShow: Boolean, softInputHeight: Int, offset: Int) {
                // Lift the container above the soft keyboard while it is shown
                val rlEditContainer: LinearLayoutCompat = rootView.findViewById(R.id.llContainer);
                val params = rlEditContainer.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    if (isSoftInputShow) {
                        // offset comes from SoftInputHelper, and the margin goes back to 0 when
                        // the keyboard hides.
                        params.bottomMargin = offset
                    } else {
                        params.bottomMargin = 0
                    }
                    rlEditContainer.setLayoutParams(params)
                }
            }

        })
        // Clearing first keeps a recreated view from adding the four tasks twice.
        addMediaTaskList.clear()
        addMediaTaskList.add(rootView.findViewById<AddPlatformTaskView>(R.id.selectPlatformView))
        addMediaTaskList.add(rootView.findViewById<AddEditMediaBaseInfo>(R.id.baseInfo))
        addMediaTaskList.add(rootView.findViewById<AddEditMediaBox>(R.id.mediaVideo))
        addMediaTaskList.add(rootView.findViewById<AddEditMediaUploadImg>(R.id.uploadImg))
        viewModel?.updateStatus()
        rootView.findViewById<ShapeTextView>(R.id.tv_save).text = viewModel?.getSaveBnText()
        addMediaTaskList.forEach {
            it.setCallback(this)
        }
        rootView.findViewById<ShapeTextView>(R.id.tv_cancel).setSafeClickDefault {
            activity?.finish()
        }
        rootView.findViewById<ShapeTextView>(R.id.tv_save).setSafeClickDefault {
            submitInfo()
        }
        // Called only after the tasks are in the list and have their callback, so data it leads to
        // reaches tasks that are already wired.
        viewModel?.initPreData()

        // A platform id passed in is preselected last, once the selector has its callback, so
        // setPlatform can reach the other tasks.
        arguments?.let {
            if (it.containsKey(KEY_PLATFORM_ID)) {
                rootView.findViewById<AddPlatformTaskView>(R.id.selectPlatformView)
                    .setSelectById(it.getString(KEY_PLATFORM_ID))
            }
        }
    }

    private fun submitInfo() {
        // No readiness check or save happens until the view model reports that loading the info
        // succeeded.
        if (viewModel?.isFetchInfoSuccess() == true) {
            // One task that is not ready stops the save with a toast, and no task writes into the
            // map.
            val notReadyTask = addMediaTaskList.any {
                !it.isReady()
            }
            if (notReadyTask) {
                ToastUtil.show("请填写完整")
                return
            }
            viewModel?.showLoadingDialog("保存中")
            // All tasks write into this one map in list order, so a key written twice keeps the
            // later task's value.
            val save = ArrayMap<String, String?>()
            // The tasks fill the map and the map is submitted inside a coroutine that runs while
            // the lifecycle is at least CREATED.
            lifecycleScope.launchWhenCreated {
                for (task in addMediaTaskList) {
                    task.loadData(save)
                }
                viewModel?.submitSaveInfo(save)
            }
        } else {
            ToastUtil.show("获取信息中或者获取信息失败...")
        }
    }

    companion object {

        const val KEY_PLATFORM_ID = "platform_id"
        const val KEY_MEDIA_ID = "key_media_id"

        /**
         * A Bundle is set only when at least one id is non-empty: newInstance(null, "7") stores
         * only the platform id, and newInstance(null, "") sets no arguments, which leaves mediaId
         * as "".
         */
        fun newInstance(mediaId: String?, platformId: String?): AddEditMediaFragment {
            return AddEditMediaFragment().apply {
                if (!mediaId.isNullOrEmpty() || !platformId.isNullOrEmpty()) {
                    val arg = Bundle()
                    if (!mediaId.isNullOrEmpty()) {
                        arg.putString(KEY_MEDIA_ID, mediaId)
                    }
                    if (!platformId.isNullOrEmpty()) {
                        arg.putString(KEY_PLATFORM_ID, platformId)
                    }
                    arguments = arg
                }
            }
        }
    }

    override fun getAccountId(): String? {
        return viewModel?.mediaId
    }

    override fun getPlatformItem(): GaldeviaPlatformBeanItem? {
        return viewModel?.curSelectPlatformItem
    }

    override fun getIndex(): Int {
        // Falls back to 0 when there is no view model.
        return viewModel?.curStatus ?: 0
    }

    override fun setPlatform(platformItem: GaldeviaPlatformBeanItem?) {
        viewModel?.curSelectPlatformItem = platformItem
        // platformId is the value that saveResultData later appends to the bus event key.
        viewModel?.platformId = platformItem?.id
        // Only tasks that implement PlatformSelectChangedListener get the new platform.
        addMediaTaskList.forEach {
            if (it is PlatformSelectChangedListener) {
                it.onChanged(platformItem)
            }
        }
    }

    override fun linkAccount(itemData: HGMediaAccountLinkItem?, callback: (Int) -> Unit) {
        // At status 1 the callback gets 3 before the link delete is requested; at any other status
        // it gets 0 and nothing is deleted.
        if (getIndex() == 1) {
            callback(3)
            viewModel?.deleteLink(itemData?.id)
        } else {
            callback(0)
        }
    }


}

/**
 * Each access searches the view tree again, and it throws if the fragment has no view.
 */
private val AddEditMediaFragment.mediaVideo get() = requireView().findViewById<AddEditMediaBox>(R.id.mediaVideo)
