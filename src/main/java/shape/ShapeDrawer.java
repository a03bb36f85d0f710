/*
 * Builds a new GradientDrawable from a ShapeConfig and sets it as the view's background, replacing
 * any previous background.
 */
package shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeDrawer {
    @NotNull
    public static final ShapeDrawer INSTANCE = new ShapeDrawer();

    public final void applyShape(@NotNull View view, @NotNull ShapeConfig shapeConfig) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(shapeConfig, "shapeConfig");
        GradientDrawable drawable = new GradientDrawable();
        // GradientDrawable takes eight values, an x and y pair per corner, in the order top-left,
        // top-right, bottom-right, bottom-left. For example, topLeft 8 with the rest 0 gives
        // {8,8,0,0,0,0,0,0}.
        drawable.setCornerRadii(new float[]{shapeConfig.getTopLeftRadius(), shapeConfig.getTopLeftRadius(), shapeConfig.getTopRightRadius(), shapeConfig.getTopRightRadius(), shapeConfig.getBottomRightRadius(), shapeConfig.getBottomRightRadius(), shapeConfig.getBottomLeftRadius(), shapeConfig.getBottomLeftRadius()});
        if (shapeConfig.getStrokeWidth() != 0) {
            drawable.setStroke(shapeConfig.getStrokeWidth(), shapeConfig.getStrokeColor());
        }

        // Giving both gradient stops the same color produces a solid fill.
        drawable.setColors(new int[]{shapeConfig.getFillColor(), shapeConfig.getFillColor()});
        Unit unit = Unit.INSTANCE;
        view.setBackground(drawable);
    }
}
