/*
 * ARouter service contract through which a caller hands over a list of task names, which may be
 * null.
 */
package com.prilanor.android.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface ITaskNameProvider extends IProvider {
    void setTaskNameList(@Nullable List<String> nameList);
}
