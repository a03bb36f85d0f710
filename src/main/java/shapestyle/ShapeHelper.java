package shapestyle;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.prilanor.android.common.view.SelectBox;

import org.jetbrains.annotations.NotNull;

/**
 * 形状帮助类
 * Shape Helper Class
 *
 * 这个类提供了一些方法，用于应用不同形式的形状设置，例如角和选择框。
 * This class provides methods to apply different types of shape configurations,
 * such as corners and select boxes.
 */
public final class ShapeHelper {

    // 共享实例
    @NotNull
    public static final ShapeHelper INSTANCE = new ShapeHelper();

    /**
     * 应用形状配置到视图
     * Apply shape configurations to a view
     *
     * @param view 目标视图，用于应用形状 Target view to apply the shape
     * @param shapeConfig 形状配置 Shape configuration
     */
    public final void applyShape(@NotNull View view, @NotNull ShapeConfig shapeConfig) {
        // 创建一个 GradientDrawable 实例
        // Create a new GradientDrawable instance
        GradientDrawable shape = new GradientDrawable();

        // 设置四个角的圆角半径
        // Set the corner radii for the four corners
        shape.setCornerRadii(new float[]{shapeConfig.getTopLeftRadius(), shapeConfig.getTopLeftRadius(),
                shapeConfig.getTopRightRadius(), shapeConfig.getTopRightRadius(),
                shapeConfig.getBottomRightRadius(), shapeConfig.getBottomRightRadius(),
                shapeConfig.getBottomLeftRadius(), shapeConfig.getBottomLeftRadius()});

        // 如果存在描边宽度，则设置描边颜色
        // If stroke width exists, set the stroke color
        if (shapeConfig.getStrokeWidth() != 0) {
            // setCornerRadii above takes x/y pairs clockwise from top-left, so bottom-right comes
            // before bottom-left, unlike the field order. Each call builds a new drawable, so
            // views never share one background.
            shape.setStroke(shapeConfig.getStrokeWidth(), shapeConfig.getStrokeColor());
        }

        // 以两个相同的填充颜色设置渐变色（即纯色填充）
        // Set the gradient colors to the fill color twice (a solid fill)
        shape.setColors(new int[]{shapeConfig.getFillColor(), shapeConfig.getFillColor()});

        // 设置视图的背景为形状
        // Set the background of the view to the shape
        view.setBackground(shape);
    }

    /**
     * 设置形状配置的角半径
     * Set corner radius for shape configuration
     *
     * @param shapeConfig 形状配置 Shape configuration
     * @param radius 要设置的半径 Radius to set
     */
    public final void setRadius(@NotNull ShapeConfig shapeConfig, float radius) {
        // Applies one radius to all four corners. For example, 8f gives every corner 8 px.
        shapeConfig.setTopLeftRadius(radius);
        shapeConfig.setTopRightRadius(radius);
        shapeConfig.setBottomLeftRadius(radius);
        shapeConfig.setBottomRightRadius(radius);
    }

    /**
     * 设置选择框的圆角半径
     * Set corner radius for select box shape
     *
     * @param shape 选择框形状 Select box shape
     * @param radius 要设置的半径 Radius to set
     */
    public final void setRadius(@NotNull SelectBox.BoxConfig shape, float radius) {
        // Same as the ShapeConfig overload, but for SelectBox.BoxConfig and its own setters.
        shape.setShapeTopLeftRadius(radius);
        shape.setShapeTopRightRadius(radius);
        shape.setShapeBottomLeftRadius(radius);
        shape.setShapeBottomRightRadius(radius);
    }

}
