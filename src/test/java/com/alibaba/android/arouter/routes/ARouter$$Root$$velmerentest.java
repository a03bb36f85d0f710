package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Test route root for the "velmeRen" group, whose table (ARouter$$Group$$velmeRen) stays out of
 * the build until its publish screen compiles: the group's three expert-task services, as that
 * table writes them. Goes once the real group is in the build.
 */
public class ARouter$$Root$$velmerentest implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("velmeRen", ARouter$$Group$$velmeRentest.class);
    }
}
