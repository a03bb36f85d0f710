/*
 * Declares the fragment and bindData binding attributes for HomeTopView; both adapter bodies are
 * empty, so binding either attribute leaves the view unchanged.
 */
package homemodule.binding;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;

import com.prilanor.android.homemodule.ui.bean.HomeIndexBean;
import com.prilanor.android.homemodule.view.HomeTopView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeTopBindingAdapter {

    @BindingAdapter("fragment")
    public static final void bindFragment(@NotNull HomeTopView homeTopView, @NotNull Fragment fragment) {

    }

    /**
     * A null bean is accepted and, like any other value, has no effect.
     */
    @BindingAdapter("bindData")
    public static final void bindData(@NotNull HomeTopView homeTopView, @Nullable HomeIndexBean bean) {

    }
}
