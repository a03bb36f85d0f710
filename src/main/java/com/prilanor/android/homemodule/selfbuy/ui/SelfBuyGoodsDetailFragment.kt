/*
 * Shows one goods item, identified by the item id, hc and invite code that newInstance places in
 * the arguments. afterOnCreateView copies these arguments into the view model and wires the
 * buttons. lazyRequestData then asks for the detail, and registerDataObservers renders each
 * answer. A detail fills the views and reveals the bottom bar. An error swaps the container for
 * the error page. A copy result shows a toast and enables the copy button again. A deep link opens
 * its target. A picture list rebuilds the picture column. The fold state of the pictures lives in
 * the view model, and showPicState mirrors it.
 */
package com.prilanor.android.homemodule.selfbuy.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.util2.JumpUtil
import app.util3.NumberUtils
import app.util3.setSafeClickDefault
import com.prilanor.android.homemodule.selfbuy.vm.SelfBuyGoodsDetailVM
import com.prilanor.android.homemodule.ui.bean.selfbuy.SelfBuyGoodsDetailBean
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment
import imageloader.ImageLoader
import res.R

/**
 * 商品详情: the goods' picture, title, prices and rebate; copy its token, order it, share it, and
 * open or fold its detail pictures. A goods item that can't be had shows the error page instead.
 */
class SelfBuyGoodsDetailFragment : JetPackBaseVMFragment<SelfBuyGoodsDetailVM>() {

    companion object {
        const val ITEM_ID_KEY = "item_id_key"
        const val HC_KEY = "hc_key"
        const val SHARE_INVITE_CODE_KEY = "share_invite_code_key"

        /**
         * Any of the three values may be null; getString then reads null back in
         * afterOnCreateView.
         */
        fun newInstance(id: String?, hc: String?, inviteCode: String?): SelfBuyGoodsDetailFragment {
            return SelfBuyGoodsDetailFragment().apply {
                arguments = bundleOf(ITEM_ID_KEY to id, HC_KEY to hc, SHARE_INVITE_CODE_KEY to inviteCode)
            }
        }
    }

    override fun getRootViewLayout(): Int = R.layout.fm_self_buy_goods_detail

    override fun getViewModelClass(): Class<SelfBuyGoodsDetailVM> = SelfBuyGoodsDetailVM::class.java

    override fun afterOnCreateView() {
        viewModel?.apply {
            // These copies must happen before lazyRequestData, because getGoodsDetail and the
            // copy, order and share actions read them from the view model.
            itemId = arguments?.getString(ITEM_ID_KEY)
            hc = arguments?.getString(HC_KEY)
            shareInviteCode = arguments?.getString(SHARE_INVITE_CODE_KEY)
        }
        rootView.findViewById<ImageView>(R.id.ivBack).setSafeClickDefault { activity?.finish() }
        rootView.findViewById<TextView>(R.id.tvCopyKey).setSafeClickDefault {
            // Held until the copy attempt has ended (copyKeyFinishData).
            it?.isEnabled = false
            viewModel?.copyKey()
        }
        rootView.findViewById<TextView>(R.id.tvGoOrder).setSafeClickDefault { viewModel?.goOrder() }
        rootView.findViewById<TextView>(R.id.tvShare).setSafeClickDefault {
            // The share screen gets the same item id and hc keys, read from the view model at tap
            // time.
            JumpUtil.navigate("/selfbuy/goodsShare", bundleOf(ITEM_ID_KEY to viewModel?.itemId, HC_KEY to viewModel?.hc))
        }
        rootView.findViewById<TextView>(R.id.tvPicToggle).setSafeClickDefault {
            // The state is advanced first and redrawn at once, so the text and visibility change
            // before any pictures arrive.
            viewModel?.nextPicList()
            showPicState()
            // Pictures are fetched only when the view model allows it and none have loaded yet; a
            // later toggle after a successful load only folds or unfolds.
            if (viewModel?.canFetchPicDetail() == true && viewModel?.detailImgList?.value == null) {
                viewModel?.fetchDetailImgList()
            }
        }
        // Shows the starting fold state before any detail or picture data arrives.
        showPicState()
    }

    override fun lazyRequestData() {
        super.lazyRequestData()
        viewModel?.getGoodsDetail()
    }

    override fun registerDataObservers() {
        // Without a view model no observer is registered, so nothing on the screen updates.
        val vm = viewModel ?: return
        vm.selfBuyDetailData.observe(this, Observer { showDetail(it) })
        vm.errorDetailData.observe(this, Observer {
            // commit, not commitNow: the answer can come while the fragment manager is resuming.
            parentFragmentManager.beginTransaction()
                .replace(R.id.flContainer, SelfBuyGoodsDetailErrorFragment()).commit()
        })
        vm.copyKeyData.observe(this, CopiedToastObserver)
        vm.copyKeyFinishData.observe(this, Observer {
            rootView.findViewById<TextView>(R.id.tvCopyKey).isEnabled = true
        })
        vm.deepLinkData.observe(this, Observer { JumpUtil.jumpToParsing(requireContext(), it) })
        vm.detailImgList.observe(this, Observer { list ->
            val container = rootView.findViewById<LinearLayout>(R.id.llDetailImages)
            // Clearing first means a repeated emission replaces the pictures rather than adding to
            // them.
            container.removeAllViews()
            list.forEach { url ->
                val image = ImageView(requireContext())
                // With a full width and wrap-content height, adjustViewBounds makes each picture
                // keep its aspect ratio.
                image.adjustViewBounds = true
                container.addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                ImageLoader.loadImage(image, url, requireContext())
            }
        })
    }

    /** The fold state: the toggle's text, and the pictures shown or gone. */
    private fun showPicState() {
        // The pair gives the toggle text first and the View visibility of the picture column
        // second.
        val state = viewModel?.getPicStateData() ?: return
        rootView.findViewById<TextView>(R.id.tvPicToggle).text = state.first
        rootView.findViewById<LinearLayout>(R.id.llDetailImages).visibility = state.second
    }

    private fun showDetail(bean: SelfBuyGoodsDetailBean) {
        // When the image list is null or empty, the first image is null.
        ImageLoader.loadImage(rootView.findViewById(R.id.ivCover), bean.images?.firstOrNull(), -1, -1,
            NumberUtils.dpToPx(8), 5, requireContext())
        rootView.findViewById<TextView>(R.id.tvTitle).text = bean.title
        rootView.findViewById<TextView>(R.id.tvFinalPrice).apply {
            text = bean.finalPrice
            setTextColor(OrangeColorSupplier())
        }
        rootView.findViewById<TextView>(R.id.tvPrice).text = bean.price
        rootView.findViewById<TextView>(R.id.tvRebate).text = bean.rebate
        rootView.findViewById<TextView>(R.id.tvSales).text = bean.sales
        rootView.findViewById<TextView>(R.id.tvShopName).text = bean.shopName
        // The bottom bar stays hidden until a detail has arrived.
        rootView.findViewById<View>(R.id.llBottom).visibility = View.VISIBLE
    }
}
