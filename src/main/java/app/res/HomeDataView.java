/*
 * Contract for views that accept nullable HomeDataBeanV2 home data.
 */
package app.res;

import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2;

import org.jetbrains.annotations.Nullable;

public interface HomeDataView {

    void setHomeData(@Nullable HomeDataBeanV2 data);
}
