/*
 * Declares a no-argument method and one taking a selected flag and BaseSwitchView.
 */
package app.floating;

import com.lzf.easyfloat.widget.BaseSwitchView;

import org.jetbrains.annotations.NotNull;

public interface h_2 {

    void a();

    void a(boolean selected, @NotNull BaseSwitchView view);

}
