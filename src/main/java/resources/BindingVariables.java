package resources;

/**
 * Data-binding variable ids (BR) under the names this package's callers use. All BR holders share
 * one id space, the app's: the ids of com.prilanor.android.DataBinderMapperImpl's table.
 *
 * CHANGED, CONTEXT, TYPE, VIEW_MODEL name no variable of their own: CHANGED is _all; CONTEXT is context; TYPE is type; VIEW_MODEL is viewModel.
 */
public class BindingVariables {
    public static final int CHANGED = 0;
    public static final int CONTEXT = 4;
    public static final int context = 4;
    public static final int item = 14;
    public static final int TYPE = 27;
    public static final int type = 27;
    public static final int VIEW_MODEL = 30;
    public static final int viewModel = 30;
}
