package app.res;

import com.prilanor.android.homemodule.ui.bean.BaseCell;

import vk.e;

public interface CellView<T extends BaseCell> {

    void setCellData(@e T data);
}
