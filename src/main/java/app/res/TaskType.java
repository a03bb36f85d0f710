/*
 * Singleton holding two int constants, TYPE_ONE as 1 and TYPE_TWO as 2.
 */
package app.res;

import org.jetbrains.annotations.NotNull;

public final class TaskType {

    @NotNull
    public final static TaskType INSTANCE = new TaskType();

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

}
