/*
 * Immutable holder for home screen data: user info, section resources, a task cell and tab items,
 * each of which may be null.
 */
package com.prilanor.android.homemodule.ui.bean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class HomeDataBeanV2 {
    public HomeDataBeanV2(@Nullable HomeUserInfo user, @Nullable List<HomeSectionData> resources, @Nullable TaskCellData myTask, @Nullable List<HomeTabItem> homeTabs) {
        this.user =user;
        this.resources =resources;
        this.myTask =myTask;
        this.homeTabs =homeTabs;
    }

    @Nullable
    public final List<HomeTabItem> getHomeTabs() {
        return homeTabs;
    }

    @Nullable
    public final TaskCellData getMyTask() {
        return myTask;
    }

    @Nullable
    public final List<HomeSectionData> getResources() {
        return resources;
    }

    @Nullable
    public final HomeUserInfo getUser() {
        return user;
    }

    /**
     * Each mask bit nulls one argument: 1 user, 2 resources, 4 myTask, 8 homeTabs; for example,
     * mask 5 keeps only resources and homeTabs.
     */
    public HomeDataBeanV2(HomeUserInfo homeUser, List resources, TaskCellData myTask, List homeTabs, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : homeUser, (mask & 2) != 0 ? null : resources, (mask & 4) != 0 ? null : myTask, (mask & 8) != 0 ? null : homeTabs);
    }
    @Nullable
    public final HomeUserInfo user;

    @Nullable
    public final List<HomeSectionData> resources;

    @Nullable
    public final TaskCellData myTask;

    @Nullable
    public final List<HomeTabItem> homeTabs;

    public HomeDataBeanV2() {
        // Mask 15 sets all four bits, so every field starts null.
        this(null, null, null, null, 15, null);
    }
}
