/*
 * Loads the user's accounts and the marketing targets, picks the account to show, fetches that
 * account's card and label list, keeps what the user chooses and posts it all as one form to save.
 * pickAccount runs from both loadBaseData and setDyUid, and it does nothing until the accounts are
 * in, so those two calls can come in either order. selectDyAccount records the uid before its
 * request goes out. That lets it drop a card that arrives after another account was chosen, and
 * submit sends that same uid.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util3.liveDataOf
import app.util3.toFormBodyByString
import com.prilanor.android.account.bean.DyAccountItemBean
import com.prilanor.android.homemodule.ui.bean.AddressBean
import com.prilanor.android.homemodule.ui.bean.MarketTargetBean
import com.prilanor.android.homemodule.ui.bean.RedStarCreateResultBean
import com.prilanor.android.homemodule.ui.bean.RedStarInfoBean
import com.prilanor.android.homemodule.ui.bean.RedStarLabelBean
import com.prilanor.android.homemodule.ui.bean.RedStarLabelListBean
import com.prilanor.android.homemodule.ui.bean.RedStarLabelName
import com.prilanor.android.homemodule.ui.bean.RedStartSelectedAreaBean
import com.prilanor.android.homemodule.ui.bean.RedStartShowBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/**
 * The red-star card editor (RedStarCreateActivity): the user's Douyin accounts and the card of the
 * one picked, the labels, areas and marketing targets to choose from, what the user has chosen,
 * and saving the card.
 */
class RedStarCreateViewModel : JetPackBaseViewModel() {

    val api = apiHolder()

    /** The account picked (its card is shown). */
    val dyAccountLive: MutableLiveData<DyAccountItemBean> = liveDataOf()
    /** The account asked for by the opener cannot be used: the page closes. */
    val closeEventLive: MutableLiveData<Boolean> = liveDataOf()
    val marketTargetLive: MutableLiveData<List<MarketTargetBean>> = liveDataOf()
    val dyInfoLive: MutableLiveData<RedStarInfoBean> = liveDataOf()
    val labelNameLive: MutableLiveData<RedStarLabelName> = liveDataOf()
    val createResultLive: MutableLiveData<RedStarCreateResultBean> = liveDataOf()

    /**
     * Sent unchanged as the isContribution form field and can be null.
     */
    private var contribution: String? = null
    val isContribution: String?
        get() = contribution

    /**
     * The uid the opener asked for. pickAccount reads it, and null or empty means the default
     * account is picked.
     */
    private var dyUid: String? = null
    /**
     * Stays null until the account request returns, and pickAccount returns at once while it is
     * null.
     */
    private var accounts: List<DyAccountItemBean>? = null
    /**
     * Set before the card request goes out, so a response for an earlier uid is ignored. It is
     * also the dyUid sent by submit.
     */
    private var selectedDyUid: String? = null

    /**
     * Taken from each card that arrives and stays true until the first card comes.
     */
    var canEditLabel = true
        private set
    var selectedArea: RedStartSelectedAreaBean? = null
        private set
    var addressList: MutableList<AddressBean>? = null
        private set
    var labelList: MutableList<RedStarLabelBean>? = null
        private set
    /**
     * Two label slots: index 0 is sent as labelOne and index 1 as labelTwo. An empty string means
     * the slot or sub-label is unset.
     */
    val labelIds = arrayOf("", "")
    val labelSubIds = arrayOf("", "")
    /**
     * Replaced by each card's list and sent joined by commas, so [3, 7] becomes "3,7".
     */
    val marketTargetIds = ArrayList<Long>()
    private var selectedGender: Int? = null
    /**
     * Item i pairs with figures[i] in selectDyAccount and is sent as the number i in showItems.
     */
    val showList: MutableList<RedStartShowBean> = defaultShowItems().toMutableList()

    fun setContribution(value: String?) {
        contribution = value
    }

    fun setSelectedArea(area: RedStartSelectedAreaBean?) {
        selectedArea = area
    }

    fun getGenderOptions(): MutableList<String> = mutableListOf("男", "女", "不限")

    fun getSelectedGender(): Int? = selectedGender

    fun setSelectedGender(gender: Int) {
        selectedGender = gender
    }

    /** The uid of the account whose card is shown, null before one is picked. */
    fun getDyAccountName(): String? = selectedDyUid

    /** The accounts and the marketing targets; the account to show is picked once they are in. */
    fun loadBaseData() {
        async2({ getDyAccount() }, null, { bean ->
            accounts = bean?.list
            // If setDyUid comes after this has already run, pickAccount runs twice: it posts the
            // default account first, then the one asked for.
            pickAccount()
        })
        // A null list is posted as an empty list, so observers always get a list.
        async2({ api.getMarketTargetList() }, null, { list ->
            marketTargetLive.value = list ?: emptyList()
        })
    }

    /** The account the opener asks for (null: the default one). */
    fun setDyUid(uid: String?) {
        dyUid = uid
        pickAccount()
    }

    private fun pickAccount() {
        val list = accounts ?: return
        val uid = dyUid
        // An asked-for uid must match exactly and have status 1. For example, a matching account
        // with status 0, or no match at all, posts the close event instead of an account.
        if (!uid.isNullOrEmpty()) {
            val asked = list.firstOrNull { it.dyUId == uid }
            if (asked == null || asked.status != 1) {
                closeEventLive.value = true
            } else {
                dyAccountLive.value = asked
            }
            return
        }
        // Among the accounts with status 1, the first with isSelected 1 wins, otherwise the first
        // of them. If none has status 1, nothing is posted.
        val usable = list.filter { it.status == 1 }
        (usable.firstOrNull { it.isSelected == 1 } ?: usable.firstOrNull())?.let { dyAccountLive.value = it }
    }

    /** Shows the card of the account; a switch from another account clears what that one held. */
    fun selectDyAccount(uid: String) {
        // False the first time and when the same uid is chosen again; true only when a different
        // account was shown before.
        val isSwitch = selectedDyUid != null && selectedDyUid != uid
        selectedDyUid = uid
        async2({ api.getRedStarInfo(uid) }, null, { info ->
            if (info == null || selectedDyUid != uid) return@async2
            info.isSwitch = isSwitch
            canEditLabel = info.canEditLabel
            marketTargetIds.clear()
            info.marketTargetIds?.let { marketTargetIds.addAll(it) }
            selectedGender = info.gender
            // The order must match showList. A null figure leaves that item's value as it was, and
            // an item is shown only if showItems contains its index.
            val figures = listOf(info.openWindow, info.likeFansRatio, info.worksCount)
            showList.forEachIndexed { index, item ->
                figures[index]?.let { item.value = it }
                item.isShow = info.showItems?.contains(index) == true
            }
            // Each new card clears the area chosen for the previous one.
            selectedArea = null
            dyInfoLive.value = info
            // Starts the label list request with the card's own label texts, using "" where a
            // label is null.
            async(init = LabelListRequest(this, info.labelOne ?: "", info.labelTwo ?: ""))
        })
    }

    fun requestAddressList() {
        async2({ api.getAreaList() }, null, { list -> addressList = list })
    }

    fun requestLabels() {
        async(init = LabelListRequest(this, labelText(0), labelText(1)))
    }

    /**
     * Builds a slot's text: ids "12" and "5" give "12-5", an empty sub-id gives "12", and two
     * empty ids give "".
     */
    private fun labelText(i: Int): String =
        if (labelSubIds[i].isEmpty()) labelIds[i] else labelIds[i] + "-" + labelSubIds[i]

    fun saveLabels(list: MutableList<RedStarLabelBean>) {
        labelList = list
    }

    /** Sets the two slots from their texts ("parentId" or "parentId-childId") and shows their names. */
    fun applyLabelList(list: List<RedStarLabelBean>, firstText: String, secondText: String) {
        // For example, "12-5" sets the slot to 12 and 5 and names it "parent-child". "12-99" with
        // no child 99 keeps only 12 and the parent name. Text that matches no parent clears the
        // slot and posts a null name.
        listOf(firstText, secondText).forEachIndexed { i, text ->
            val ids = text.split("-")
            val parent = list.firstOrNull { it.id.toString() == ids[0] }
            // The size check makes a bare parent id such as "12" never match a child.
            val child = parent?.childs?.firstOrNull { ids.size > 1 && it.id.toString() == ids[1] }
            labelIds[i] = parent?.id?.toString() ?: ""
            labelSubIds[i] = child?.id?.toString() ?: ""
            val name = when {
                parent == null -> null
                child == null -> parent.name
                else -> parent.name + "-" + child.name
            }
            // Posted once per slot, numbered 1 and 2.
            labelNameLive.value = RedStarLabelName(i + 1, name)
        }
    }

    /** Saves the card of the shown account with what the user has chosen. */
    fun submit(introduction: String, wechat: String, phone: String, showWechat: Boolean, showPhone: Boolean) {
        // dyUid, areaId, cityId, gender and isContribution can be null here, for example before an
        // account or area is chosen. showItems lists the indices of the shown items, so items 0
        // and 2 give "0,2".
        val fields = mapOf(
            "dyUid" to selectedDyUid,
            "introduction" to introduction,
            "wechat" to wechat,
            "phone" to phone,
            "showWechat" to if (showWechat) "1" else "0",
            "showPhone" to if (showPhone) "1" else "0",
            "areaId" to selectedArea?.parent?.id?.toString(),
            "cityId" to selectedArea?.child?.id?.toString(),
            "labelOne" to labelText(0),
            "labelTwo" to labelText(1),
            "marketTargetIds" to marketTargetIds.joinToString(","),
            "gender" to selectedGender?.toString(),
            "showItems" to showList.indices.filter { showList[it].isShow }.joinToString(","),
            "isContribution" to contribution
        )
        postViewModelEvent()
        async {
            request { api.saveRedStar(fields.toFormBodyByString()) }
            // A null result posts nothing.
            success { result -> result?.let { createResultLive.value = it } }
            // The loading dialog is dismissed here.
            complete { dismissLoadingDialog() }
        }
    }
}
