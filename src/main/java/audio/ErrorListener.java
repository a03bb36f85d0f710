/*
 * Handles player errors by stopping the shared player, showing a short toast and logging the what
 * and extra codes.
 */
package audio;

import android.media.MediaPlayer;

import app.util2.ToastUtil2;
import app.util2.Logger;

import org.jetbrains.annotations.Nullable;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
   @Override
   public boolean onError(@Nullable MediaPlayer player, int what, int extra) {
      // Uses the manager's current player rather than the player passed in.
      player = AudioPlayManager.INSTANCE.getMPlayerManager();
      if (player != null) {
         player.stop();
      }

      ToastUtil2.INSTANCE.show("切换太频繁了");
      Logger logger = Logger.INSTANCE;
      StringBuilder builder = new StringBuilder();
      builder.append("player >>> Error on Listener,what:");
      builder.append(what);
      builder.append("extra:");
      builder.append(extra);
      String message = builder.toString();
      logger.info(message);
      // Returning false leaves the error unhandled, so MediaPlayer then calls the
      // CompletionListener, which sets COMPLETED.
      return false;
   }
}
