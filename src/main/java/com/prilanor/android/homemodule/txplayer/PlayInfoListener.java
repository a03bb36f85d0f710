/*
 * Receives the result of the signed play-info request from loadVideoWithSign and carries the
 * protocol, player, file id and app id it needs to start playback. On success it calls back into
 * the player unless the player has been destroyed. On error it resets the player and then runs the
 * caller's requestError.
 */
package com.prilanor.android.homemodule.txplayer;

import playinfo.IPlayInfoProtocol;
import playinfo.PlayInfoCallback;
import playinfo.PlayInfoParams;
import playinfo.PlayInfoProtocolV4;

import app.util2.LogUtil;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

public final class PlayInfoListener implements PlayInfoCallback {
    public final PlayInfoProtocolV4 protocol;
    public final LifeCycleTxVodPlayer player;
    public final String fileId;
    public final int appId;
    public final Function0 requestError;

    @Override
    public void onError(int code, @Nullable String msg) {
        LogUtil.logDebugTagged("TXVodPlayer", "onError: " + code + ", " + msg);
        // The player is reset first, so its file id, app id and loaded flag are already cleared
        // when requestError runs.
        this.player.resetEvent();
        this.requestError.invoke();
    }

    @Override
    public void onSuccess(@Nullable IPlayInfoProtocol protocolInfo, @Nullable PlayInfoParams playerInfo) {
        // Skipped once ON_DESTROY has marked the player destroyed, because that step has already
        // released its video view.
        if (!this.player.isDestroy()) {
            LifeCycleTxVodPlayer.callPlayWithProtocol(this.player, this.protocol, playerInfo, protocolInfo, this.fileId, this.appId);
        }
    }

    public PlayInfoListener(PlayInfoProtocolV4 protocol, LifeCycleTxVodPlayer player, String fileId, int appId, Function0 requestError) {
        this.protocol = protocol;
        this.player = player;
        this.fileId = fileId;
        this.appId = appId;
        this.requestError = requestError;
    }
}
