/*
 * Shows a category picker as a fragment laid over a container, listing categories from a view
 * model of the same class the host activity uses. show() removes any earlier picker by tag, passes
 * top padding and a fold flag as arguments, and sets the selection callback as a field. Once the
 * view exists, the fold flag picks flat or rounded backgrounds, the padding offsets the content
 * and the list is wired. A row tap reports its position and then removes the fragment.
 */
package com.prilanor.android.homemodule.selfbuy.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.selfbuy.vm.SelfBuyListActivityVM
import com.prilanor.android.homemodule.ui.bean.CategoryBean
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment
import app.util3.NumberUtils

class SelfBuyCategorySelectFragment : JetPackBaseVMFragment<SelfBuyListActivityVM>() {

    companion object {
        const val TOP_PADDING_KEY = "topPadding"
        const val IS_FOLD_KEY = "isFold"
        const val FRAGMENT_TAG = "selfBuyTypeSelectFragment"

        fun show(
            fragmentManager: FragmentManager,
            @IdRes layoutId: Int,
            topPadding: Int,
            isFold: Boolean,
            onCategorySelected: (Int) -> Unit
        ) {
            // Any picker already present under this tag is removed in the same transaction, so
            // repeated calls leave one instance.
            val oldFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
            val transaction = fragmentManager.beginTransaction()
            oldFragment?.let {
                transaction.remove(it)
            }

            val fragment = SelfBuyCategorySelectFragment().apply {
                // The callback lives in a field, not in the arguments, so a fragment rebuilt by
                // the system starts with it null and the safe call in the click handler skips
                // reporting.
                this.onCategorySelected = onCategorySelected
                arguments = Bundle().apply {
                    putInt(TOP_PADDING_KEY, topPadding)
                    putBoolean(IS_FOLD_KEY, isFold)
                }
            }

            // commitNow applies the transaction synchronously, so the fragment is attached when
            // show returns.
            transaction.replace(layoutId, fragment, FRAGMENT_TAG).commitNow()
        }
    }

    override fun registerDataObservers() {
        // Only the triple's third element, the category list, is used, and each emission replaces
        // the whole adapter list.
        viewModel2?.categoryData?.observe(this, Observer { triple ->
            categoryAdapter.setList(triple.third)
        })
    }

    override fun afterOnCreateView() {
        // Missing arguments count as not folded, which selects the rounded-corner drawables.
        val isFold = arguments?.getBoolean(IS_FOLD_KEY) == true
        if (isFold) {
            rootView.findViewById<FrameLayout>(R.id.coverView).setBackgroundColor(Color.parseColor("#B5000000"))
            rootView.findViewById<LinearLayout>(R.id.llRightContainer).setBackgroundColor(Color.WHITE)
        } else {
            rootView.findViewById<FrameLayout>(R.id.coverView)
                .setBackgroundResource(R.drawable.top_r16_b5000000)
            rootView.findViewById<LinearLayout>(R.id.llRightContainer)
                .setBackgroundResource(R.drawable.top_right_r16_ffffff)
        }

        val topPadding = arguments?.getInt(TOP_PADDING_KEY) ?: 0
        rootView.setPadding(0, topPadding, 0, 0)

        // Clicks that reach the root view close the picker without reporting a selection.
        rootView.setOnClickListener {
            hide()
        }

        setupRecycler()
    }

    override fun getRootViewLayout(): Int {
        return R.layout.fragment_self_buy_type_select
    }

    override fun useActivityLifeVM(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<SelfBuyListActivityVM> {
        return SelfBuyListActivityVM::class.java
    }

    private lateinit var categoryAdapter: BaseQuickAdapter<CategoryBean, BaseViewHolder>
    var onCategorySelected: ((position: Int) -> Unit)? = null

    /**
     * This uses the activity's fragment manager, so it only finds this fragment when show was
     * given that same manager.
     */
    private fun hide() {
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commitNow()
    }

    private fun setupRecycler() {
        // The layout id of -1 is never inflated, because onCreateDefViewHolder builds every row in
        // code.
        categoryAdapter = object : BaseQuickAdapter<CategoryBean, BaseViewHolder>(-1) {
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                return BaseViewHolder(TextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NumberUtils.dpToPx(33))
                    setPadding(NumberUtils.dpToPx(28), 0, 0, 0)
                    gravity = Gravity.CENTER_VERTICAL
                    textSize = 14f
                    setTextColor(Color.BLACK)
                    setSingleLine()
                    ellipsize = TextUtils.TruncateAt.END
                })
            }

            override fun convert(holder: BaseViewHolder, item: CategoryBean) {
                with(holder.itemView as TextView) {
                    text = item.categoryName
                }
            }
        }.apply {
            // Only the adapter position is passed, so the receiver must index a list in the same
            // order as the one shown here.
            setOnItemClickListener { _, _, position ->
                onCategorySelected?.invoke(position)
                hide()
            }
        }

        rootView.findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = categoryAdapter
        }
    }

}
