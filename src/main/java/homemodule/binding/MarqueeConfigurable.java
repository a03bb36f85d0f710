package homemodule.binding;

/**
 * **************************************************
 * Description : 文字滚动相关设置
 * **************************************************
 */
public interface MarqueeConfigurable {

    /**
     * 设置延时时间 ms
     *
     * @param delayDuration 延时时间
     */
    void setDelayDuration(long delayDuration);

    /**
     * 设置缩放文字大小
     *
     * @param scaleTextSize 缩放文字大小
     */
    void setScaleTextSize(int scaleTextSize);

    /**
     * 设置是否镜像翻转
     *
     * @param mirror 是否镜像翻转
     */
    void setMirror(boolean mirror);


    /**
     * 设置滚动速度
     *
     * @param scrollSpeed 滚动速度系数
     */
    void setScrollSpeed(float scrollSpeed);

    /**
     * 设置滚动文字颜色
     *
     * @param scrollTextColor 滚动文字颜色
     */
    void setScrollTextColor(int scrollTextColor);
}
