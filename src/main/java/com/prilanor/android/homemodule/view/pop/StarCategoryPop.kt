package com.prilanor.android.homemodule.view.pop

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import com.prilanor.android.common.bean.StarCategory
import com.prilanor.android.homemodule.databinding.ViewStarPopBinding
import com.prilanor.android.lite.R
import app.res.TaskCodes
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * The pop of all star-ranking categories (view_star_pop): the chosen one is marked (selectedId);
 * a row click hands its index to onSelect and closes the pop; a click outside the list closes it.
 */
class StarCategoryPop(
    private val activity: Activity,
    categories: List<StarCategory>,
    selected: Int,
    private val onSelect: (Int) -> Unit
) {
    val categoryList = ObservableArrayList<StarCategory>().apply { addAll(categories) }

    val selectedId = ObservableInt(selected)

    val itemBind: OnItemBind<StarCategory> = OnItemBind { itemBinding, position, _ ->
        itemBinding.clearExtras().set(TaskCodes.data, R.layout.item_star_category_pop)
            .bindExtra(TaskCodes.index, position)
            .bindExtra(TaskCodes.viewModel, this)
    }

    private val window = PopupWindow(activity).apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(anchor: View) {
        val binding = DataBindingUtil.inflate<ViewStarPopBinding>(
            LayoutInflater.from(activity), R.layout.view_star_pop, null, false
        )
        binding.setCategoryPop(this)
        binding.executePendingBindings()
        window.contentView = binding.root
        window.showAsDropDown(anchor)
    }

    fun onItemClick(index: Int) {
        selectedId.set(categoryList[index].id)
        onSelect(index)
        dismiss()
    }

    /** A click on the list's own area does nothing (it must not close the pop). */
    fun onContentClick() {
    }

    fun dismiss() {
        window.dismiss()
    }
}
