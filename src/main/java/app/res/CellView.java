/*
 * Contract for views that accept nullable cell data of a BaseCell subtype.
 */
package app.res;

import com.prilanor.android.homemodule.ui.bean.BaseCell;

import org.jetbrains.annotations.Nullable;

public interface CellView<T extends BaseCell> {

    void setCellData(@Nullable T data);
}
