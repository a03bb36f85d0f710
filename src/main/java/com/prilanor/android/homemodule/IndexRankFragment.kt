/*
 * Shows three ranking previews (stars, videos, challenges) in three RecyclerViews inside a
 * pull-to-refresh layout. Data is requested through viewModel2.fetchRankData, both on the first
 * lazy load and on each pull-to-refresh. The three LiveData observers then push each list into its
 * adapter. The view model ends the refresh spinner by sending the "finishRefresh" action. The
 * observers cast each RecyclerView's adapter to a concrete type, so they rely on afterOnCreateView
 * having installed those adapters first.
 */
package com.prilanor.android.homemodule

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.event.RecyclerExtensionsKt.initLinearLayoutManager
import app.mvvm.event.RecyclerExtensionsKt.initLinearLayoutManagerOrientation
import app.mvvm.event.RecyclerExtensionsKt.loadImageViewById
import app.mvvm.event.RecyclerExtensionsKt.setRefreshData
import com.prilanor.android.lite.R
import app.login.UserSession
import app.util2.JumpUtil
import app.util3.setSafeClickDefault
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout
import com.prilanor.android.homemodule.ui.bean.ChallengeInfo
import com.prilanor.android.homemodule.ui.bean.HotUserInfo
import com.prilanor.android.homemodule.ui.bean.VideoInfo
import com.prilanor.android.homemodule.ui.viewmodel.IndexRankFragmentVM
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment

class IndexRankFragment : JetPackBaseVMFragment<IndexRankFragmentVM>() {
    /**
     * Opens the "/hotMaterial/index" page with the tab index passed as a string under
     * "material_def_index"; for example, the music header passes 2, which is sent as "2".
     */
    private fun toHotTopicRank(pos: Int) {
        Bundle().apply {
            putString("material_def_index", "$pos")
        }.also { JumpUtil.openUrlWithBundle("/hotMaterial/index", it) }
    }

    override fun getViewModelClass(): Class<IndexRankFragmentVM> {
        return IndexRankFragmentVM::class.java
    }

    override fun getRootViewLayout(): Int {
        return R.layout.home_fragment_rank_index
    }

    /**
     * Each observer passes the list from the emitted value to setRefreshData; when the emitted
     * value is null, `it?.list` passes null instead.
     */
    override fun registerDataObservers() {
        viewModel2?.getStarData()?.observe(this, Observer {
            setRefreshData(requireView().findViewById<RecyclerView>(R.id.rlv_star).adapter as HotStarRVAdapter, it?.list)
        })
        viewModel2?.getVideoData()?.observe(this, Observer {
            setRefreshData(requireView().findViewById<RecyclerView>(R.id.rlv_video).adapter as HotVideoRVAdapter, it?.list)
        })
        viewModel2?.getChallengeData()?.observe(this, Observer {
            setRefreshData(requireView().findViewById<RecyclerView>(R.id.rlv_material).adapter as HotMaterialRVAdapter, it?.list)
        })
    }

    /**
     * Wires the refresh listener and installs the three adapters, each starting with a null list.
     * Each also block runs only when the value before it is non-null.
     */
    override fun afterOnCreateView() {
        rootView.findViewById<MySmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            viewModel2?.fetchRankData()
        }?.also { rootView.findViewById<RecyclerView>(R.id.rlv_star).apply {
            initLinearLayoutManager(this, requireContext())
            adapter = HotStarRVAdapter(R.layout.home_item_hot_star, null)
        } }?.also { rootView.findViewById<RecyclerView>(R.id.rlv_video).apply {
            // Only the video list scrolls horizontally; the star and challenge lists keep the
            // vertical linear layout.
            initLinearLayoutManagerOrientation(this, requireContext(), RecyclerView.HORIZONTAL)
            adapter = HotVideoRVAdapter(R.layout.home_item_hot_video, null)
        } }?.also { rootView.findViewById<RecyclerView>(R.id.rlv_material).apply {
            initLinearLayoutManager(this, requireContext())
            adapter = HotMaterialRVAdapter(R.layout.home_item_hot_material, null)
        } }
        // The three headers map to tab indexes 0, 1 and 2 of the same hot-material page.
        rootView.findViewById<TextView>(R.id.tvTopic).setSafeClickDefault {
            toHotTopicRank(0)
        }
        rootView.findViewById<TextView>(R.id.tvHot).setSafeClickDefault {
            toHotTopicRank(1)
        }
        rootView.findViewById<TextView>(R.id.tvMusic).setSafeClickDefault {
            toHotTopicRank(2)
        }
        // Logged-in users open the rank page directly. Anyone else is sent through jumpToParsing
        // with the link held by the view model, which is null when viewModel2 is null. The next
        // two sections follow the same pattern.
        rootView.findViewById<LinearLayout>(R.id.llHotStar).setSafeClickDefault {
            if (UserSession.isLoggedIn()) {
                JumpUtil.openUrl("/bigGunRank/index")
            } else {
                JumpUtil.jumpToParsing(requireContext(), viewModel2?.getStarLink())
            }
        }
        rootView.findViewById<LinearLayout>(R.id.llHotVideo).setSafeClickDefault {
            if (UserSession.isLoggedIn()) {
                JumpUtil.openUrl("/videoRank/index")
            } else {
                JumpUtil.jumpToParsing(requireContext(), viewModel2?.getVideoLink())
            }
        }
        rootView.findViewById<LinearLayout>(R.id.llHotMaterial).setSafeClickDefault {
            if (UserSession.isLoggedIn()) {
                toHotTopicRank(0)
            } else {
                JumpUtil.jumpToParsing(requireContext(), viewModel2?.getChallengeLink())
            }
        }
    }

    /**
     * Runs the first fetch. Later fetches come from pull-to-refresh in afterOnCreateView.
     */
    override fun lazyRequestData() {
        super.lazyRequestData()
        viewModel2?.fetchRankData()
    }

    /**
     * The view model reports actions by string name; only "finishRefresh" is handled here, and it
     * stops the refresh animation.
     */
    override fun handleViewModelAction(type: String, params: Bundle?) {
        super.handleViewModelAction(type, params)
        if (type == "finishRefresh") {
            rootView.findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
    }

    /**
     * Binds one star row. Every row, whatever its rank, opens the "/bigGunRank/index" page when
     * tapped.
     */
    inner class HotStarRVAdapter(layoutResId: Int, data: MutableList<HotUserInfo>?) : BaseJetPackRVAdapter<HotUserInfo, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: HotUserInfo) {
            holder.itemView.setSafeClickDefault {
                JumpUtil.openUrl("/bigGunRank/index")
            }
            // Only the first three rows show a medal; as in the topic list, it is shown again first
            // and hidden on later rows, so a recycled holder brings no medal to them.
            holder.setVisible(R.id.ivFlag, true)
            when (holder.layoutPosition) {
                0 -> holder.setImageResource(R.id.ivFlag, R.drawable.rank_1)
                1 -> holder.setImageResource(R.id.ivFlag, R.drawable.rank_2)
                2 -> holder.setImageResource(R.id.ivFlag, R.drawable.rank_3)
                else -> holder.setVisible(R.id.ivFlag, false)
            }
            loadImageViewById(holder, R.id.ivAvatar, item.avatar, R.drawable.place_img_circle)
            // An identityType of 0 hides the badge, 1 shows the yellow badge, and any other value
            // shows the blue one.
            when (item.identityType) {
                0 -> holder.setGone(R.id.ivIdentityType, true)
                1 -> {holder.setGone(R.id.ivIdentityType, false).setImageResource(R.id.ivIdentityType, R.drawable.vip_yellow)}
                else -> {holder.setGone(R.id.ivIdentityType, false).setImageResource(R.id.ivIdentityType, R.drawable.vip_blue)}
            }
            holder.setText(R.id.tvNickName, item.nickname)
            // Prefixes the fan increase with a plus sign; for example, a fans_incr of 120 shows as
            // "+120".
            holder.setText(R.id.tvFans, "+" + item.fans_incr)
            // Hides the divider on the last row only; with five items, only position 4 hides it.
            holder.setGone(R.id.line, holder.adapterPosition == data.size -1)
        }

    }

    /**
     * Binds one video card. Every card opens "/videoRank/index" when tapped.
     */
    inner class HotVideoRVAdapter(layoutResId: Int, data: MutableList<VideoInfo>?) : BaseJetPackRVAdapter<VideoInfo, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: VideoInfo) {
            holder.itemView.setSafeClickDefault {
                JumpUtil.openUrl("/videoRank/index")
            }
            loadImageViewById(holder, R.id.ivMain, item.cover, R.drawable.place_img_200_248_8_px)
            // Makes the medal visible again before choosing it, because a recycled holder from
            // position 3 or above arrives with the medal gone.
            holder.setGone(R.id.ivFlag, false)
            when (holder.layoutPosition) {
                0 -> holder.setImageResource(R.id.ivFlag, R.drawable.rank_1)
                1 -> holder.setImageResource(R.id.ivFlag, R.drawable.rank_2)
                2 -> holder.setImageResource(R.id.ivFlag, R.drawable.rank_3)
                else -> holder.setGone(R.id.ivFlag, true)
            }
            // The text rank and the medal are exclusive. Positions 0 to 2 show a medal and hide
            // tvFlag, while position 3 and above show item.rank as text and no medal.
            holder.setGone(R.id.tvFlag, holder.layoutPosition < 3)
            holder.setText(R.id.tvFlag, item.rank)
            holder.setText(R.id.tvLikeCount, item.like_count)
        }

    }

    /**
     * Binds one challenge row. Every tap opens the hot-material page at tab 0, the same page the
     * tvTopic header opens.
     */
    inner class HotMaterialRVAdapter(layoutResId: Int, data: MutableList<ChallengeInfo>?) : BaseJetPackRVAdapter<ChallengeInfo, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: ChallengeInfo) {
            holder.itemView.setSafeClickDefault {
                toHotTopicRank(0)
            }
            // As in the video list, the medal is shown again first: a holder recycled from index 3
            // or above comes with it hidden.
            holder.setVisible(R.id.ivFlag, true)
            when (holder.layoutPosition) {
                0 -> holder.setImageResource(R.id.ivFlag, R.drawable.rank_1)
                1 -> holder.setImageResource(R.id.ivFlag, R.drawable.rank_2)
                2 -> holder.setImageResource(R.id.ivFlag, R.drawable.rank_3)
                else -> holder.setVisible(R.id.ivFlag, false)
            }
            loadImageViewById(holder, R.id.ivMain, item.cover, R.drawable.place_214_214_4px)
            holder.setText(R.id.tvTitle, item.title)
            holder.setText(R.id.tvPlayNum, item.playNum)
            holder.setText(R.id.tvScore, item.score)
            // A scoreUp of 0 shows the flat trend icon, 1 shows the up arrow, and any other value
            // shows the down arrow.
            when (item.scoreUp) {
                0 -> holder.setImageResource(R.id.ivScore, R.drawable.trend_no)
                1 -> holder.setImageResource(R.id.ivScore, R.drawable.trend_up)
                else -> holder.setImageResource(R.id.ivScore, R.drawable.trend_down)
            }
            // Hides the divider on the last row only, compared by layout position against the
            // current list size.
            holder.setGone(R.id.line, holder.layoutPosition == data.size - 1)
        }

    }
}
