package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prilanor.android.homemodule.selfbuy.ui.SelfBuyListActivity;
import com.prilanor.android.homemodule.selfbuy.ui.SelfBuySearchResultActivity;

import java.util.Map;

/** The "selfbuy" routes of the screens in the build, as ARouter$$Group$$selfbuy has them. */
public class ARouter$$Group$$selfbuytest implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/selfbuy/list", RouteMeta.build(RouteType.ACTIVITY, SelfBuyListActivity.class, "/selfbuy/list", "selfbuy", null, -1, -2147483648));
        atlas.put("/selfbuy/searchResult", RouteMeta.build(RouteType.ACTIVITY, SelfBuySearchResultActivity.class, "/selfbuy/searchresult", "selfbuy", null, -1, -2147483648));
    }
}
