package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Test route root: the app's "network" group (the one group table the build holds so far), so
 * that JumpUtil's links reach a real route in the tests.
 */
public class ARouter$$Root$$jumptest implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("network", ARouter$$Group$$network.class);
    }
}
