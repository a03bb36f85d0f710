/*
 * Holds a nullable, replaceable list of Menu items and can be written with Java serialization,
 * which succeeds only if the list and its elements are serializable.
 */
package com.prilanor.android.homemodule.ui.bean;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class AppMenuListEntity implements Serializable {
    public AppMenuListEntity(@Nullable List<Menu> list) {
        this.list = list;
    }

    @Nullable
    public List<Menu> list;


    @Nullable
    public final List<Menu> getList() {
        return this.list;
    }

    public final void setList(@Nullable List<Menu> menuList) {
        this.list = menuList;
    }
}
