/*
 * Shows a home-page section made of a title and a three-column grid of banner items, and sends the
 * whole section to a link when it is tapped. The constructor inflates the layout into this
 * container and then builds the grid adapter, so the adapter is ready before any data arrives.
 * setSectionData passes the same data to the title view and passes its sub-list to the adapter. It
 * also installs the click handler, which checks login state when the tap happens.
 */
package com.prilanor.android.homemodule.view.home_section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.login.LoginGate
import app.res.R
import app.res.SectionView
import app.util2.JumpUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.common.widget.HorizontalScrollContainer
import com.prilanor.android.homemodule.ui.bean.HomeSectionData
import kotlin.jvm.JvmOverloads

/**
 * 首页三栏横幅区块
 */
class HomeThreeBannerSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollContainer(context, attrs, defStyleAttr), SectionView {

    /**
     * Assigned in setupRecycler during init, so it is always set before setSectionData can run.
     */
    private lateinit var adapter: BaseQuickAdapter<HomeSectionData, BaseViewHolder>

    init {
        // Passing this as the root attaches the inflated children to this container, which is why
        // the findViewById calls below can locate recycler and homeTitle.
        LayoutInflater.from(context).inflate(R.layout.item_home_three_banner, this)
        setupRecycler()
    }

    private fun setupRecycler() {

        val recycler = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        // With three spans, three items share one row; a fourth item starts a second row.
        recycler.layoutManager = GridLayoutManager(context, 3)
        // The layout id -1 is never inflated because onCreateDefViewHolder builds each item view
        // in code.
        adapter = object : BaseQuickAdapter<HomeSectionData, BaseViewHolder>(-1) {
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                // 撑满 RecyclerView 的宽度
                val itemView = HomeThreeBannerItem(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                return BaseViewHolder(itemView)
            }

            override fun convert(holder: BaseViewHolder, item: HomeSectionData) {
                // This cast holds because every holder comes from onCreateDefViewHolder above.
                val itemView = holder.itemView as HomeThreeBannerItem
                itemView.setSectionData(item)
            }
        }

        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler).adapter = adapter
    }

    override fun setSectionData(homeSectionData: HomeSectionData?) {
        // A null argument leaves the previous title, list and click handler unchanged.
        homeSectionData?.let { sectionData ->
            findViewById<HomeItemTitleSection>(R.id.homeTitle).setSectionData(sectionData)
            adapter.setList(sectionData.subResourceBOList)

            // Each call replaces the listener, so a tap uses the link from the most recent data.
            setOnClickListener {
                if (LoginGate.isLoggedIn()) {
                    JumpUtil.jumpToParsing(context, sectionData.link)
                } else {
                    // Logged-out users are sent to the login route, not to the section link.
                    JumpUtil.openUrlInContext(context, "/login/loginActivity")
                }
            }
        }
    }
}
