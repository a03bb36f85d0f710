/*
 * Adds fourteen route groups to the caller's map, one group class per string key. Nothing in the
 * map is read or removed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$mine implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Put overwrites rather than skips, so an existing "account" entry from elsewhere would be
    // replaced by this class.
    routes.put("aboutPrilanor", ARouter$$Group$$aboutPrilanor.class);
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("bigGunRemindList", ARouter$$Group$$bigGunRemindList.class);
    routes.put("cashout", ARouter$$Group$$cashout.class);
    routes.put("coin", ARouter$$Group$$coin.class);
    routes.put("income", ARouter$$Group$$income.class);
    routes.put("logoff", ARouter$$Group$$logoff.class);
    // "mine" and "my" are different keys, so each keeps its own group class.
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("my", ARouter$$Group$$my.class);
    routes.put("permission", ARouter$$Group$$permission.class);
    routes.put("share", ARouter$$Group$$share.class);
    routes.put("videoRemindList", ARouter$$Group$$videoRemindList.class);
    routes.put("videoframe", ARouter$$Group$$videoframe.class);
    routes.put("withdraw", ARouter$$Group$$withdraw.class);
  }
}
