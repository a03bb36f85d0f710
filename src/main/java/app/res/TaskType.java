package app.res;

import vk.d_2;

/**
 * Stateless holder of two type codes, 1 and 2.
 */
public final class TaskType {

    @d_2
    public final static TaskType INSTANCE = new TaskType();

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

}
