package app.util

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/**
 * 广告位：AdsManager.getAdSlot 按平台返回的广告（TTAD、GDTAD、TopOnAd 都继承 AbsAD）
 */
interface Ad {

    /**
     * 信息流模板广告，渲染好的 view 交给 renderResult，失败或超时给 null
     */
    fun loadExpressAd(widthDp: Int, renderResult: (View?) -> Unit)

    /**
     * 模板广告随 owner 销毁而释放
     */
    fun bindExpressToLifeCycle(owner: LifecycleOwner)

    /**
     * 插屏广告
     */
    fun show()

    /**
     * 开屏广告，结束（跳过、超时、无广告）时 eventCall 收到结果码
     */
    fun showSplash(container: ViewGroup, eventCall: (Int) -> Unit)

    /**
     * banner 广告，eventCall 收到 1 显示、0 关闭
     */
    fun showBanner(container: ViewGroup, widthDp: Float, heightDp: Float, eventCall: ((Int) -> Unit)? = null)

    /**
     * 激励广告
     */
    fun showInspire(success: (Int) -> Unit, error: (Int?, String?) -> Unit)

    fun destroy()

    fun hide()
}
