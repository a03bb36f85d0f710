/*
 * Stateless singleton Kotlin function that hides a TextView. showNoticeDialog passes it as the
 * initializer for its give-up button.
 */
package telrorex;

import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideTextViewAction extends Lambda implements Function1 {
    public static final HideTextViewAction INSTANCE = new HideTextViewAction();

    public final void hideView(@NotNull TextView it) {
        // 8 is View.GONE, so the view is hidden and takes no layout space.
        it.setVisibility(8);
    }

    @Override
    public Object invoke(Object object) {
        hideView((TextView) object);
        return Unit.INSTANCE;
    }

    public HideTextViewAction() {
        super(1);
    }
}
