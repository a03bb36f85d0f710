package home;

/**
 * Data-binding variable ids (BR) under the names this package's callers use. All BR holders share
 * one id space, the app's: the ids of com.prilanor.android.DataBinderMapperImpl's table.
 *
 * __all name no variable of their own: __all is _all.
 */
public class BR {
    public static final int __all = 0;
    public static final int _all = 0;
    public static final int viewModel = 30;
    public static final int loggedIn = 48;
    public static final int topView = 63;
    public static final int userInfo = 65;
}
