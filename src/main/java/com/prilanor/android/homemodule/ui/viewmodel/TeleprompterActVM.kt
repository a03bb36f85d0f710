/*
 * Holds the teleprompter screen's state: banners loaded from the network, the current input text,
 * and a history of recent entries kept in MmkvStore under "prompter_history". History is read
 * through findHistoryLocal, and every change is written back as a new PrompterHistoryListWrap
 * while itemObs is updated to match. itemObs stays empty until setUpPrompterList or insertLocal
 * fills it.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.mvvm.event.ViewEventHandler

import homemodule.BR
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import app.api.TeleprompterBannerApi
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.ui.bean.BannerInfo
import com.prilanor.android.homemodule.ui.bean.PrompterHistoryListWrap
import app.repo.TeleprompterBannerRepository as TeleprompterModel
import com.prilanor.android.ibase.mvvm.BaseViewModel
import app.mvvm.event.NetApi
import me.tatarka.bindingcollectionadapter2.OnItemBind
import app.network.ApiClient
import app.util2.MmkvStore
import app.util3.liveDataOf

class TeleprompterActVM :
    BaseViewModel<ViewEventHandler, TeleprompterModel>() {

    val bannerOb = ObservableArrayList<BannerInfo>()

    val inputFiled: MutableLiveData<String> = liveDataOf()

    val itemObs = ObservableArrayList<String>()
    /**
     * Each row uses item_prompter_history and receives its position and this view model as extras.
     */
    val itemBinding: OnItemBind<String> = OnItemBind { ibd, i, s ->
        ibd.clearExtras().set(
            BR.item, R.layout.item_prompter_history
        ).bindExtra(BR.position, i).bindExtra(BR.viewModel, this)
    }

    private fun findHistoryLocal(): List<String>? {
        return MmkvStore.instance.getObject(
            "prompter_history",
            PrompterHistoryListWrap::class.java
        )?.history
    }

    override fun createViewModelEvent(): ViewEventHandler = ViewEventHandler()

    fun onItemClick(text: String) {
        inputFiled.value = text
    }

    fun onItemDelete(text: String) {
        itemObs.remove(text)
        // If nothing is stored, or the stored list is not an ArrayList, localList is null and a
        // wrap with null history is saved.
        val localList = findHistoryLocal() as? ArrayList<String>
        localList?.remove(text)
        val wrap = PrompterHistoryListWrap()
        wrap.history = localList
        MmkvStore.instance.putObject(
            "prompter_history",
            wrap
        )
    }

    fun setUpPrompterList() {
        val list = findHistoryLocal()
        if (list != null && list.isNotEmpty()) {
            itemObs.clear()
            // Shows at most the first five stored entries, even if storage holds more.
            itemObs.addAll(list.take(5))
        } else itemObs.clear()
    }

    override fun createModel(): TeleprompterModel {
        return TeleprompterModel()
    }

    // Stores the entry at the head of the history, keeping at most five entries.
    fun insertLocal(item: String) {
        val localList = findHistoryLocal() as? ArrayList<String>
        if (localList == null) {
            val historyList = arrayListOf(item)
            itemObs.clear()
            itemObs.add(item)
            val wrap = PrompterHistoryListWrap()
            wrap.history = historyList
            MmkvStore.instance.putObject(
                "prompter_history",
                wrap
            )
        } else {
            val index = localList.indexOf(item)
            // An entry already in the history is ignored, so its position does not change and
            // nothing is saved.
            if (index >= 0) {
                return
            } else {
                // With five entries [a,b,c,d,e], inserting f keeps take(4)=[a,b,c,d] and puts f
                // first, giving [f,a,b,c,d].
                if (localList.size > 4) {
                    val newHistoryList = localList.take(4) as ArrayList<String>
                    newHistoryList.add(0, item)
                    itemObs.clear()
                    itemObs.addAll(newHistoryList)
                    val wrap = PrompterHistoryListWrap()
                    wrap.history = newHistoryList
                    MmkvStore.instance.putObject(
                        "prompter_history",
                        wrap
                    )
                } else {
                    // With fewer than five entries, the loaded list is changed in place; for
                    // example, [a,b] plus c becomes [c,a,b].
                    localList.add(0, item)
                    itemObs.clear()
                    itemObs.addAll(localList)
                    val wrap = PrompterHistoryListWrap()
                    wrap.history = localList
                    MmkvStore.instance.putObject(
                        "prompter_history",
                        wrap
                    )
                }
            }
        }
    }

    fun getBannerData(type: String) {
        // On success the banner list is cleared first, so if the response list is null or not an
        // ArrayList, bannerOb is left empty.
        async(
            {
                ApiClient.getInstance().create(TeleprompterBannerApi::class.java)
                    .getCommonBanner(
                        type
                    )
            },
            onSuccess = {
                bannerOb.clear()
                bannerOb.addAll(it?.list as? ArrayList<BannerInfo> ?: return@async)
            }
        )
    }
}
