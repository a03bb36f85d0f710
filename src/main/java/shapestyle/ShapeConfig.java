package shapestyle;

import androidx.annotation.ColorInt;

/**
 * 形状配置类
 * Shape Configuration Class
 *
 * 这个类用于存储形状的配置信息，包括填充颜色、边框颜色、边框宽度以及四个角的圆角半径。
 * This class is used to store the configuration information of a shape, including fill color, stroke color, stroke width, and radii for the four corners.
 */
public final class ShapeConfig {

    // 形状的填充颜色
    @ColorInt
    public int fillColor;

    // 形状的边框颜色
    @ColorInt
    public int strokeColor;

    // 形状的边框宽度
    public int strokeWidth;

    // 左上角的圆角半径
    public float topLeftRadius;

    // 右上角的圆角半径
    public float topRightRadius;

    // 左下角的圆角半径
    public float bottomLeftRadius;

    // 右下角的圆角半径
    public float bottomRightRadius;

    // Getters and Setters

    public final void setFillColor(int fillColor) {
        // Colors are packed ARGB ints, and the default 0 is fully transparent. The fields are
        // public, so these setters are not the only way to write them.
        this.fillColor = fillColor;
    }

    public final void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public final void setStrokeWidth(int strokeWidth) {
        // A width of 0, the default, makes ShapeHelper.applyShape skip the stroke, and strokeColor
        // is then ignored.
        this.strokeWidth = strokeWidth;
    }

    public final void setTopLeftRadius(float topLeftRadius) {
        // Radii are passed to GradientDrawable in pixels. A radius of 0 leaves that corner square.
        this.topLeftRadius = topLeftRadius;
    }

    public final void setTopRightRadius(float topRightRadius) {
        this.topRightRadius = topRightRadius;
    }

    public final void setBottomLeftRadius(float bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public final void setBottomRightRadius(float bottomRightRadius) {
        this.bottomRightRadius = bottomRightRadius;
    }

    public final float getTopLeftRadius() {
        return topLeftRadius;
    }

    public final float getTopRightRadius() {
        return topRightRadius;
    }

    public final float getBottomLeftRadius() {
        return bottomLeftRadius;
    }

    public final float getBottomRightRadius() {
        return bottomRightRadius;
    }

    public final int getFillColor() {
        return fillColor;
    }

    public final int getStrokeColor() {
        return strokeColor;
    }

    public final int getStrokeWidth() {
        return strokeWidth;
    }
}
