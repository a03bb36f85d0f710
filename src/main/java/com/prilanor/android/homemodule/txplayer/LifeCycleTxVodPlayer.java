/*
 * Ties a Tencent VOD player to an Android lifecycle owner and to controller events. The
 * constructor registers the player as a lifecycle observer. ON_PAUSE pauses playback and remembers
 * whether it was playing, ON_RESUME resumes it if so, and ON_DESTROY stops playback, destroys the
 * video view and marks the player destroyed. Controller play, pause, seek and reset calls drive
 * the player, and a play request that arrives during a lifecycle pause is deferred until resume.
 * Sources load by URL, by app id and file id, or through a signed play-info request whose
 * PlayInfoListener hands the result back to playWithProtocol.
 */
package com.prilanor.android.homemodule.txplayer;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import playinfo.IPlayInfoProtocol;
import playinfo.PlayInfoParams;
import playinfo.PlayInfoProtocolV4;

import playsign.PlaySignParams;

import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import controller.ControllerEventCallback;

import kotlin.Unit;

import app.util2.LogUtil;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LifeCycleTxVodPlayer extends TXVodPlayer implements LifecycleEventObserver, ControllerEventCallback {
    /**
     * Receives true whenever this class resumes playback and false whenever it pauses it; it may
     * be null.
     */
    @Nullable
    public Function1<? super Boolean, Unit> playStateCallback;
    /**
     * True from the owner's ON_PAUSE until its ON_RESUME; playEvent checks it to decide whether to
     * defer.
     */
    public boolean mIsLifeCyclePause;
    /**
     * Read at ON_RESUME. It is set at ON_PAUSE from isPlaying, or set to true by playEvent while
     * the lifecycle is paused.
     */
    public boolean mNeedAutoResume;
    /**
     * Holds -1 when no app id is known; the constructor and resetEvent both set that value.
     */
    public int mAppId;
    @Nullable
    public String mFileId;
    @Nullable
    public TXCloudVideoView mVideoView;
    /**
     * Each loadVideo variant sets this to true, and resetEvent clears it.
     */
    public boolean mHasLoadedResource;
    /**
     * Set at ON_DESTROY; PlayInfoListener checks it so that a late signed-request result does not
     * start a destroyed player.
     */
    public boolean isDestroy;

    @Override
    public void onPlayBegin() {
        LogUtil.logTagged("TXVodPlayer", "onPlayBegin: supportedBitratesSize: " + this.getSupportedBitrates().size());
        this.setBitrateIndex(-1);
    }

    @Override
    public void pauseEvent() {
        this.pause();
        Function1<? super Boolean, Unit> callback = this.playStateCallback;
        if (callback != null) {
            callback.invoke(false);
        }
    }

    @Override
    public void playEvent() {
        // Resuming is put off so the lifecycle stays in charge: ON_RESUME will resume playback and
        // notify the callback.
        if (this.mIsLifeCyclePause) {
            // resume once the lifecycle owner comes back
            this.mNeedAutoResume = true;
        } else {
            this.resume();
            Function1<? super Boolean, Unit> callback = this.playStateCallback;
            if (callback != null) {
                callback.invoke(true);
            }
        }
    }

    @Override
    public void seekTo(int progress) {
        this.seek(progress);
    }

    @Override
    public void resetEvent() {
        // Besides stopping, this forgets the loaded source: the file id becomes null, the app id
        // goes back to -1 and the loaded flag is cleared.
        this.stopPlay(false);
        this.mHasLoadedResource = false;
        this.mFileId = null;
        this.mAppId = -1;
    }

    // Lets PlayInfoListener reach the private playWithProtocol
    public static final void callPlayWithProtocol(LifeCycleTxVodPlayer player, PlayInfoProtocolV4 protocol, PlayInfoParams param, IPlayInfoProtocol info, String fileId, int appId) {
        player.playWithProtocol(protocol, param, info, fileId, appId);
    }

    /**
     * Applies the overlay key and IV when params are present, then sets the token and DRM type
     * from info. It then rebuilds the URL query with the sp parameters and starts playback; if
     * info or its URL is null, nothing is played.
     */
    private final void playWithProtocol(PlayInfoProtocolV4 protocol, PlayInfoParams param, IPlayInfoProtocol info, String fileId, int appId) {
        if (param != null) {
            TXVodPlayConfig config = new TXVodPlayConfig();
            config.setOverlayKey(param.signParams.overlayKey);
            config.setOverlayIv(param.signParams.overlayIv);
            this.setConfig(config);
        }

        // Stays "plain" when info is null or reports an empty DRM type.
        String drmType = "plain";
        if (info != null) {
            // The log only records whether a token exists, never its value.
            LogUtil.logTagged("TXVodPlayer", "TOKEN: " + (protocol.getToken() != null ? "<set>" : "null"));
            this.setToken(protocol.getToken());
            String tempDrmType = info.getDrmType();
            if (tempDrmType != null && tempDrmType.length() > 0) {
                drmType = tempDrmType;
            }
        }

        if (info != null) {
            String url = info.getUrl();
            if (url != null) {
                Uri uri = Uri.parse(url);
                String query = uri.getQuery();
                String paramKey;
                // Example: query "a=1", fileId "F" and appId 5 produce
                // "a=1&spfileid=F&spdrmtype=plain&spappid=5"; an empty query produces the same
                // string without "a=1&".
                if (query != null && query.length() != 0) {
                    paramKey = query + "&";
                    // Existing sp keys are only logged and not removed, so the new query can hold
                    // them twice.
                    if (StringsKt.contains((CharSequence) paramKey, (CharSequence) "spfileid", false)
                            || StringsKt.contains((CharSequence) paramKey, (CharSequence) "spdrmtype", false)
                            || StringsKt.contains((CharSequence) paramKey, (CharSequence) "spappid", false)) {
                        LogUtil.logDebugTagged("TXVodPlayer", "url contains superplay key. " + paramKey);
                    }
                } else {
                    paramKey = "";
                }

                paramKey = paramKey + "spfileid=" + fileId + "&spdrmtype=" + drmType + "&spappid=" + appId;
                // query() replaces the whole query with paramKey, and the result is
                // percent-decoded before it reaches startPlay.
                String newUriStr = uri.buildUpon().query(paramKey).build().toString();
                String decodeUrlStr = Uri.decode(newUriStr);
                LogUtil.logInfoTagged("TXVodPlayer", "playVodURL: newurl = " + Uri.decode(newUriStr).toString() + " ;url= " + url);
                this.startPlay(decodeUrlStr);
            }
        }
    }

    public final int getMAppId() {
        return this.mAppId;
    }

    public final void setMAppId(int appId) {
        this.mAppId = appId;
    }

    @Nullable
    public final String getMFileId() {
        return this.mFileId;
    }

    public final void setMFileId(@Nullable String fileId) {
        this.mFileId = fileId;
    }

    @Nullable
    public final TXCloudVideoView getMVideoView() {
        return this.mVideoView;
    }

    /**
     * The view is also attached to the player itself, so passing null detaches it, as ON_DESTROY
     * does.
     */
    public final void setMVideoView(@Nullable TXCloudVideoView value) {
        this.setPlayerView(value);
        this.mVideoView = value;
    }

    public final boolean getMHasLoadedResource() {
        return this.mHasLoadedResource;
    }

    public final void setMHasLoadedResource(boolean hasLoadedResource) {
        this.mHasLoadedResource = hasLoadedResource;
    }

    public final boolean getMIsLifeCyclePause() {
        return this.mIsLifeCyclePause;
    }

    public final void setMIsLifeCyclePause(boolean isLifeCyclePause) {
        this.mIsLifeCyclePause = isLifeCyclePause;
    }

    public LifeCycleTxVodPlayer(@NotNull LifecycleOwner owner, @NotNull Context context) {
        super(context);
        this.mAppId = -1;
        // With autoplay off, a loaded source is expected to wait for resume, for example from
        // playEvent.
        this.setAutoPlay(false);
        this.enableHardwareDecode(true);
        this.setRenderMode(1);
        // After this, onStateChanged receives the owner's lifecycle events for as long as the
        // player is registered.
        owner.getLifecycle().addObserver(this);
    }

    @Nullable
    public final Function1<Boolean, Unit> getPlayStateCallback() {
        // An unchecked cast that narrows the stored ? super Boolean function type to Boolean for
        // callers.
        return (Function1<Boolean, Unit>) this.playStateCallback;
    }

    public final void setPlayStateCallback(@Nullable Function1<? super Boolean, Unit> callback) {
        this.playStateCallback = callback;
    }

    /**
     * The URL itself is stored as mFileId, and mAppId keeps its previous value.
     */
    public final void loadVideo(@NotNull String url, int startTime) {
        this.mHasLoadedResource = true;
        this.mFileId = url;
        // Each load variant stops the current playback before setting the start time and the new
        // source.
        this.stopPlay(true);
        this.setStartTime(startTime);
        this.startPlay(url);
    }

    public final void loadVideo(int appId, @NotNull String fileId, int startTime) {
        this.mHasLoadedResource = true;
        this.mFileId = fileId;
        this.mAppId = appId;
        this.stopPlay(true);
        this.setStartTime(startTime);
        // The source is described by app id and file id instead of a URL.
        TXPlayerAuthBuilder authBuilder = new TXPlayerAuthBuilder();
        authBuilder.setAppId(appId);
        authBuilder.setFileId(fileId);
        this.startPlay(authBuilder);
    }

    /**
     * Playback does not start here. The request's PlayInfoListener either starts it through
     * playWithProtocol or resets the player and runs requestError.
     */
    public final void loadVideoWithSign(int appId, @NotNull String fileId, @NotNull String sign, int startTime, @NotNull Function0<Unit> requestError) {
        this.mHasLoadedResource = true;
        this.mFileId = fileId;
        this.mAppId = appId;
        this.stopPlay(true);
        this.setStartTime(startTime);
        PlayInfoParams params = new PlayInfoParams();
        params.appId = appId;
        params.fileId = fileId;
        params.signParams = new PlaySignParams();
        params.signParams.fileId = fileId;
        params.signParams.sign = sign;
        PlayInfoProtocolV4 protocol = new PlayInfoProtocolV4(params);
        protocol.request(new PlayInfoListener(protocol, this, fileId, appId, requestError));
    }

    public final boolean isDestroy() {
        return this.isDestroy;
    }

    public final void setDestroy(boolean destroy) {
        this.isDestroy = destroy;
    }

    @Override
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME: {
                this.setMIsLifeCyclePause(false);
                // The flag is not cleared here; the next ON_PAUSE recomputes it.
                if (this.mNeedAutoResume) {
                    this.resume();
                    Function1<? super Boolean, Unit> callback = this.playStateCallback;
                    if (callback != null) {
                        callback.invoke(true);
                    }
                }
                break;
            }
            case ON_PAUSE: {
                this.setMIsLifeCyclePause(true);
                // isPlaying is read before pausing, so a player that was already stopped or paused
                // will not be auto-resumed.
                this.mNeedAutoResume = this.isPlaying();
                if (this.isPlaying()) {
                    this.pause();
                    Function1<? super Boolean, Unit> callback = this.playStateCallback;
                    if (callback != null) {
                        callback.invoke(false);
                    }
                }
                break;
            }
            case ON_DESTROY: {
                // The destroyed mark is set first, so a signed request that completes later is
                // ignored by PlayInfoListener.
                this.setDestroy(true);
                this.stopPlay(true);
                TXCloudVideoView videoView = this.getMVideoView();
                if (videoView != null) {
                    videoView.onDestroy();
                }

                this.setMVideoView((TXCloudVideoView) null);
                break;
            }
            default:
                break;
        }
    }
}
