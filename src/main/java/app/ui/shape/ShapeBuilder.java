package app.ui.shape;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
        mv = {1, 4, 2},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0B\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0007\n\u0002\b\u0003\n\u0002\u0010\u0014\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u000b\n\u0002\u0010\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\b\u0018\0 .2\u00020\u0001:\u0001.B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u001a\u001a\u0004\u0018\u00010\u0006J\b\u0010\u001b\u001a\u0004\u0018\u00010\u0006J\b\u0010\u001c\u001a\u0004\u0018\u00010\u0006J\u0012\u0010\u001d\u001a\u00020\u001e2\b\u0010\u001f\u001a\u0004\u0018\u00010\u0006H\u0002JB\u0010 \u001a\u0004\u0018\u00010\u00062\b\u0010!\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0016\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00122\b\b\u0002\u0010\"\u001a\u00020\u00122\b\b\u0002\u0010#\u001a\u00020\u00122\b\b\u0002\u0010$\u001a\u00020\u0012H\u0002J\u0006\u0010%\u001a\u00020\u001eJ\u0010\u0010%\u001a\u00020\u001e2\b\u0010\u001f\u001a\u0004\u0018\u00010\u0006J\u0010\u0010%\u001a\u00020\u00002\b\u0010&\u001a\u0004\u0018\u00010'J4\u0010%\u001a\u00020\u00002\u0006\u0010\u0016\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00122\b\b\u0002\u0010\"\u001a\u00020\u00122\b\b\u0002\u0010#\u001a\u00020\u00122\b\b\u0002\u0010$\u001a\u00020\u0012J\u0006\u0010(\u001a\u00020\u001eJ\u0010\u0010(\u001a\u00020\u001e2\b\u0010\u001f\u001a\u0004\u0018\u00010\u0006J\u0016\u0010(\u001a\u00020\u00002\u0006\u0010\u0016\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0012J\u000e\u0010)\u001a\u00020\u00002\u0006\u0010\n\u001a\u00020\tJ\u0010\u0010)\u001a\u00020\u00002\b\u0010\u000e\u001a\u0004\u0018\u00010\rJ\u0006\u0010*\u001a\u00020\u001eJ\u0010\u0010*\u001a\u00020\u001e2\b\u0010\u001f\u001a\u0004\u0018\u00010\u0006J\u0016\u0010*\u001a\u00020\u00002\u0006\u0010\u0016\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0012J\u000e\u0010+\u001a\u00020\u00002\u0006\u0010\u0013\u001a\u00020\u0012J\u000e\u0010,\u001a\u00020\u00002\u0006\u0010\u0016\u001a\u00020\u0012J\u000e\u0010-\u001a\u00020\u00002\u0006\u0010\u0018\u001a\u00020\u0012R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\n\u001a\u00020\t2\u0006\u0010\b\u001a\u00020\t@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\"\u0010\u000e\u001a\u0004\u0018\u00010\r2\b\u0010\b\u001a\u0004\u0018\u00010\r@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0013\u001a\u00020\u00122\u0006\u0010\b\u001a\u00020\u0012@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R\u001e\u0010\u0016\u001a\u00020\u00122\u0006\u0010\b\u001a\u00020\u0012@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0015R\u001e\u0010\u0018\u001a\u00020\u00122\u0006\u0010\b\u001a\u00020\u0012@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u0015\u00a8\u0006/"},
        d2 = {"Lcom/prilanor/android/uikit/shape/ShapeHelper;", "", "shapeView", "Landroid/view/View;", "(Landroid/view/View;)V", "normalDrawable", "Landroid/graphics/drawable/Drawable;", "pressDrawable", "<set-?>", "", "radius", "getRadius", "()F", "", "radiusArray", "getRadiusArray", "()[F", "selectedDrawable", "", "solidColor", "getSolidColor", "()I", "strokeColor", "getStrokeColor", "strokeWidth", "getStrokeWidth", "getNormalDrawable", "getPressDrawable", "getSelectedDrawable", "setBackground", "", "drawable", "setDrawable", "draw", "startColor", "endColor", "gradientOrientation", "setNormalDrawable", "gradientDrawable", "Landroid/graphics/drawable/GradientDrawable;", "setPressDrawable", "setRadius", "setSelectedDrawable", "setSolidColor", "setStrokeColor", "setStrokeWidth", "Companion", "uikit_release"}
)
public final class ShapeBuilder {
    public Drawable pressDrawable;
    public Drawable normalDrawable;
    public Drawable selectedDrawable;
    public final View shapeView;
    public float radius;
    @Nullable
    public float[] radiusArray;
    public int solidColor;
    public int strokeWidth;
    public int strokeColor;
    @NotNull
    public static final ShapeBuilder.Companion Companion = new ShapeBuilder.Companion((DefaultConstructorMarker)null);

    // Fills in the default gradient arguments selected by the bit mask
    public static Drawable buildDrawable$default(ShapeBuilder builder, Drawable drawable, int strokeColor, int solidColor, int startColor, int endColor, int gradientOrientation, int mask, Object marker) {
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
        if (solidColor == 0 && strokeColor == 0 && startColor == 0 && endColor == 0) {
            return drawable;
        } else {
            GradientDrawable gradientDrawable = drawable instanceof GradientDrawable ? (GradientDrawable)drawable : null;
            GradientDrawable target = gradientDrawable != null ? gradientDrawable : new GradientDrawable();
            if (this.radius > (float)0) {
                target.setCornerRadius(this.radius);
            } else if (this.radiusArray != null) {
                float[] array = this.radiusArray;
                Intrinsics.checkNotNull(array);
                if (array.length == 8) {
                    target.setCornerRadii(this.radiusArray);
                }
            }

            if (startColor != 0 && endColor != 0) {
                target.setColors(new int[]{startColor, endColor});
                target.setGradientType(0);
                target.setOrientation(gradientOrientation == 0 ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.TOP_BOTTOM);
            } else {
                target.setColor(solidColor == 0 ? this.solidColor : solidColor);
            }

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
