/*
 * Video view built on JzvdStd with its own layout, used to play a clip in short timed steps with
 * the sound muted. init mutes the JZMediaInterface y, looks up the start layout, bottom bar and
 * seek bar, and re-arms first so that the next onProgress call pauses playback. goTime and
 * goForwardByTime lead to onStatePlaying3, which either plays for the given number of milliseconds
 * and then pauses through the shared handler, or seeks relative to l1. The field n is checked
 * against fixed values: 7 in isCompleteVideo and onSeekComplete, 5 in isPlaying, 5 or 6 in
 * canSelect, and 4 in seekTo.
 */
package com.prilanor.android.common.view.videoplayer;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;


import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZUtils;
import com.prilanor.android.lite.R;

import java.util.HashMap;


public final class CustomFrameVideoView extends JzvdStd {
    /**
     * Set by init and cleared by the first onProgress call, which makes playback pause exactly
     * once.
     */
    public boolean first = true;
    /**
     * Holds the pending delayed pause. onStatePlaying3 removes all of its callbacks before
     * posting, so only the latest timed pause can fire.
     */
    public final Handler hanler = new Handler();
    @org.jetbrains.annotations.Nullable
    public SeekBar bottomSeekProgress;
    /**
     * When true, onStatePlaying3 restarts playback and seeks instead of scheduling a delayed
     * pause.
     */
    public boolean ignorePause;
    @org.jetbrains.annotations.Nullable
    public View startLayout;
    @org.jetbrains.annotations.Nullable
    public View layoutBottom;
    /**
     * Map from view id to the view found for it, created on first use by getCachedView.
     */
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
        // Finds the seek bar only if neither init nor an earlier call has set it.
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

    /**
     * Goes through the start button's click handler, so playback takes the same path as a user
     * tap; clickStart does the same.
     */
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
        // Cancels any pause still pending from an earlier step, so it cannot cut the new step
        // short.
        hanler.removeCallbacksAndMessages(null);
        E();
        // Example with ignorePause false and time 2000: playback starts and the posted runnable
        // pauses it 2000 ms later. With a time of 0 or less, only a seek to l1 + time is made and
        // playback is not started.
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
                // With ignorePause set, playback is paused, moved to l1 + time and restarted at
                // once. Then seekTo(time) seeks again only if n is 4, and sets n to 5 either way.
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
        // Example with a 60000 ms duration: 75000 becomes 60000, -500 becomes 0, and 30000 is
        // kept.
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
            // A non-zero pending value in C takes priority and is reset to 0, so it is used only
            // once.
            if (pending != 0L) {
                this.y.seekTo(pending);
                C = 0L;
            } else {
                Context context = getContext();
                // Saved progress is looked up by jzDataSource.c(). Example with saved 10000 and a
                // 12000 ms duration: nextTime 5000 gives 15000, clamped to 12000; nextTime -15000
                // gives -5000, so target stays 0.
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
                    // With no saved progress, the target is l1 + nextTime, clamped by getNextTime.
                    this.y.seekTo(getNextTime(nextTime + this.l1));
                }
            }
        }
        // n becomes 5 whatever it was before, even when no seek was made.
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

    /**
     * layoutBottom stays null until init or its setter runs, so before then only the start button
     * is hidden.
     */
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
        // The start button image is reset to the play selector each time it is shown.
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
            // Zero gain on both channels mutes playback; this step is skipped while y is null.
            media.setVolume(0.0F, 0.0F);
        }
        if (bottomSeekProgress == null) {
            bottomSeekProgress = (SeekBar) findViewById(R.id.bottom_seek_progress);
        }
        // O1 is static, so this write is seen by every Jzvd view, not only this one.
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

    /**
     * Each id is looked up with findViewById and then cached. A null result is stored too, but get
     * returns null for it, so the lookup runs again on the next call.
     */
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

    /**
     * Empties the cache so that later getCachedView calls find the views again.
     */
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
