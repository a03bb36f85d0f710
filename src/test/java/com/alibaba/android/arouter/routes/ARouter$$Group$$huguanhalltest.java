package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prilanor.android.homemodule.galdevia.ui.GaldeviaHallActivity;
import com.prilanor.android.homemodule.galdevia.ui.MyGaldeviaListActivity;

import java.util.Map;

/** The "huguanhall" routes of the screens in the build, as ARouter$$Group$$huguanhall has them. */
public class ARouter$$Group$$huguanhalltest implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/huguanhall/index", RouteMeta.build(RouteType.ACTIVITY, GaldeviaHallActivity.class, "/huguanhall/index", "huguanhall", null, -1, 10000));
        atlas.put("/huguanhall/joined", RouteMeta.build(RouteType.ACTIVITY, MyGaldeviaListActivity.class, "/huguanhall/joined", "huguanhall", null, -1, 10000));
    }
}
