package searchmodule;

/**
 * Data-binding variable ids (BR) under the names this package's callers use. All BR holders share
 * one id space, the app's: the ids of com.prilanor.android.DataBinderMapperImpl's table.
 *
 * all name no variable of their own: all is _all.
 */
public class BindingVariables {
    public static final int _all = 0;
    public static final int all = 0;
    public static final int context = 4;
    public static final int item = 14;
    public static final int type = 27;
    public static final int viewModel = 30;
}
