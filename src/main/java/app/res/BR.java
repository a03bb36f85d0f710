package app.res;

/**
 * Data-binding variable ids (BR) under the names this package's callers use. All BR holders share
 * one id space, the app's: the ids of com.prilanor.android.DataBinderMapperImpl's table.
 */
public class BR {
    public static final int item = 14;
    public static final int position = 19;
    public static final int text = 23;
    public static final int viewModel = 30;
}
