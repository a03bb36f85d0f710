package api

import com.prilanor.android.common.bean.InitBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.http.GET

/** The app's init config, loaded by the launcher (SplashViewModel.appInitConfig). */
interface AppConfigService {
    @GET("/app/v2/common/init")
    suspend fun initConfig(): ResponseBody<InitBean>
}
