/*
 * One-argument Kotlin function that showConfirmDialog uses to style its left button. It hides the
 * button, makes its text white, removes the stroke and fills it with a two-color gradient from the
 * color_8B42FD and color_5657F0 resources.
 */
package telrorex;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilanor.android.uikit.shape.ShapeTextView;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.prilanor.android.lite.R;

public final class StyledTextViewInitializer extends Lambda implements Function1 {
    public final Context context;

    public StyledTextViewInitializer(Context context) {
        super(1);
        this.context = context;
    }

    public final void styleButton(@NotNull TextView it) {
        // 8 is View.GONE, so the styled button starts hidden; -1 is the ARGB int for opaque white.
        it.setVisibility(8);
        it.setTextColor(-1);
        // The cast requires the dialog's left button to be a ShapeTextView; any other TextView
        // throws ClassCastException.
        ShapeTextView view = (ShapeTextView) it;
        view.setStrokeWidth(0);
        view.setGradientColors(ContextCompat.getColor(context, R.color.color_8B42FD),
                ContextCompat.getColor(context, R.color.color_5657F0));
    }

    @Override
    public Object invoke(Object object) {
        styleButton((TextView) object);
        return Unit.INSTANCE;
    }
}
