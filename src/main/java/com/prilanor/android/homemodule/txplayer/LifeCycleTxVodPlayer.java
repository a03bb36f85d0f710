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

import kotlin.Metadata;
import kotlin.Unit;

import app.util2.LogUtil;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\0v\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u0003B\u0015\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u001e\u00102\u001a\u00020-2\u0006\u00103\u001a\u00020\u000f2\u0006\u00104\u001a\u00020\u00152\u0006\u00105\u001a\u00020\u000fJ\u0016\u00102\u001a\u00020-2\u0006\u00106\u001a\u00020\u00152\u0006\u00105\u001a\u00020\u000fJ4\u00107\u001a\u00020-2\u0006\u00103\u001a\u00020\u000f2\u0006\u00104\u001a\u00020\u00152\u0006\u00108\u001a\u00020\u00152\u0006\u00105\u001a\u00020\u000f2\f\u00109\u001a\b\u0012\u0004\u0012\u00020-0:J\b\u0010;\u001a\u00020-H\u0016J\u0018\u0010<\u001a\u00020-2\u0006\u0010=\u001a\u00020\u00052\u0006\u0010>\u001a\u00020?H\u0016J\b\u0010@\u001a\u00020-H\u0016J\b\u0010A\u001a\u00020-H\u0016J\b\u0010B\u001a\u00020-H\u0016J\u0010\u0010C\u001a\u00020-2\u0006\u0010D\u001a\u00020\u000fH\u0016J0\u0010E\u001a\u00020-*\u00020F2\b\u0010G\u001a\u0004\u0018\u00010H2\b\u0010I\u001a\u0004\u0018\u00010J2\u0006\u00104\u001a\u00020\u00152\u0006\u00103\u001a\u00020\u000fH\u0002R\u001a\u0010\t\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\u000b\"\u0004\b\f\u0010\rR\u001a\u0010\u000e\u001a\u00020\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u001c\u0010\u0014\u001a\u0004\u0018\u00010\u0015X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u001a\u0010\u001a\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u000b\"\u0004\b\u001c\u0010\rR\u001a\u0010\u001d\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\u000b\"\u0004\b\u001f\u0010\rR\u000e\u0010 \u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R(\u0010#\u001a\u0004\u0018\u00010\"2\b\u0010!\u001a\u0004\u0018\u00010\"@FX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b$\u0010%\"\u0004\b&\u0010'R7\u0010(\u001a\u001f\u0012\u0013\u0012\u00110\n\u00a2\u0006\f\b*\u0012\b\b+\u0012\u0004\b\b(,\u0012\u0004\u0012\u00020-\u0018\u00010)X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b.\u0010/\"\u0004\b0\u00101\u00a8\u0006K"},
        d2 = {"Lcom/prilanor/android/homemodule/txplayer/LifeCycleTxVodPlayer;", "Lcom/tencent/rtmp/TXVodPlayer;", "Landroidx/lifecycle/LifecycleEventObserver;", "Lcom/prilanor/android/homemodule/txplayer/view/ControllerEventCallback;", "owner", "Landroidx/lifecycle/LifecycleOwner;", "context", "Landroid/content/Context;", "(Landroidx/lifecycle/LifecycleOwner;Landroid/content/Context;)V", "isDestroy", "", "()Z", "setDestroy", "(Z)V", "mAppId", "", "getMAppId", "()I", "setMAppId", "(I)V", "mFileId", "", "getMFileId", "()Ljava/lang/String;", "setMFileId", "(Ljava/lang/String;)V", "mHasLoadedResource", "getMHasLoadedResource", "setMHasLoadedResource", "mIsLifeCyclePause", "getMIsLifeCyclePause", "setMIsLifeCyclePause", "mNeedAutoResume", "value", "Lcom/tencent/rtmp/ui/TXCloudVideoView;", "mVideoView", "getMVideoView", "()Lcom/tencent/rtmp/ui/TXCloudVideoView;", "setMVideoView", "(Lcom/tencent/rtmp/ui/TXCloudVideoView;)V", "playStateCallback", "Lkotlin/Function1;", "Lkotlin/ParameterName;", "name", "isPlaying", "", "getPlayStateCallback", "()Lkotlin/jvm/functions/Function1;", "setPlayStateCallback", "(Lkotlin/jvm/functions/Function1;)V", "loadVideo", "appId", "fileId", "startTime", "url", "loadVideoWithSign", "sign", "requestError", "Lkotlin/Function0;", "onPlayBegin", "onStateChanged", "source", "event", "Landroidx/lifecycle/Lifecycle$Event;", "pauseEvent", "playEvent", "resetEvent", "seekTo", "progress", "playWithProtocol", "Lcom/prilanor/android/homemodule/txplayer/protocol/PlayInfoProtocolV4;", "param", "Lcom/prilanor/android/homemodule/txplayer/protocol/PlayInfoParams;", "protocol", "Lcom/prilanor/android/homemodule/txplayer/protocol/IPlayInfoProtocol;", "homeModule_release"},
        k = 1,
        mv = {1, 4, 2}
)
public final class LifeCycleTxVodPlayer extends TXVodPlayer implements LifecycleEventObserver, ControllerEventCallback {
    @Nullable
    public Function1<? super Boolean, Unit> playStateCallback;
    public boolean mIsLifeCyclePause;
    public boolean mNeedAutoResume;
    public int mAppId;
    @Nullable
    public String mFileId;
    @Nullable
    public TXCloudVideoView mVideoView;
    public boolean mHasLoadedResource;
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
        this.stopPlay(false);
        this.mHasLoadedResource = false;
        this.mFileId = null;
        this.mAppId = -1;
    }

    // Lets PlayInfoListener reach the private playWithProtocol
    public static final void callPlayWithProtocol(LifeCycleTxVodPlayer player, PlayInfoProtocolV4 protocol, PlayInfoParams param, IPlayInfoProtocol info, String fileId, int appId) {
        player.playWithProtocol(protocol, param, info, fileId, appId);
    }

    private final void playWithProtocol(PlayInfoProtocolV4 protocol, PlayInfoParams param, IPlayInfoProtocol info, String fileId, int appId) {
        if (param != null) {
            TXVodPlayConfig config = new TXVodPlayConfig();
            config.setOverlayKey(param.signParams.overlayKey);
            config.setOverlayIv(param.signParams.overlayIv);
            this.setConfig(config);
        }

        String drmType = "plain";
        if (info != null) {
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
                if (query != null && query.length() != 0) {
                    paramKey = query + "&";
                    if (StringsKt.contains$default((CharSequence) paramKey, (CharSequence) "spfileid", false, 2, (Object) null)
                            || StringsKt.contains$default((CharSequence) paramKey, (CharSequence) "spdrmtype", false, 2, (Object) null)
                            || StringsKt.contains$default((CharSequence) paramKey, (CharSequence) "spappid", false, 2, (Object) null)) {
                        LogUtil.logDebugTagged("TXVodPlayer", "url contains superplay key. " + paramKey);
                    }
                } else {
                    paramKey = "";
                }

                paramKey = paramKey + "spfileid=" + fileId + "&spdrmtype=" + drmType + "&spappid=" + appId;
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
        this.setAutoPlay(false);
        this.enableHardwareDecode(true);
        this.setRenderMode(1);
        owner.getLifecycle().addObserver(this);
    }

    @Nullable
    public final Function1<Boolean, Unit> getPlayStateCallback() {
        return (Function1<Boolean, Unit>) this.playStateCallback;
    }

    public final void setPlayStateCallback(@Nullable Function1<? super Boolean, Unit> callback) {
        this.playStateCallback = callback;
    }

    public final void loadVideo(@NotNull String url, int startTime) {
        this.mHasLoadedResource = true;
        this.mFileId = url;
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
        TXPlayerAuthBuilder authBuilder = new TXPlayerAuthBuilder();
        authBuilder.setAppId(appId);
        authBuilder.setFileId(fileId);
        this.startPlay(authBuilder);
    }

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
