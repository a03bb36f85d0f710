package res;

/**
 * Data-binding variable ids (BR) under the names this package's callers use. All BR holders share
 * one id space, the app's: the ids of com.prilanor.android.DataBinderMapperImpl's table.
 */
public class BindingVariables {
    public static final int context = 4;
    public static final int viewModel = 30;
    public static final int selectedState = 59;
    public static final int videoItem = 67;
}
