package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Test route root: the home module's course mall and training camp groups, whose own root (ARouter$$Root$$homeModule)
 * is not in the build yet, so that the tests open these screens by their routes.
 */
public class ARouter$$Root$$feat2test implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("classmall", ARouter$$Group$$classmall.class);
        routes.put("training", ARouter$$Group$$training.class);
    }
}
