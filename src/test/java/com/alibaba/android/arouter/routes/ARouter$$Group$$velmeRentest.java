package com.alibaba.android.arouter.routes;

import app.nexttask.NextTaskProvider;
import app.nexttask.NrPublisherProvider;
import app.nexttask.SubscriberProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** The "velmeRen" services in the build, as ARouter$$Group$$velmeRen has them. */
public class ARouter$$Group$$velmeRentest implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/velmeRen/niurenNextTaskProvider", RouteMeta.build(RouteType.PROVIDER, NextTaskProvider.class, "/velmeren/niurennexttaskprovider", "velmeRen", null, -1, -2147483648));
        atlas.put("/velmeRen/publisherProvider", RouteMeta.build(RouteType.PROVIDER, NrPublisherProvider.class, "/velmeren/publisherprovider", "velmeRen", null, -1, -2147483648));
        atlas.put("/velmeRen/subscriberProvider", RouteMeta.build(RouteType.PROVIDER, SubscriberProvider.class, "/velmeren/subscriberprovider", "velmeRen", null, -1, -2147483648));
    }
}
