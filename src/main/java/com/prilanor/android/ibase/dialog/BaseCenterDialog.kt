package com.prilanor.android.ibase.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window

/**
 * Plain dialog in the middle of the screen, built on the context it is given (mContext, the
 * activity): the subclass names its layout and fills the inflated view in [initView].
 */
abstract class BaseCenterDialog(context: Context) : Dialog(context) {

    protected val mContext: Context = context

    abstract fun getLayoutId(): Int

    abstract fun initView(rootView: View?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val rootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null)
        setContentView(rootView)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.CENTER)
        }
        initView(rootView)
    }
}
