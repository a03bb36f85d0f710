package app.mine.service;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.mine.ui.bean.LogoffInfoBean;

import retrofit2.http.GET;

import org.jetbrains.annotations.Nullable;

public interface LogoffApi {
  /**
   * These paths begin with '/', unlike WalletApi's.
   */
  @GET("/app/v2/user/logoff/info")
  @Nullable
  Object fetchLogoffInfo(
          @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<LogoffInfoBean>> continuation);

  @GET("/app/v2/user/logoff")
  @Nullable
  Object logoff(
          @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<Object>> continuation);
}
