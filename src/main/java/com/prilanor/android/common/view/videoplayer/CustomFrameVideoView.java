package com.prilanor.android.common.view.videoplayer;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import kotlin.Metadata;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZUtils;
import com.prilanor.android.lite.R;

import java.util.HashMap;


@Metadata(bv = {1, 0, 3}, d1 = {"\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0010\t\n\u0002\b!\u0018\u00002\u00020\u0001B\u0011\b\u0016\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004B\u001b\b\u0016\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\u0007J\u0006\u0010\"\u001a\u00020\u000fJ\b\u0010#\u001a\u00020$H\u0016J\b\u0010%\u001a\u00020$H\u0016J\b\u0010&\u001a\u00020$H\u0014J\b\u0010'\u001a\u00020(H\u0016J\u000e\u0010)\u001a\u00020*2\u0006\u0010+\u001a\u00020*J\u000e\u0010,\u001a\u00020$2\u0006\u0010+\u001a\u00020*J\u0010\u0010-\u001a\u00020$2\u0006\u0010+\u001a\u00020*H\u0002J\u0006\u0010.\u001a\u00020$J\u0006\u0010/\u001a\u00020$J\u0006\u00100\u001a\u00020\u000fJ\u0006\u00101\u001a\u00020\u000fJ \u00102\u001a\u00020$2\u0006\u00103\u001a\u00020(2\u0006\u00104\u001a\u00020*2\u0006\u00105\u001a\u00020*H\u0016J\b\u00106\u001a\u00020$H\u0016J\u0010\u00107\u001a\u00020$2\u0006\u0010+\u001a\u00020*H\u0002J\u000e\u00108\u001a\u00020$2\u0006\u0010+\u001a\u00020*J\u0012\u00109\u001a\u00020$2\b\u0010:\u001a\u0004\u0018\u00010\tH\u0016J\u0006\u0010;\u001a\u00020$J\u000e\u0010<\u001a\u00020$2\u0006\u0010=\u001a\u00020*J@\u0010>\u001a\u00020$2\u0006\u0010?\u001a\u00020(2\u0006\u0010@\u001a\u00020(2\u0006\u0010A\u001a\u00020(2\u0006\u0010B\u001a\u00020(2\u0006\u0010C\u001a\u00020(2\u0006\u0010D\u001a\u00020(2\u0006\u0010E\u001a\u00020(H\u0016J\u0006\u0010F\u001a\u00020$J\b\u0010G\u001a\u00020$H\u0016J\u0006\u0010H\u001a\u00020$J\u0006\u0010I\u001a\u00020$J\b\u0010J\u001a\u00020$H\u0016R\u001c\u0010\b\u001a\u0004\u0018\u00010\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u001a\u0010\u000e\u001a\u00020\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u0016\u001a\u00020\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0011\"\u0004\b\u0018\u0010\u0013R\u001c\u0010\u0019\u001a\u0004\u0018\u00010\u001aX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001eR\u001c\u0010\u001f\u001a\u0004\u0018\u00010\u001aX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b \u0010\u001c\"\u0004\b!\u0010\u001e\u00a8\u0006K"}, d2 = {"Lcom/prilanor/android/common/view/videoplayer/CustomFrameVideoView;", "Lcn/jzvd/JzvdStd;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "bottomSeekProgress", "Landroid/widget/SeekBar;", "getBottomSeekProgress", "()Landroid/widget/SeekBar;", "setBottomSeekProgress", "(Landroid/widget/SeekBar;)V", "first", "", "getFirst", "()Z", "setFirst", "(Z)V", "hanler", "Landroid/os/Handler;", "ignorePause", "getIgnorePause", "setIgnorePause", "layoutBottom", "Landroid/view/View;", "getLayoutBottom", "()Landroid/view/View;", "setLayoutBottom", "(Landroid/view/View;)V", "startLayout", "getStartLayout", "setStartLayout", "canSelect", "changeUiToPauseShow", "", "changeUiToPlayingShow", "clickStart", "getLayoutId", "", "getNextTime", "", "time", "goForwardByTime", "goTime", "hideStartImg", "init", "isCompleteVideo", "isPlaying", "onProgress", "progress", "position", "duration", "onSeekComplete", "onStatePlaying2", "onStatePlaying3", "onStopTrackingTouch", "seekBar", "resumeVideo", "seekTo", "nextTime", "setAllControlsVisiblity", "topCon", "bottomCon", "startBtn", "loadingPro", "posterImg", "bottomPro", "retryLayout", "showStartImg", "startVideo", "stop", "stopVideo", "updateStartImage", "common_release"}, k = 1, mv = {1, 4, 2})
public final class CustomFrameVideoView extends JzvdStd {
    public boolean first = true;
    public final Handler hanler = new Handler();
    @org.jetbrains.annotations.Nullable
    public SeekBar bottomSeekProgress;
    public boolean ignorePause;
    @org.jetbrains.annotations.Nullable
    public View startLayout;
    @org.jetbrains.annotations.Nullable
    public View layoutBottom;
    public HashMap _$_findViewCache;

    public final boolean getFirst() {
        return first;
    }

    public final void setFirst(boolean p0) {
        first = p0;
    }

    @org.jetbrains.annotations.Nullable
    public final SeekBar getBottomSeekProgress() {
        return bottomSeekProgress;
    }

    public final void setBottomSeekProgress(@org.jetbrains.annotations.Nullable SeekBar p0) {
        bottomSeekProgress = p0;
    }

    public final boolean getIgnorePause() {
        return ignorePause;
    }

    public final void setIgnorePause(boolean p0) {
        ignorePause = p0;
    }

    @org.jetbrains.annotations.Nullable
    public final View getStartLayout() {
        return startLayout;
    }

    public final void setStartLayout(@org.jetbrains.annotations.Nullable View p0) {
        startLayout = p0;
    }

    @org.jetbrains.annotations.Nullable
    public final View getLayoutBottom() {
        return layoutBottom;
    }

    public final void setLayoutBottom(@org.jetbrains.annotations.Nullable View p0) {
        layoutBottom = p0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_ocr_video;
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        Log.i("msg1", "onSeekComplete");
        if (bottomSeekProgress == null) {
            bottomSeekProgress = (SeekBar) findViewById(R.id.bottom_seek_progress);
        }
        if (n == 7) {
            F();
        }
    }

    @Override
    public void F() {
        super.F();
    }

    // Pauses once, on the first progress update.
    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (first) {
            first = false;
            y.pause();
            s();
        }
    }

    public final boolean isCompleteVideo() {
        return n == 7;
    }

    public final boolean isPlaying() {
        return n == 5;
    }

    private final void onStatePlaying2(long time) {
        onStatePlaying3(time);
    }

    public final void startVideo() {
        startButton.performClick();
    }

    @Override
    public void f() {
        super.f();
    }

    /**
     * 视频播放指定时长后暂停；time 不大于 0 时只 seekTo 到对应位置
     */
    private final void onStatePlaying3(long time) {
        E();
        if (time > 0L) {
            y.start();
            t();
            if (!ignorePause) {
                hanler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        CustomFrameVideoView.this.y.pause();
                        CustomFrameVideoView.this.s();
                    }
                }, time);
            } else {
                y.pause();
                s();
                y.seekTo(l1 + time);
                y.start();
                seekTo(time);
            }
        } else {
            y.seekTo(l1 + time);
        }
    }

    public final void goForwardByTime(long time) {
        onStatePlaying2(time);
    }

    // Clamps the time to [0, duration].
    public final long getNextTime(long time) {
        if (time > getDuration()) {
            time = getDuration();
        } else if (time < 0L) {
            time = 0L;
        }
        return time;
    }

    // In state 4 seeks to the pending position, or to the saved progress plus nextTime; then switches to state 5.
    public final void seekTo(long nextTime) {
        if (n == 4) {
            long pending = C;
            long target = 0L;
            if (pending != 0L) {
                this.y.seekTo(pending);
                C = 0L;
            } else {
                Context context = getContext();
                long saved = JZUtils.getSavedProgress(context, jzDataSource.c());
                long next = nextTime + saved;
                if (saved != 0L) {
                    JZMediaInterface media = this.y;
                    if (next > getDuration()) {
                        target = getDuration();
                    } else if (next >= 0L) {
                        target = next;
                    }
                    media.seekTo(target);
                } else {
                    this.y.seekTo(getNextTime(nextTime + this.l1));
                }
            }
        }
        n = 5;
        E();
        U();
    }

    public final void stop() {
        y.pause();
        s();
    }

    @Override
    public void updateStartImage() {
        Log.i("msg1", "updateStartImage");
        super.updateStartImage();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        Log.i("msg1", "changeUiToPauseShow");
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Log.i("msg1", "changeUiToPlayingShow");
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int posterImg, int bottomPro, int retryLayout) {
        Log.i("msg1", "setAllControlsVisiblity");
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, posterImg, bottomPro, retryLayout);
    }

    public final void clickStart() {
        startButton.performClick();
    }

    public final void hideStartImg() {
        Log.i("msg1", "hideStartImg");
        startButton.setVisibility(GONE);
        View bottom = layoutBottom;
        if (bottom != null) {
            bottom.setVisibility(GONE);
        }
    }

    public final void showStartImg() {
        Log.i("msg1", "showStartImg");
        startButton.setVisibility(VISIBLE);
        View bottom = layoutBottom;
        if (bottom != null) {
            bottom.setVisibility(VISIBLE);
        }
        startButton.setImageResource(R.drawable.jz_click_play_selector);
    }

    public final boolean canSelect() {
        int state = this.n;
        return state == 5 || state == 6;
    }

    public final void init() {
        startLayout = findViewById(R.id.start_layout);
        layoutBottom = findViewById(R.id.layout_bottom);
        first = true;
        JZMediaInterface media = this.y;
        if (media != null) {
            media.setVolume(0.0F, 0.0F);
        }
        if (bottomSeekProgress == null) {
            bottomSeekProgress = (SeekBar) findViewById(R.id.bottom_seek_progress);
        }
        Jzvd.O1 = false;
    }

    @Override
    public void onStopTrackingTouch(@org.jetbrains.annotations.Nullable SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        Log.i("msg2", "onStopTrackingTouch");
    }

    public final void goTime(long time) {
        Log.i("msg1", "bottomProgress onStartTrackingTouch [" + hashCode() + "] ");
        goForwardByTime(time);
    }

    public View getCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public CustomFrameVideoView(@org.jetbrains.annotations.Nullable Context context) {
        super(context);
    }

    public CustomFrameVideoView(@org.jetbrains.annotations.Nullable Context context, @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
