/*
 * Has no items, and convert binds nothing. It implements LoadMoreModule, as MessageListAdapter
 * does, for the list it stands in.
 */
package com.prilanor.android.module_message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 通用消息页在子列表的 adapter 到来之前用的空 adapter: 没有数据, 行布局为 layoutResId
 */
class EmptyMessageAdapter(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Any) {
    }
}
