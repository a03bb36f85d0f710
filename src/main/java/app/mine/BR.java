package app.mine;

/**
 * Data-binding variable ids (BR) under the names this package's callers use. All BR holders share
 * one id space, the app's: the ids of com.prilanor.android.DataBinderMapperImpl's table.
 */
public class BR {
    public static final int _all = 0;
    public static final int activity = 2;
    public static final int bottomData = 3;
    public static final int context = 4;
    public static final int footer = 9;
    public static final int fragment = 10;
    public static final int item = 14;
    public static final int pos = 18;
    public static final int position = 19;
    public static final int sign = 21;
    public static final int text = 23;
    public static final int viewModel = 30;
    public static final int bottomBean = 33;
    public static final int dialogSignModel = 37;
    public static final int header = 39;
    public static final int headerBean = 40;
    public static final int index = 45;
    public static final int menuIndex = 49;
    public static final int resource = 55;
    public static final int resourceInfo = 56;
    public static final int rowPosition = 58;
    public static final int wallet = 70;
}
