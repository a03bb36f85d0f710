/*
 * Asks the server whether Douyin authorization should take an h5 path, and shows an authorization
 * image dialog when it should. registerDefaultAuthInterceptor installs an interceptor in
 * DouYinUtils. Each intercept starts a coroutine that calls dyAuthCheck. The answer either goes
 * back through the result callback or is handed to showAuthCodeImage. That method opens
 * AuthCodeImageDialog over the current top activity, where the image can be downloaded.
 */
package com.prilanor.android.common.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.prilanor.android.lite.R
import app.download2.DownloadListener
import app.download2.DownloadUtils
import imageloader.ImageLoader
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import app.network.ResponseCallback
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.ToastUtil2
import app.util3.setSafeClickDefault
import com.prilanor.android.common.bean.DyAuthCheckBean
import com.prilanor.android.ibase.dialog.BaseCenterDialog
import douyin.DouYinUtils
import douyin.DyAuthInterceptor
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import service.CommonService

object DyAuthExtension {



    fun registerDefaultAuthInterceptor() {
        DouYinUtils.INSTANCE.setAuthInterceptor(object : DyAuthInterceptor {
            override fun intercept(result: (isNative: Boolean) -> Unit) {

                // MainScope runs on the main dispatcher, and a fresh scope is created for each
                // intercept call.
                MainScope().launch {
                    NetCoroutine.request(this, {
                        ApiClient.getInstance().create(CommonService::class.java).dyAuthCheck()
                    }, false, object : ResponseCallback<DyAuthCheckBean> {
                        // Any request error falls back to result(true), the same as a non-h5
                        // answer.
                        override fun onError(code: Int, message: String?) {
                            result(true)
                        }

                        override fun onSuccessWithMessage(bean: DyAuthCheckBean?, message: String?) {

                            // A null bean or any type other than "h5" reports true, while "h5"
                            // shows the image instead.
                            if (bean?.type == "h5") {
                                showAuthCodeImage(bean?.h5AuthUrl)
                            } else {
                                result(true)
                            }
                        }
                    })
                }

            }

        })
    }

    private fun showAuthCodeImage(url: String?) {
        // A null or empty URL shows no dialog.
        if (url.isNullOrEmpty()) {
            return
        }

        val foreground = AppForegroundUtil
        val activity =  foreground.topActivity
        AuthCodeImageDialog(url,activity!!).show()
    }

    class AuthCodeImageDialog(val imageUrl: String, val act:Context) :
        BaseCenterDialog(act) {

        override fun getLayoutId() = R.layout.dlg_auth_code_image

        /**
         * If rootView is null, the safe calls skip the save button.
         */
        override fun initView(rootView: View?) {

            ImageLoader.loadImage(rootView?.findViewById<ImageView>(R.id.ivQRCode), imageUrl, act)

            rootView?.findViewById<View>(R.id.tvSave)?.setSafeClickDefault {
                // Success and failure both show a toast and dismiss the dialog, and progress
                // updates are ignored.
                DownloadUtils.download(imageUrl, 1, object : DownloadListener {
                    override fun onDownloadSuccess(file: File?) {
                        ToastUtil2.show("已保存")

                        dismiss()
                    }

                    override fun onProgress(progress: Int) {
                    }

                    override fun onFail(e: Throwable?) {
                        ToastUtil2.show("保存失败")
                        dismiss()
                    }
                })

            }
        }

    }

}
