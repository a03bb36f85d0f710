package app.mine.service;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.mine.ui.bean.LogoffInfoBean;

import ol.f_2;

import vk.e;

public interface LogoffApi {
  /**
   * These paths begin with '/', unlike WalletApi's.
   */
  @f_2("/app/v2/user/logoff/info")
  @e
  Object fetchLogoffInfo(
          @vk.d_2 mh.d_2<? super ResponseBody<LogoffInfoBean>> continuation);

  @f_2("/app/v2/user/logoff")
  @e
  Object logoff(
          @vk.d_2 mh.d_2<? super ResponseBody<Object>> continuation);
}
