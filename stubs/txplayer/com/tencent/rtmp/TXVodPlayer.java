// Stand-in for the LiteAV VOD player (com.tencent.rtmp.TXVodPlayer) over android.media.MediaPlayer.
// It sends the player's event codes to the listener: 2007 loading, 2013 prepared, 2004 playing
// begins, 2005 progress (EVT_PLAY_PROGRESS / EVT_PLAY_DURATION in seconds,
// EVT_PLAYABLE_DURATION_MS), 2014 loading end, 2006 end, -2301 / -2303 errors.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

public class TXVodPlayer {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_PLAY_LOADING = 2007;
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;
    public static final int PLAY_EVT_VOD_LOADING_END = 2014;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
    public static final int PLAY_ERR_FILE_NOT_FOUND = -2303;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private MediaPlayer mediaPlayer;
    private TXCloudVideoView playerView;
    private SurfaceHolder surfaceHolder;
    private boolean autoPlay = true;
    private boolean prepared;
    private boolean started;
    private boolean wantPlaying;
    private int startTimeSec;
    private int bufferedPercent;

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceHolder = holder;
            if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surfaceHolder = null;
            if (mediaPlayer != null) mediaPlayer.setDisplay(null);
        }
    };

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null || !prepared) return;
            int durationMs = Math.max(0, mediaPlayer.getDuration());
            Bundle bundle = new Bundle();
            bundle.putInt("EVT_PLAY_PROGRESS", mediaPlayer.getCurrentPosition() / 1000);
            bundle.putInt("EVT_PLAY_PROGRESS_MS", mediaPlayer.getCurrentPosition());
            bundle.putInt("EVT_PLAY_DURATION", durationMs / 1000);
            bundle.putInt("EVT_PLAY_DURATION_MS", durationMs);
            bundle.putInt("EVT_PLAYABLE_DURATION_MS", (int) ((long) durationMs * bufferedPercent / 100));
            event(PLAY_EVT_PLAY_PROGRESS, bundle);
            if (mediaPlayer != null && mediaPlayer.isPlaying()) handler.postDelayed(this, 500);
        }
    };

    public TXVodPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        if (playerView != null) playerView.getSurfaceView().getHolder().removeCallback(surfaceCallback);
        playerView = view;
        surfaceHolder = null;
        if (view != null) {
            SurfaceHolder holder = view.getSurfaceView().getHolder();
            holder.addCallback(surfaceCallback);
            if (holder.getSurface() != null && holder.getSurface().isValid()) surfaceHolder = holder;
        }
        if (mediaPlayer != null) mediaPlayer.setDisplay(surfaceHolder);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** MediaPlayer picks its decoder itself; the wish is accepted. */
    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    /**
     * The mode is ignored here and the SurfaceView simply fills the view, unlike LiteAV, which
     * fills or fits the picture by render mode.
     */
    public void setRenderMode(int mode) {
    }

    public void setStartTime(float seconds) {
        // Fractions are dropped here, so 2.7 starts at 2 s, whereas LiteAV takes the start time as
        // a float.
        this.startTimeSec = (int) seconds;
    }

    /** MediaPlayer plays plain streams only; the config and token are not needed. */
    public void setConfig(TXVodPlayConfig config) {
    }

    public void setToken(String token) {
    }

    public int startPlay(String url) {
        stopPlay(false);
        if (url == null || url.isEmpty()) {
            post(PLAY_ERR_FILE_NOT_FOUND);
            return -1;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        prepared = false;
        started = false;
        wantPlaying = autoPlay;
        bufferedPercent = 0;
        try {
            player.setDataSource(context, Uri.parse(url));
        } catch (Exception e) {
            post(PLAY_ERR_FILE_NOT_FOUND);
            return -1;
        }
        if (surfaceHolder != null) player.setDisplay(surfaceHolder);
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) return;
            prepared = true;
            if (startTimeSec > 0) mp.seekTo(startTimeSec * 1000);
            event(PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
            if (wantPlaying) resume();
        });
        player.setOnBufferingUpdateListener((mp, percent) -> bufferedPercent = percent);
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) event(PLAY_EVT_PLAY_LOADING, new Bundle());
            else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) event(PLAY_EVT_VOD_LOADING_END, new Bundle());
            return false;
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressTask);
            progressTask.run();
            event(PLAY_EVT_PLAY_END, new Bundle());
        });
        // Any MediaPlayer error is reported as PLAY_ERR_NET_DISCONNECT here, whatever its cause,
        // unlike LiteAV, which gives distinct error codes.
        player.setOnErrorListener((mp, what, extra) -> {
            handler.removeCallbacks(progressTask);
            event(PLAY_ERR_NET_DISCONNECT, new Bundle());
            return true;
        });
        post(PLAY_EVT_PLAY_LOADING);
        try {
            player.prepareAsync();
        } catch (IllegalStateException e) {
            post(PLAY_ERR_NET_DISCONNECT);
            return -1;
        }
        return 0;
    }

    /**
     * Playing by file id needs the cloud's play-info service, which is not here: a file id that is
     * itself a URL or path plays, any other reports a network error.
     */
    public int startPlay(TXPlayerAuthBuilder authBuilder) {
        String fileId = authBuilder == null ? null : authBuilder.fileId;
        if (fileId != null && (fileId.contains("://") || fileId.startsWith("/"))) return startPlay(fileId);
        stopPlay(false);
        post(PLAY_ERR_NET_DISCONNECT);
        return -1;
    }

    /**
     * clearLastFrame is ignored here, unlike LiteAV, which clears the view's last frame when it is
     * true.
     */
    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacks(progressTask);
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        started = false;
        wantPlaying = false;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
        }
        return 0;
    }

    public void pause() {
        wantPlaying = false;
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public void resume() {
        wantPlaying = true;
        if (mediaPlayer == null || !prepared) return;
        mediaPlayer.start();
        if (!started) {
            started = true;
            event(PLAY_EVT_PLAY_BEGIN, new Bundle());
        }
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public void seek(int seconds) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(seconds * 1000);
            handler.post(progressTask);
        } else {
            startTimeSec = seconds;
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    /**
     * At most one entry, with no bitrate data, once a video is prepared; LiteAV lists each bitrate
     * of a multi-bitrate HLS stream.
     */
    public ArrayList<TXBitrateItem> getSupportedBitrates() {
        ArrayList<TXBitrateItem> list = new ArrayList<>();
        if (mediaPlayer != null && prepared && mediaPlayer.getVideoWidth() > 0) list.add(new TXBitrateItem());
        return list;
    }

    /** One stream only; -1 (adaptive) and 0 both mean it. */
    public void setBitrateIndex(int index) {
    }

    private void post(final int code) {
        handler.post(() -> event(code, new Bundle()));
    }

    /**
     * Only onPlayEvent is ever called here, never onNetStatus, which LiteAV calls periodically
     * with network status.
     */
    private void event(int code, Bundle bundle) {
        ITXVodPlayListener l = listener;
        if (l != null) l.onPlayEvent(this, code, bundle);
    }
}
