/*
 * Contract for a task view typed by its data T: setup, a readiness check, nullable task data, an
 * info bean and a string-keyed parameter map.
 */
package app.task;

import com.prilanor.android.homemodule.ui.bean.VelmeRenTaskInfoBean;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CattleTaskView<T> {
    void init();

    boolean isTaskReady();

    void setTaskData(@Nullable T data);

    void showTaskInfo(@NotNull VelmeRenTaskInfoBean velmeRenTaskInfoBean);

    void showTaskParams(@NotNull Map<String, Object> map);
}
