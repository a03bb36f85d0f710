/*
 * Shows a screen of publish entries that HomeFragmentV2VM loads and a list adapter renders.
 * afterOnCreate wires up the close icon and the list, then asks the view model to load data.
 * registerDataObservers passes each emitted btnItems list to the adapter, which replaces the rows
 * it had. Tapping a row either opens its link and closes the screen, or sends a logged-out user to
 * the login route. On first window focus the list slides up and fades in.
 */
package com.prilanor.android.homemodule.ui.activity

import android.animation.ValueAnimator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import imageloader.ImageLoader
import app.login.UserSession
import com.prilanor.android.lite.R
import app.util2.JumpUtil
import app.util3.NumberUtils
import app.util3.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.homemodule.ui.bean.HomePublishBtnItem
import com.prilanor.android.homemodule.ui.viewmodel.HomeFragmentV2VM
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.uikit.common.QDActionBar

@Route(path = "/publish/task")
class PublishTaskActivity :
    JetPackBaseVMActivity<HomeFragmentV2VM>() {
    /**
     * Built lazily on first access, which happens when afterOnCreate assigns it to the list.
     */
    private val mAdapter by lazy {
        object :
            BaseQuickAdapter<HomePublishBtnItem, BaseViewHolder>(R.layout.home_item_task_publish) {
            override fun convert(holder: BaseViewHolder, item: HomePublishBtnItem) {
                ImageLoader.load(
                    holder.getView(R.id.iv_icon),
                    item.icon,
                    R.drawable.place_img_circle,
                    this@PublishTaskActivity
                )
                holder.setText(R.id.tv_title, item.taskTitle)
                holder.setText(R.id.tv_remark, item.remark)
                holder.itemView.setSafeClickListener {
                    if (UserSession.isLoggedIn()) {
                        // For a logged-in user, a row whose link is null or empty does nothing,
                        // and the screen stays open.
                        if (!item.link.isNullOrEmpty()) {
                            JumpUtil.navigate(
                                this@PublishTaskActivity,
                                item.link
                            )
                            finish()
                        }
                    } else {
                        // This branch does not call finish, so the publish screen stays open under
                        // the login route.
                        JumpUtil.navigate("/login/loginActivity")
                    }

                }
            }

        }
    }

    override fun afterOnCreate() {
        findViewById<ImageView>(R.id.ivClose).setSafeClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.task_recycler).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.task_recycler).adapter = mAdapter

        jetPackBaseVM.loadPublishInitData()
    }

    /**
     * Held so that finish can cancel an entrance animation that is still running when the screen
     * closes.
     */
    private var anim: ValueAnimator? = null
    override fun finish() {
        super.finish()
        anim?.cancel()
        anim = null
    }

    override fun registerDataObservers() {
        jetPackBaseVM.publishInitData.observe(this, {
            mAdapter.setList(it.btnItems)
        })
    }

    /**
     * Cleared on first use, so the entrance does not replay each time the window gets focus back.
     */
    private var animatorOnce = true
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && animatorOnce) {
            animatorOnce = false
            val translationY = NumberUtils.dpToPx(50)
            // The value runs from 1 to 0. At 1 the list sits 50dp lower with alpha 0, and at 0 it
            // rests in place, fully opaque. The overshoot interpolator pushes the value briefly
            // below 0, so the list rises a little past its rest position before it settles.
            anim = ValueAnimator.ofFloat(1f, 0f).apply {
                addUpdateListener {
                    val animatedValue = it.animatedValue as Float
                    findViewById<RecyclerView>(R.id.task_recycler).translationY =
                        translationY * animatedValue
                    findViewById<RecyclerView>(R.id.task_recycler).alpha =
                        1f - animatedValue
                }
                duration = 300L
                interpolator = OvershootInterpolator()
            }.also {
                it.start()
            }
            //关闭按钮
            findViewById<ImageView>(R.id.ivClose).animate().setDuration(200).rotation(0f)
        }
    }

    override fun getContentViewLayoutRes(): Int = R.layout.home_act_publish_task

    override fun getViewModelClass(): Class<HomeFragmentV2VM> = HomeFragmentV2VM::class.java

    /**
     * Turns off the base activity's server and share buttons, sets an empty title and supplies no
     * QDActionBar.
     */
    override fun isAddServerButton(): Boolean = false
    override fun isAddShareButton(): Boolean = false

    override fun returnActionBarTitle(): String = ""
    override fun useQDActionBar(): QDActionBar? {
        return null
    }

}
