/*
 * Callbacks from the audio manager; the code here calls onPrepared from PreparedListener and
 * onStatusChanged on state changes.
 */
package audio;

import android.media.MediaPlayer;

import org.jetbrains.annotations.NotNull;

public interface PlayListener {
   void onPrepared(@NotNull MediaPlayer player);

   void onCompletion(@NotNull MediaPlayer player);

   void onError(@NotNull String error);

   void onStatusChanged(@NotNull PlayStatus status);
}
