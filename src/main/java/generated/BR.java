package generated;

/**
 * Data-binding variable ids (BR) under the names this package's callers use. All BR holders share
 * one id space, the app's: the ids of com.prilanor.android.DataBinderMapperImpl's table.
 *
 * list, observable name no variable of their own: list is _all; observable is _all.
 */
public class BR {
    public static final int list = 0;
    public static final int observable = 0;
    public static final int context = 4;
    public static final int type = 27;
    public static final int viewModel = 30;
    public static final int authorItem = 32;
}
