package com.prilanor.android.homemodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import app.util2.JumpUtil
import com.prilanor.android.homemodule.databinding.ViewHomeBannerBinding
import com.prilanor.android.homemodule.ui.bean.BannerInfo
import com.privelia.banner.BannerAdapter
import imageloader.ImageLoader

/**
 * The banner of the first home page (fragment_home): view_home_banner's pager of banner images;
 * a tap opens the banner's link. HomeBannerBindingAdapter hands it the list and shows or hides it.
 */
class HomeBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var mBinding: ViewHomeBannerBinding? = null
        private set

    init {
        mBinding = ViewHomeBannerBinding.inflate(LayoutInflater.from(context))
        addView(mBinding!!.root)
    }

    fun setBannerData(banners: List<BannerInfo>) {
        mBinding?.bannerView?.setAdapter(object : BannerAdapter<BannerInfo>(banners) {
            override fun bindImage(imageView: ImageView?, item: BannerInfo?) {
                ImageLoader.load(imageView, item?.cover, context)
            }

            override fun onItemClicked(position: Int, item: BannerInfo?) {
                val link = item?.link
                if (!link.isNullOrEmpty()) {
                    JumpUtil.jumpToParsing(context, link)
                }
            }
        })
    }
}
