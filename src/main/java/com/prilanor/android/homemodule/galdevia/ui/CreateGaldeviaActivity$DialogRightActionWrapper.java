/*
 * Serves as the right-button callback that CreateGaldeviaActivity.showDialog hands to
 * QDCommonCenterDialog. It is built with the same arguments as the left wrapper. Its invoke
 * forwards the dialog and the clicked view to the stored right-click function and always returns
 * Unit.INSTANCE.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CreateGaldeviaActivity$DialogRightActionWrapper extends Lambda<Unit> implements Function2<DialogFragment, View, Unit> {
    public final Function2<? super DialogFragment, ? super View, Unit> $leftClick;
    public final String $leftBnStr;
    public final String $content;
    public final String $title;
    public final int $gravity;
    public final Function2<? super DialogFragment, ? super View, Unit> $rightClick;
    public final String $rightBnStr;

    public final Unit onDialogClick(@NotNull DialogFragment dialogFragment, @NotNull View view) {
        // In CreateGaldeviaActivity this target is the action that advances the flow, such as
        // publishing, exchanging coins, opening the recharge dialog or opening the room link.
        this.$rightClick.invoke(dialogFragment, view);
        return Unit.INSTANCE;
    }

    public CreateGaldeviaActivity$DialogRightActionWrapper(String title, String content, int gravity, String leftBnStr,
                                                         Function2<? super DialogFragment, ? super View, Unit> leftClick,
                                                         String rightBnStr,
                                                         Function2<? super DialogFragment, ? super View, Unit> rightClick) {
        // Passes the function's arity to Kotlin's Lambda base class: two parameters, the dialog
        // and the view.
        super(2);
        this.$title = title;
        this.$content = content;
        this.$gravity = gravity;
        this.$leftBnStr = leftBnStr;
        this.$leftClick = leftClick;
        this.$rightBnStr = rightBnStr;
        this.$rightClick = rightClick;
    }

    /**
     * This is the Function2 entry point the dialog calls; it only delegates to onDialogClick.
     */
    @Override
    public Unit invoke(DialogFragment dialogFragment, View view) {
        return this.onDialogClick(dialogFragment, view);
    }
}
