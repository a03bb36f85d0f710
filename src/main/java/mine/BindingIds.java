package mine;

/**
 * Data-binding variable ids (BR) under the names this package's callers use. All BR holders share
 * one id space, the app's: the ids of com.prilanor.android.DataBinderMapperImpl's table.
 */
public class BindingIds {
    public static final int fragment = 10;
    public static final int viewModel = 30;
    public static final int resource = 55;
    public static final int wallet = 70;
}
