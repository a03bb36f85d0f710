/*
 * Mutable pair of a task id string and an integer type code, where types 0 and 1 select which of
 * two stored times is set.
 */
package app.diversion;

import org.jetbrains.annotations.Nullable;

public final class PendingItem {

    @Nullable
    public String taskId;
    public int type;

    @Nullable
    public final String getTaskId() {
        return this.taskId;
    }

    public final int getType() {
        return this.type;
    }

    public final void setTaskId(@Nullable String taskId) {
        this.taskId = taskId;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
