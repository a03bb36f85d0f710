package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Test route root for the home feature screens whose module table (ARouter$$Root$$homeModule,
 * with groups that name screens not in the build yet) is still out of the build: the routes of
 * the screens that are in, as the module's own group tables write them.
 */
public class ARouter$$Root$$feat1test implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("selfbuy", ARouter$$Group$$selfbuytest.class);
        routes.put("mediaAccount", ARouter$$Group$$mediaAccount.class);
        routes.put("publish", ARouter$$Group$$publishtest.class);
    }
}
