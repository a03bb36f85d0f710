/*
 * Wraps the user-center requests of MineService as Retrofit calls: notification switch,
 * verification code, user info, sign-in, logout and phone binding. Each method checks its non-null
 * parameters, obtains a MineService from ApiClient and returns the unexecuted call.
 */
package mine.api;

import app.mvvm.event.BaseModel;
import app.network.ApiClient;
import app.mine.service.MineService;
import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.mine.ui.bean.BindPhoneResultBean;
import com.prilanor.android.mine.ui.bean.SignBean;
import com.prilanor.android.mine.ui.bean.UserCenterBean;
import retrofit2.Call;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

final public class UserCenterRepository extends BaseModel {

    @NotNull
    final public Call<ResponseBody<Object>> updateNoticeSwitch(@NotNull String noticeSwitch){
        // Throws before any service lookup when noticeSwitch is null, so no request is built.
        Intrinsics.checkNotNullParameter(noticeSwitch, "noticeSwitch");
        return ApiClient.getInstance().create(MineService.class).notifySwitch(noticeSwitch);
    }

    @NotNull
    final public Call<ResponseBody<Object>>  sendVerifyCode(@NotNull String phone){
        Intrinsics.checkNotNullParameter(phone, "phone");
        return ApiClient.getInstance().create(MineService.class).sendVerification(phone);
    }

    @NotNull
    final public Call<ResponseBody<UserCenterBean>> fetchUserInfo(){
        return ApiClient.getInstance().create(MineService.class).getUserInfo();
    }

    @NotNull
    final public Call<ResponseBody<SignBean>> signIn(@NotNull HashMap<String, Object> map){
        // The map is handed to onSign as is, so its keys and values form the sign-in request.
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance().create(MineService.class).onSign(map);
    }

    @NotNull
    final public Call<ResponseBody<Object>> signInDefault(){
        // Returns the appLogout call from MineService, and no sign-in parameters are sent.
        return ApiClient.getInstance().create(MineService.class).appLogout();
    }

    @NotNull
    final public Call<ResponseBody<BindPhoneResultBean>> bindPhone(@NotNull String phone, @NotNull String code){
        Intrinsics.checkNotNullParameter(phone, "phone");
        // Both parameters are checked, phone first, so a null phone is reported even when code is
        // also null.
        Intrinsics.checkNotNullParameter(code, "code");
        return ApiClient.getInstance().create(MineService.class).bindUserPhone(phone, code);
    }

}
