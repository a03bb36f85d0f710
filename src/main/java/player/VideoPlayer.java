package player;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * 播放器基础接口定义
 */
public interface VideoPlayer {
    /**
     * 设置数据元
     */
    public void setDataSource(@NotNull String source);

    /**
     * 释放资源
     */
    public void release();

    /**
     * 设置视频帧回调
     */
    public void setVideoFrameCallback(@NotNull Function2<? super Long, ? super Bitmap, Unit> callback);
}
