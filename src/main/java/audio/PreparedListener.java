/*
 * Finishes an asynchronous load started by setPlayerUrl: it applies the loop flag, moves the
 * manager to PREPARED so startPlayer stops refusing, notifies the listener with the prepared
 * player, and on API 23 and later reapplies the stored speed. It reads and writes the manager's
 * shared static state through AudioPlayManager.INSTANCE.
 */
package audio;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

import app.util2.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
   // Whether the prepared player should loop.
   public final boolean loop;

   @Override
   public void onPrepared(MediaPlayer mp) {
      Logger logger = Logger.INSTANCE;
      String message = "player >>> setPlayerUrl currentStatus == PlayStatus.PREPARED";
      logger.info(message);
      // Works on the manager's current player rather than the mp argument.
      MediaPlayer player = AudioPlayManager.INSTANCE.getMPlayerManager();
      if (player != null) {
         player.setLooping(this.loop);
      }

      AudioPlayManager.INSTANCE.setMCurrentStatus(PlayStatus.PREPARED);
      PlayListener listener = AudioPlayManager.INSTANCE.getMPlayListener();
      if (listener != null) {
         // Kotlin null check: a null mp fails here, before onPrepared is called.
         Intrinsics.checkNotNullExpressionValue(mp, "mp");
         listener.onPrepared(mp);
      }

      // Applies the speed chosen through setPlayerSpeed, including one set before or during the
      // load; the labeled block exits early when there is no player, leaving params null so the
      // update is skipped.
      if (Build.VERSION.SDK_INT >= 23) {
         PlaybackParams params;
         applySpeed: {
            MediaPlayer current = AudioPlayManager.INSTANCE.getMPlayerManager();
            if (current != null) {
               params = current.getPlaybackParams();
            } else {
               params = null;
            }

            if (params == null) {
               break applySpeed;
            }

            params = params.setSpeed(AudioPlayManager.INSTANCE.getMSpeed());
         }

         if (params != null) {
            player = AudioPlayManager.INSTANCE.getMPlayerManager();
            if (player != null) {
               player.setPlaybackParams(params);
            }
         }
      }

   }

   public PreparedListener(boolean loop) {
      this.loop = loop;
   }
}
