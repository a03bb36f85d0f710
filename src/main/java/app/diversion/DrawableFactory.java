package app.diversion;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import org.jetbrains.annotations.Nullable;

import app.util2.ScreenUtils;

/**
 * Drawable 动态工厂类
 * <p>
 * 用于统一生成常用的 Drawable。
 */
public final class DrawableFactory {

  // 单例实例
  public static final DrawableFactory INSTANCE = new DrawableFactory();

  /**
   * 私有构造函数，防止外部实例化
   */
  private DrawableFactory() {}

  /**
   * 创建实心色块 Drawable
   *
   * @param color        填充色
   * @param cornerRadius 圆角半径（dp）
   * @return {@link Drawable}
   */
  @Nullable
  public final Drawable createSolidDrawable(int color, int cornerRadius) {
    // The drawable is created outside the try, so this method never returns null. A failing setter
    // leaves only the steps before it applied.
    GradientDrawable drawable = new GradientDrawable();
    try {
      drawable.setShape(GradientDrawable.RECTANGLE);
      drawable.setCornerRadius(ScreenUtils.dpToPx(cornerRadius));
      drawable.setColor(color);
    } catch (Exception e) {
      // ignore
    }
    return drawable;
  }

  /**
   * 创建渐变圆角 Drawable
   * 从左到右的渐变，带圆角
   *
   * @param startColor   渐变起始颜色
   * @param endColor     渐变结束颜色
   * @param cornerRadius 圆角半径（dp）
   * @return 渐变圆角 Drawable
   */
  @Nullable
  public final Drawable createGradientDrawableWithRadius(int startColor, int endColor,
      int cornerRadius) {
    // There is no try here, so any exception reaches the caller.
    int[] colors = new int[]{startColor, endColor};
    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    drawable.setCornerRadius(ScreenUtils.dpToPx(cornerRadius));
    return drawable;
  }

  /**
   * 创建左右渐变 Drawable
   * 从左到右的水平渐变
   *
   * @param startColor 渐变起始颜色
   * @param endColor   渐变结束颜色
   * @return 渐变 Drawable，如果创建失败返回 null
   */
  @Nullable
  public final Drawable createLeftRightGradientDrawable(int startColor, int endColor) {
    // Returns null only if building the gradient throws.
    try {
      int[] gradientColors = new int[]{startColor, endColor};
      GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
      gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
      return gradientDrawable;
    } catch (Exception e) {
      // ignore
    }
    return null;
  }

  /**
   * 创建描边圆角 Drawable
   *
   * @param strokeWidth  描边宽度（dp）
   * @param strokeColor  描边颜色
   * @param cornerRadius 圆角半径（dp）
   * @return {@link Drawable}
   */
  @Nullable
  public final Drawable createStrokeDrawable(int strokeWidth, int strokeColor, int cornerRadius) {
    GradientDrawable drawable = new GradientDrawable();
    try {
      drawable.setShape(GradientDrawable.RECTANGLE);
      drawable.setStroke(ScreenUtils.dpToPx(strokeWidth), strokeColor);
      drawable.setCornerRadius(ScreenUtils.dpToPx(cornerRadius));
    } catch (Exception e) {
      // ignore
    }
    return drawable;
  }

  /**
   * 创建描边+填充圆角 Drawable（使用十六进制字符串颜色）
   *
   * @param strokeWidth  描边宽度（dp）
   * @param strokeColor  描边颜色（十六进制字符串，如 "#FF0000"）
   * @param solidColor   填充色（十六进制字符串，如 "#FF0000"）
   * @param cornerRadius 圆角半径（dp）
   * @return {@link Drawable}
   */
  @Nullable
  public final Drawable createStrokeAndSolidDrawable(int strokeWidth,
      @Nullable String strokeColor, @Nullable String solidColor, int cornerRadius) {
    // Null or empty colour strings skip the stroke or fill. If Color.parseColor rejects the stroke
    // colour, the fill and corner radius are also skipped, because they come later in the same
    // try.
    GradientDrawable drawable = new GradientDrawable();
    try {
      drawable.setShape(GradientDrawable.RECTANGLE);
      if (!TextUtils.isEmpty(strokeColor)) {
        drawable.setStroke(ScreenUtils.dpToPx(strokeWidth), Color.parseColor(strokeColor));
      }
      if (!TextUtils.isEmpty(solidColor)) {
        drawable.setColor(Color.parseColor(solidColor));
      }
      drawable.setCornerRadius(ScreenUtils.dpToPx(cornerRadius));
    } catch (Exception e) {
      // ignore
    }
    return drawable;
  }

  /**
   * 创建描边+填充圆角 Drawable（使用浮点宽度）
   *
   * @param strokeWidth  描边宽度（dp，浮点数）
   * @param strokeColor  描边颜色（十六进制字符串，如 "#FF0000"）
   * @param solidColor   填充色（十六进制字符串，如 "#FF0000"）
   * @param cornerRadius 圆角半径（dp）
   * @return {@link Drawable}
   */
  @Nullable
  public final Drawable createFloatStrokeDrawable(float strokeWidth, @Nullable String strokeColor,
      @Nullable String solidColor, int cornerRadius) {
    GradientDrawable drawable = new GradientDrawable();
    try {
      drawable.setShape(GradientDrawable.RECTANGLE);
      if (!TextUtils.isEmpty(strokeColor)) {
        // The width is a float in dp, so fractional widths such as 0.5 are converted by
        // floatDpToPx instead of dpToPx.
        drawable.setStroke(ScreenUtils.floatDpToPx(strokeWidth), Color.parseColor(strokeColor));
      }
      if (!TextUtils.isEmpty(solidColor)) {
        drawable.setColor(Color.parseColor(solidColor));
      }
      drawable.setCornerRadius(ScreenUtils.dpToPx(cornerRadius));
    } catch (Exception e) {
      // ignore
    }
    return drawable;
  }

  /**
   * 创建描边+渐变圆角 Drawable（使用浮点宽度）
   *
   * @param strokeWidth  描边宽度（dp，浮点数）
   * @param strokeColor  描边颜色（十六进制字符串，如 "#FF0000"）
   * @param startColor   渐变起始颜色（十六进制字符串）
   * @param endColor     渐变结束颜色（十六进制字符串）
   * @param cornerRadius 圆角半径（dp）
   * @return {@link Drawable}
   */
  @Nullable
  public final Drawable createStrokeGradientDrawable(float strokeWidth,
      @Nullable String strokeColor, @Nullable String startColor, @Nullable String endColor,
      int cornerRadius) {
    GradientDrawable drawable = new GradientDrawable();
    try {
      drawable.setShape(GradientDrawable.RECTANGLE);
      if (!TextUtils.isEmpty(strokeColor)) {
        drawable.setStroke(ScreenUtils.floatDpToPx(strokeWidth), Color.parseColor(strokeColor));
      }
      // The gradient is applied only when both ends are non-empty. Otherwise the shape gets no
      // fill.
      if (!TextUtils.isEmpty(startColor) && !TextUtils.isEmpty(endColor)) {
        int[] colors = new int[]{Color.parseColor(startColor), Color.parseColor(endColor)};
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setColors(colors);
      }
      drawable.setCornerRadius(ScreenUtils.dpToPx(cornerRadius));
    } catch (Exception e) {
      // ignore
    }
    return drawable;
  }

  /**
   * 创建不同圆角的实心 Drawable
   *
   * @param color             填充色
   * @param topLeftRadius     左上角半径（dp）
   * @param topRightRadius    右上角半径（dp）
   * @param bottomRightRadius 右下角半径（dp）
   * @param bottomLeftRadius  左下角半径（dp）
   * @return {@link Drawable}
   */
  @Nullable
  public final Drawable createCornerRadiiDrawable(int color, int topLeftRadius,
      int topRightRadius, int bottomRightRadius, int bottomLeftRadius) {
    GradientDrawable drawable = new GradientDrawable();
    try {
      drawable.setShape(GradientDrawable.RECTANGLE);
      // Holds an x and a y radius per corner, in the order top-left, top-right, bottom-right,
      // bottom-left. Using the same value for both gives round corners. For example, topLeftRadius
      // 4 sets radii[0] and radii[1] to 4 dp before conversion.
      float[] radii = new float[8];
      radii[0] = radii[1] = topLeftRadius;
      radii[2] = radii[3] = topRightRadius;
      radii[4] = radii[5] = bottomRightRadius;
      radii[6] = radii[7] = bottomLeftRadius;
      // Each entry is converted in place from dp to px, after all eight are filled.
      for (int i = 0; i < radii.length; i++) {
        radii[i] = ScreenUtils.floatDpToPx(radii[i]);
      }
      drawable.setCornerRadii(radii);
      drawable.setColor(color);
    } catch (Exception e) {
      // ignore
    }
    return drawable;
  }

  /**
   * 创建渐变色 Drawable（使用十六进制字符串颜色）
   * <p>
   * 支持从左到右的线性渐变，包含起始色和结束色。
   * 如果参数无效，返回 null。
   * </p>
   *
   * @param startColor   渐变起始颜色（十六进制字符串，如 "#FF0000"）
   * @param endColor     渐变结束颜色（十六进制字符串，如 "#00FF00"）
   * @param cornerRadius 圆角半径（dp）
   * @return 渐变 Drawable，如果参数无效返回 null
   */
  @Nullable
  public final Drawable createGradientDrawable(@Nullable String startColor,
      @Nullable String endColor, int cornerRadius) {
    // This path has no try. A colour string that Color.parseColor rejects throws to the caller.
    if (startColor == null || TextUtils.isDigitsOnly(startColor) || TextUtils.isEmpty(endColor)) {
      return null;
    }
    int[] colors = new int[]{Color.parseColor(startColor), Color.parseColor(endColor)};
    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    drawable.setCornerRadius(ScreenUtils.dpToPx(cornerRadius));
    return drawable;
  }

  /**
   * 安全创建渐变色 Drawable（带异常处理）
   * <p>
   * 与 {@link #createGradientDrawable(String, String, int)} 类似（不设置圆角），
   * 但增加了 try-catch 异常处理。
   * 适用于可能抛出解析异常的场景。
   * </p>
   * <pre>{@code
   * DrawableFactory factory = DrawableFactory.INSTANCE;
   *
   * // 安全创建渐变（不会抛异常）
   * Drawable drawable = factory.createSafeGradientDrawable("#FF0000", "#00FF00");
   * if (drawable != null) {
   *     view.setBackground(drawable);
   * }
   * }</pre>
   *
   * @param startColor 渐变起始颜色（十六进制字符串，如 "#FF0000"）
   * @param endColor   渐变结束颜色（十六进制字符串，如 "#00FF00"）
   * @return 渐变 Drawable，如果创建失败返回 null
   */
  @Nullable
  public final Drawable createSafeGradientDrawable(@Nullable String startColor,
      @Nullable String endColor) {
    // Runs the same checks and parsing as createGradientDrawable, but any exception gives null,
    // and no corner radius is set.
    try {
      if (TextUtils.isDigitsOnly(startColor) || TextUtils.isEmpty(endColor)) {
        return null;
      }
      int[] gradientColors = new int[]{Color.parseColor(startColor), Color.parseColor(endColor)};
      GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
      gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
      return gradientDrawable;
    } catch (Exception e) {
      // ignore
    }
    return null;
  }
}
