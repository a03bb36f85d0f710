package app.task;

import com.prilanor.android.homemodule.ui.bean.VelmeRenTaskInfoBean;

import java.util.Map;

import vk.d_2;
import vk.e;

public interface CattleTaskView<T> {
    void init();

    boolean isTaskReady();

    /**
     * T is the task data type; the data may be null.
     */
    void setTaskData(@e T data);

    void showTaskInfo(@d_2 VelmeRenTaskInfoBean velmeRenTaskInfoBean);

    void showTaskParams(@d_2 Map<String, Object> map);
}
