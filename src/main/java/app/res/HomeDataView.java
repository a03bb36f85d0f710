package app.res;

import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2;

import vk.e;

public interface HomeDataView {

    void setHomeData(@e HomeDataBeanV2 data);
}
