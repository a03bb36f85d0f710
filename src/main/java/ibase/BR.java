package ibase;

/**
 * Data-binding variable ids (BR) under the names this package's callers use. All BR holders share
 * one id space, the app's: the ids of com.prilanor.android.DataBinderMapperImpl's table.
 */
public class BR {
    public static final int _all = 0;
    public static final int dialogSignModel = 37;
    public static final int footer = 9;
    public static final int item = 14;
    public static final int name = 71;
    public static final int viewModel = 30;
    public static final int realmNameVM = 54;
    public static final int view = 68;
    public static final int vm = 69;
}
