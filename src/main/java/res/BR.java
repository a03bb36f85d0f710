package res;

/**
 * Data-binding variable ids (BR) under the names this package's callers use. All BR holders share
 * one id space, the app's: the ids of com.prilanor.android.DataBinderMapperImpl's table.
 */
public class BR {
    public static final int _all = 0;
    public static final int context = 4;
    public static final int item = 14;
    public static final int position = 19;
    public static final int viewModel = 30;
    public static final int application = 31;
    public static final int header = 39;
    public static final int helperItem = 42;
    public static final int menuInfo = 50;
    public static final int rankIndex = 53;
    public static final int showBadge = 60;
    public static final int topicItem = 64;
    public static final int vm = 69;
}
