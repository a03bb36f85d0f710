/*
 * Contract for supplying a drawing view, which may be null.
 */
package solmerio.sticker;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface DrawViewProvider {
    @Nullable
    View getDrawView();
}
