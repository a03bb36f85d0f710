package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prilanor.android.homemodule.commerce.activity.MyFavoriteActivity;
import com.prilanor.android.homemodule.ui.activity.PublishTaskActivity;

import java.util.Map;

/** The "publish" routes of the screens in the build, as ARouter$$Group$$publish has them. */
public class ARouter$$Group$$publishtest implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/publish/takeGoodsMineCollection", RouteMeta.build(RouteType.ACTIVITY, MyFavoriteActivity.class, "/publish/takegoodsminecollection", "publish", null, -1, 10000));
        atlas.put("/publish/task", RouteMeta.build(RouteType.ACTIVITY, PublishTaskActivity.class, "/publish/task", "publish", null, -1, -2147483648));
    }
}
