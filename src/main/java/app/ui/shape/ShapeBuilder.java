/*
 * Builds GradientDrawable backgrounds for one view in three states (normal, pressed, selected)
 * from shared corner, stroke and fill settings. Fluent setters store the radius, radius array,
 * stroke width and fallback colors. The set...Background and set...Gradient methods build a
 * drawable from those fields and keep it without touching the view, while the apply methods and
 * the Drawable-typed setters put a stored drawable on the view. Shared settings are read at build
 * time, so corners and stroke width must be set before the build calls.
 */
package app.ui.shape;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShapeBuilder {
    /**
     * Each state drawable stays null until it is built or set, and a null one is skipped when
     * applied.
     */
    public Drawable pressDrawable;
    public Drawable normalDrawable;
    public Drawable selectedDrawable;
    public final View shapeView;
    public float radius;
    @Nullable
    public float[] radiusArray;
    /**
     * solidColor and strokeColor are the fallbacks used when a build call passes 0 for that color.
     */
    public int solidColor;
    public int strokeWidth;
    public int strokeColor;
    @NotNull
    public static final ShapeBuilder.Companion Companion = new ShapeBuilder.Companion((DefaultConstructorMarker)null);

    // Fills in the default gradient arguments selected by the bit mask
    public static Drawable buildDrawable$default(ShapeBuilder builder, Drawable drawable, int strokeColor, int solidColor, int startColor, int endColor, int gradientOrientation, int mask, Object marker) {
        // setSelectedGradient and setPressGradient pass mask 56 = 8 + 16 + 32, so start, end and
        // orientation all become 0 and buildDrawable takes its solid-fill branch.
        if ((mask & 8) != 0) {
            startColor = 0;
        }

        if ((mask & 16) != 0) {
            endColor = 0;
        }

        if ((mask & 32) != 0) {
            gradientOrientation = 0;
        }

        return builder.buildDrawable(drawable, strokeColor, solidColor, startColor, endColor, gradientOrientation);
    }

    @NotNull
    public final ShapeBuilder setSelectedGradient(int strokeColor, int solidColor) {
        // Builds from the existing selected drawable, reusing it if it is a GradientDrawable, but
        // does not show it; applySelected does that.
        this.selectedDrawable = buildDrawable$default(this, this.selectedDrawable, strokeColor, solidColor, 0, 0, 0, 56, (Object)null);
        return this;
    }

    public final float getRadius() {
        return this.radius;
    }

    @Nullable
    public final float[] getRadiusArray() {
        return this.radiusArray;
    }

    @Nullable
    public final Drawable getSelectedDrawable() {
        return this.selectedDrawable;
    }

    public final int getSolidColor() {
        return this.solidColor;
    }

    public final int getStrokeWidth() {
        return this.strokeWidth;
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    /**
     * Re-shows the stored normal drawable through the Drawable overload; if it is null, the view
     * keeps its current background.
     */
    public final void applyNormal() {
        this.setNormalDrawable(this.normalDrawable);
    }

    public final void applyPress() {
        this.setPressDrawable(this.pressDrawable);
    }

    public final void applySelected() {
        this.setSelectedDrawable(this.selectedDrawable);
    }

    private final Drawable buildDrawable(Drawable drawable, int strokeColor, int solidColor, int startColor, int endColor, int gradientOrientation) {
        // Zero in all four colors means nothing to draw, so the given drawable comes back
        // unchanged, possibly null. Because 0 marks a color as unset, a fully transparent color
        // cannot be requested explicitly.
        if (solidColor == 0 && strokeColor == 0 && startColor == 0 && endColor == 0) {
            return drawable;
        } else {
            // A reused GradientDrawable is modified in place, so the same object may already be
            // the view's background.
            GradientDrawable gradientDrawable = drawable instanceof GradientDrawable ? (GradientDrawable)drawable : null;
            GradientDrawable target = gradientDrawable != null ? gradientDrawable : new GradientDrawable();
            if (this.radius > (float)0) {
                target.setCornerRadius(this.radius);
            } else if (this.radiusArray != null) {
                float[] array = this.radiusArray;
                Intrinsics.checkNotNull(array);
                // setCornerRadii needs eight values, an x and y radius for each corner. Any other
                // length is ignored and leaves the corners as they were.
                if (array.length == 8) {
                    target.setCornerRadii(this.radiusArray);
                }
            }

            // A gradient needs both ends. For example, start 0xFF00FF00 with end 0 falls through
            // to the solid fill.
            if (startColor != 0 && endColor != 0) {
                target.setColors(new int[]{startColor, endColor});
                // Type 0 is a linear gradient; orientation 0 runs left to right and any other
                // value runs top to bottom.
                target.setGradientType(0);
                target.setOrientation(gradientOrientation == 0 ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.TOP_BOTTOM);
            } else {
                // For example, a solidColor argument of 0 with the field at 0xFFFFFFFF fills
                // white.
                target.setColor(solidColor == 0 ? this.solidColor : solidColor);
            }

            // Width always comes from the field, which defaults to 0; the color is the argument
            // unless that is 0.
            target.setStroke(this.strokeWidth, strokeColor == 0 ? this.strokeColor : strokeColor);
            return (Drawable)target;
        }
    }

    private final void applyBackground(Drawable drawable) {
        if (drawable != null) {
            this.shapeView.setBackground(drawable);
        }

    }

    public final void setPressDrawable(@Nullable Drawable drawable) {
        if (drawable != null) {
            this.pressDrawable = drawable;
            this.applyBackground(drawable);
        }
    }

    public final void setSelectedDrawable(@Nullable Drawable drawable) {
        if (drawable != null) {
            this.selectedDrawable = drawable;
            this.applyBackground(drawable);
        }
    }

    @Nullable
    public final Drawable getPressDrawable() {
        return this.pressDrawable;
    }

    @NotNull
    public final ShapeBuilder setStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    @NotNull
    public final ShapeBuilder setStrokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }

    @NotNull
    public final ShapeBuilder setNormalDrawable(@Nullable GradientDrawable gradientDrawable) {
        this.normalDrawable = (Drawable)gradientDrawable;
        return this;
    }

    // Fills in the default gradient arguments selected by the bit mask
    public static ShapeBuilder setNormalBackground$default(ShapeBuilder builder, int strokeColor, int solidColor, int startColor, int endColor, int gradientOrientation, int mask, Object marker) {
        // The bits sit one position lower than in buildDrawable$default because there is one fewer
        // leading parameter, so 4, 8 and 16 reset start, end and orientation.
        if ((mask & 4) != 0) {
            startColor = 0;
        }

        if ((mask & 8) != 0) {
            endColor = 0;
        }

        if ((mask & 16) != 0) {
            gradientOrientation = 0;
        }

        return builder.setNormalBackground(strokeColor, solidColor, startColor, endColor, gradientOrientation);
    }

    @NotNull
    public final ShapeBuilder setNormalBackground(int strokeColor, int solidColor, int startColor, int endColor, int gradientOrientation) {
        // Writing the fields first makes them the fallbacks, and later press or selected builds
        // that pass 0 inherit these colors.
        this.strokeColor = strokeColor;
        this.solidColor = solidColor;
        this.normalDrawable = this.buildDrawable(this.normalDrawable, strokeColor, solidColor, startColor, endColor, gradientOrientation);
        return this;
    }

    @NotNull
    public final ShapeBuilder setPressGradient(int strokeColor, int solidColor) {
        this.pressDrawable = buildDrawable$default(this, this.pressDrawable, strokeColor, solidColor, 0, 0, 0, 56, (Object)null);
        return this;
    }

    public final void setNormalDrawable(@Nullable Drawable drawable) {
        // Null is ignored, so an unbuilt state never clears the view's background.
        if (drawable != null) {
            this.normalDrawable = drawable;
            this.applyBackground(drawable);
        }
    }

    @Nullable
    public final Drawable getNormalDrawable() {
        return this.normalDrawable;
    }

    @NotNull
    public final ShapeBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    @NotNull
    public final ShapeBuilder setRadiusArray(@Nullable float[] array) {
        this.radiusArray = array;
        return this;
    }

    @NotNull
    public final ShapeBuilder setSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public ShapeBuilder(@NotNull View shapeView) {
        Intrinsics.checkNotNullParameter(shapeView, "shapeView");
        this.shapeView = shapeView;
    }

    public static final class Companion {
        public final int dp2px(@NotNull Context context, float dp) {
            Intrinsics.checkNotNullParameter(context, "context");
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            float density = resources.getDisplayMetrics().density;
            // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75
            // gives 27.5 + 0.5 = 28.0, so 28 px.
            float value = dp * density + (float)0.5D;
            return (int)value;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
