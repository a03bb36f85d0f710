/*
 * Binds a HomeTaskItem to a task row of view type 4 in a multi-type list. It picks the remark text
 * and badge colour from ownership and finish status, and fills in the payout text, progress bar,
 * price, remaining count, avatar, nickname, deadline and label. A click on the row opens the
 * item's link for a logged-in user and the login page otherwise.
 */
package home.adapter

import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.login.UserSession
import app.mvvm.event.RecyclerExtensionsKt.loadImageViewById
import com.prilanor.android.lite.R
import app.util2.JumpUtil
import app.util3.setSafeClickDefault
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem
import com.prilanor.android.uikit.shape.ShapeTextView

class HomeTaskItemProvider : BaseItemProvider<HomeTaskItem>() {
    /**
     * The colours are resolved on the first use inside convert, so context is read only once
     * binding starts. Index 0 is for own or finished tasks and index 1 for open tasks.
     */
    val remarkSolidColor by lazy {
        arrayOf(
            ContextCompat.getColor(context, R.color.color_B8B9FF),
            ContextCompat.getColor(context, R.color.color_5657F0)
        )
    }

    override val layoutId: Int = R.layout.home_item_yinliu_task

    override val itemViewType: Int = 4

    override fun convert(helper: BaseViewHolder, item: HomeTaskItem) {
        // Ownership is checked first, so an owner sees "我发布" even when finishStatus is 1.
        if (item.isOwner == 1){
            helper.setText(R.id.tv_remark, "我发布")
            helper.getView<ShapeTextView>(R.id.tv_remark)
                .setShapeSolidColor(remarkSolidColor[0])
        }else{
            if (item.finishStatus == 1){
                helper.setText(R.id.tv_remark, "已完成")
                helper.getView<ShapeTextView>(R.id.tv_remark)
                    .setShapeSolidColor(remarkSolidColor[0])
            } else{
                helper.setText(R.id.tv_remark, "去赚钱")
                helper.getView<ShapeTextView>(R.id.tv_remark)
                    .setShapeSolidColor(remarkSolidColor[1])
            }
        }

        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_process, "已发放${String.format("%.2f",item.sendMoney)}元")
        // The ratio is truncated to a whole percent; for example, 3 sent of 200 gives 1.5, which
        // becomes 1 and is then shown as 9.
        val percent = (item.sendMoney / item.totalMoney * 100).toInt()
        // Small non-zero progress is raised to 9 so it stays visible
        helper.getView<ProgressBar>(R.id.progressbar).progress = if (percent in 1..8) 9 else percent
        helper.setText(R.id.tv_price, "${String.format("%.2f",item.price)}")
        helper.setText(R.id.tv_left, "${item.surplusNum}")
        loadImageViewById(helper, R.id.ivAvatar, item.avatarUrl, R.drawable.place_214_214_4px)
        // Names longer than 8 characters keep their first 7 and get "..." added, so a 10-character
        // name shows as 7 characters plus the dots.
        if (item.nickName != null) {
            helper.setText(
                R.id.tv_nick_name,
                (if(item.nickName.length > 8) "${item.nickName.substring(0, 7)}..." else item.nickName).toString()
            ) ?: helper.setText(R.id.tv_nick_name, "")
        } else {
            helper.setText(R.id.tv_nick_name, "")
        }
        helper.setText(R.id.tv_deadline, item.endDate.toString())
        helper.setText(R.id.tv_label, item.taskIcon)

        helper.itemView.setSafeClickDefault {
            // The login state is read at click time, not at bind time.
            if (UserSession.isLoggedIn()) {
                JumpUtil.jumpByLink(context, item.link)
            } else {
                JumpUtil.jumpByPath("/login/loginActivity")
            }
        }
    }
}
