package homemodule;

/**
 * Data-binding variable ids (BR) under the names this package's callers use. All BR holders share
 * one id space, the app's: the ids of com.prilanor.android.DataBinderMapperImpl's table.
 */
public class BR {
    public static final int _all = 0;
    public static final int context = 4;
    public static final int footer = 9;
    public static final int item = 14;
    public static final int pos = 18;
    public static final int position = 19;
    public static final int text = 23;
    public static final int viewModel = 30;
    public static final int starCategory = 61;
    public static final int vm = 69;
}
