/*
 * Marks the shared manager COMPLETED when the player finishes its source and reports that status
 * to the current PlayListener, after which seekToPlayer or resetPlay can restart playback.
 */
package audio;

import android.media.MediaPlayer;

import app.util2.Logger;

import org.jetbrains.annotations.Nullable;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
   @Override
   public void onCompletion(@Nullable MediaPlayer player) {
      Logger.INSTANCE.info("player >>> setPlayerUrl currentStatus == PlayStatus.COMPLETED");
      AudioPlayManager.INSTANCE.setMCurrentStatus(PlayStatus.COMPLETED);
      PlayListener listener = AudioPlayManager.INSTANCE.getMPlayListener();
      if (listener != null) {
         listener.onStatusChanged(AudioPlayManager.INSTANCE.getMCurrentStatus());
      }

   }
}
