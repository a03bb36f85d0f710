package app.binding;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Helpers BindingListAdapter calls: finds the LifecycleOwner of a view, and keeps list changes on
 * the main thread.
 */
public class LifecycleUtils {

    /**
     * The owner of the nearest binding up the view tree, or else the view's context when it is a
     * LifecycleOwner.
     */
    @Nullable
    public static LifecycleOwner findLifecycleOwner(View view) {
        ViewDataBinding binding = DataBindingUtil.findBinding(view);
        LifecycleOwner owner = binding != null ? binding.getLifecycleOwner() : null;
        if (owner != null) {
            return owner;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("You must only modify the ObservableList on the main thread.");
        }
    }
}
