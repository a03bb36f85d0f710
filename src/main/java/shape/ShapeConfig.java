/*
 * Mutable holder for a background's four corner radii, stroke width and color, and fill color,
 * which ShapeDrawer.applyShape reads. Every value defaults to zero, which means square corners, no
 * stroke and a fill color of 0. The fields are public and also have getters and setters.
 */
package shape;

import androidx.annotation.ColorInt;

public final class ShapeConfig {

    /**
     * Radii are passed to GradientDrawable as pixels. Each radius is used for both the x and y
     * radius of its corner.
     */
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    /**
     * A width of 0 makes ShapeDrawer skip the stroke entirely, and strokeColor is then ignored.
     */
    public int strokeWidth;
    @ColorInt
    public int strokeColor;
    @ColorInt
    public int fillColor;

    public final void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public final void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public final int getFillColor() {
        return this.fillColor;
    }

    public final void setTopRightRadius(float topRightRadius) {
        this.topRightRadius = topRightRadius;
    }

    public final float getTopRightRadius() {
        return this.topRightRadius;
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    public final float getBottomLeftRadius() {
        return this.bottomLeftRadius;
    }

    public final float getTopLeftRadius() {
        return this.topLeftRadius;
    }

    public final void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public final float getBottomRightRadius() {
        return this.bottomRightRadius;
    }

    public final void setBottomLeftRadius(float bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public final void setTopLeftRadius(float topLeftRadius) {
        this.topLeftRadius = topLeftRadius;
    }

    public final void setBottomRightRadius(float bottomRightRadius) {
        this.bottomRightRadius = bottomRightRadius;
    }

    public final int getStrokeWidth() {
        return this.strokeWidth;
    }

}
