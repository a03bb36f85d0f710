/*
 * Adds three route groups to the caller's map: "addBigGun", "search" and "searchResult", each
 * keyed to its group class. Existing entries under other keys are kept.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_search implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("addBigGun", ARouter$$Group$$addBigGun.class);
    routes.put("search", ARouter$$Group$$search.class);
    routes.put("searchResult", ARouter$$Group$$searchResult.class);
  }
}
