/*
 * Gates ARouter navigation on login: a route whose extra is 10000, or whose extras carry the web
 * login tag set to "1", continues only if UserSession reports a login. Otherwise the login screen
 * is opened on the main thread with the original path and extras, and the route is interrupted.
 * Both continuing branches strip the web login tag before passing the postcard on.
 */
package app.router

import android.content.Context
import android.os.Bundle
import app.login.UserSession
import app.util2.JumpUtil
import app.util2.Logger
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * ARouter finds this class through the annotation, and the priority sets its place in the
 * interceptor chain.
 */
@Interceptor(priority = 1)
class LoginInterceptor : IInterceptor {
    val tag = "LoginInterceptor"
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        try {
            // Only routes with extra 10000 or the web login tag need a login check
            if (postcard?.extra == 10000 || "1" == postcard?.extras?.getString(
                    "*web_login_tag*"
                )
            ) {
                Logger.info(tag, "ARouter interceptor process  path = ${postcard?.uri} action = ${postcard?.action}")
                if (UserSession.isLoggedIn()) {
                    Logger.info(
                        tag,
                        "ARouter interceptor process onContinue  path = ${postcard?.uri} action = ${postcard?.action}"
                    )
                    postcard?.extras?.remove("*web_login_tag*")
                    callback?.onContinue(postcard)

                } else {
                    // The jump to the login screen runs on the main dispatcher, while the
                    // interrupt below is sent at once without waiting for it.
                    GlobalScope.launch(Dispatchers.Main) {
                        val path = postcard?.path
                        Logger.info("LoginNavigationCallbackImpl ARouter path = $path")
                        path?.let { path ->
                            val args: Bundle = postcard?.extras ?: Bundle()
                            // The blocked path travels in the same extras bundle under
                            // ARouter_path, and a fresh Bundle is used when the postcard has no
                            // extras.
                            args.putString("ARouter_path", path);
                            args.remove("*web_login_tag*")
                            JumpUtil.jump("/login/loginActivity", args)
                        }
                    }
                    callback?.onInterrupt(RuntimeException("router interceptor break"))
                }

            } else {
                Logger.info(tag, "ARouter interceptor process onContinue  path = ${postcard?.uri} action = ${postcard?.action}")
                postcard?.extras?.remove("*web_login_tag*")

                callback?.onContinue(postcard)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            postcard?.extras?.remove("*web_login_tag*")
        }
    }

    override fun init(context: Context?) {
        Logger.info(tag, "LoginInterceptor init ==>>")
    }
}
