/*
 * Drives one app-wide MediaPlayer through a small state machine, keeping the player, listener,
 * current PlayStatus and speed in public static fields that the separate prepared, completion and
 * error callback classes also read and write. The expected order is initManager, then
 * setPlayerUrl, which drops to IDEA and prepares asynchronously; PreparedListener then moves the
 * status to PREPARED, after which start, pause, seek and stop take effect. startPlayer,
 * pausePlayer and stopPlayer gate on mCurrentStatus, update it, notify
 * PlayListener.onStatusChanged and print any exception instead of throwing. release frees the
 * player and nulls the field, so setPlayerUrl skips all player work until initManager creates a
 * new one.
 */
package audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;


import app.util2.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPlayManager {
   /**
    * The one player shared by the manager and the callback classes; null until initManager and
    * again after release, so uses null-check it.
    */
   @Nullable
   public static MediaPlayer mPlayerManager;
   @Nullable
   public static PlayListener mPlayListener;
   /**
    * Current lifecycle state; starts as IDEA, in which startPlayer refuses to run until
    * PreparedListener moves it to PREPARED.
    */
   @NotNull
   public static PlayStatus mCurrentStatus = PlayStatus.IDEA;
   /**
    * Requested playback rate, set to 1.0 in the static initializer and on release; kept even
    * without a player so PreparedListener can apply it once the next source is prepared.
    */
   public static float mSpeed;
   @NotNull
   public static final AudioPlayManager INSTANCE;

   @Nullable
   public final MediaPlayer getMPlayerManager() {
      return mPlayerManager;
   }

   public final void setMPlayerManager(@Nullable MediaPlayer player) {
      mPlayerManager = player;
   }

   @Nullable
   public final PlayListener getMPlayListener() {
      return mPlayListener;
   }

   public final void setMPlayListener(@Nullable PlayListener listener) {
      mPlayListener = listener;
   }

   public final float getMSpeed() {
      return mSpeed;
   }

   public final void setMSpeed(float speed) {
      mSpeed = speed;
   }

   /**
    * Creates the player only when none exists, so repeated calls keep the same instance; must run
    * before setPlayerUrl, which otherwise only sets IDEA.
    */
   public final void initManager() {
      if (mPlayerManager == null) {
         mPlayerManager = new MediaPlayer();
      }

   }

   public final void pausePlayer() {
      try {
         // Only a START player can be paused; from any other state nothing happens and no event
         // fires.
         if (mCurrentStatus != PlayStatus.START) {
            return;
         }

         MediaPlayer player = mPlayerManager;
         if (player != null) {
            player.pause();
         }

         mCurrentStatus = PlayStatus.PAUSE;
         PlayListener listener = mPlayListener;
         if (listener != null) {
            listener.onStatusChanged(PlayStatus.PAUSE);
         }

         Logger logger = Logger.INSTANCE;
         String message = "player >>> pausePlayer currentStatus == PlayStatus.PAUSE";
         logger.info(message);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void release() {
      try {
         // Stops first only when playing or paused, since MediaPlayer.stop is not valid from every
         // player state.
         if (mCurrentStatus == PlayStatus.START || mCurrentStatus == PlayStatus.PAUSE) {
            MediaPlayer player = mPlayerManager;
            if (player != null) {
               player.stop();
            }
         }

         Logger.INSTANCE.info("player >>> release");
         // Speed returns to 1.0 so the next prepared source does not inherit the old rate.
         mSpeed = 1.0F;
         MediaPlayer current = mPlayerManager;
         if (current != null) {
            current.release();
         }

         // Cleared because a released MediaPlayer cannot be reused; initManager must create a
         // fresh one.
         mPlayerManager = (MediaPlayer)null;
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Restarts from the beginning by seeking to 0 ms and starting. From COMPLETED the seek itself
    * already calls startPlayer, so START is reported twice; in IDEA only the log line is written.
    */
   public final void resetPlay() {
      try {
         if (mCurrentStatus != PlayStatus.IDEA) {
            this.seekToPlayer(0L);
            this.startPlayer();
         }

         Logger.INSTANCE.info("player >>> resetPlay");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void startPlayer() {
      try {
         // IDEA means no prepared source, so starting is refused; any other status proceeds.
         if (mCurrentStatus == PlayStatus.IDEA) {
            return;
         }

         // Status is set and reported to the listener before player.start() is called.
         mCurrentStatus = PlayStatus.START;
         PlayListener listener = mPlayListener;
         if (listener != null) {
            listener.onStatusChanged(PlayStatus.START);
         }

         MediaPlayer player = mPlayerManager;
         if (player != null) {
            player.start();
         }

         Logger logger = Logger.INSTANCE;
         String message = "player >>> startPlayer currentStatus == PlayStatus.START";
         logger.info(message);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void stopPlayer() {
      try {
         // Acts only when playing or paused and a player exists; otherwise it is silent, so a
         // second call right after a stop does nothing.
         if ((mCurrentStatus == PlayStatus.START || mCurrentStatus == PlayStatus.PAUSE) && mPlayerManager != null) {
            MediaPlayer player = mPlayerManager;
            if (player != null) {
               player.stop();
            }

            mCurrentStatus = PlayStatus.STOPPED;
            PlayListener listener = mPlayListener;
            if (listener != null) {
               listener.onStatusChanged(PlayStatus.STOPPED);
            }

            Logger logger = Logger.INSTANCE;
            String message = "player >>> stopPlayer currentStatus == PlayStatus.STOPPED";
            logger.info(message);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void setPlayerSpeed(float speed) {
      // Stored first so the value survives even without a player; PreparedListener reapplies it
      // after each prepare.
      mSpeed = speed;
      if (mPlayerManager != null) {
         // PlaybackParams needs API 23; below that only a log line is written and the stored speed
         // is not applied anywhere.
         if (Build.VERSION.SDK_INT >= 23) {
            try {
               MediaPlayer player = mPlayerManager;
               Intrinsics.checkNotNull(player);
               // Reads the player's current params and changes only the speed, so other playback
               // settings carry over.
               PlaybackParams params = player.getPlaybackParams();
               Intrinsics.checkNotNullExpressionValue(params, "mPlayerManager!!.playbackParams");
               params.setSpeed(mSpeed);
               MediaPlayer current = mPlayerManager;
               if (current != null) {
                  current.setPlaybackParams(params);
                  // Re-pauses after the params change so a paused session stays paused.
                  if (mCurrentStatus == PlayStatus.PAUSE) {
                     current.pause();
                  }
               }
            } catch (Exception e) {
               Logger.INSTANCE.info("player >>> \u8bbe\u7f6e\u5931\u8d25\uff1a\uff1a" + e);
            }
         } else {
            Logger.INSTANCE.info("player >>> \u6682\u4e0d\u652f\u6301\u8be5\u529f\u80fd");
         }
      }

      Logger logger = Logger.INSTANCE;
      String message = "player >>> setPlayerSpeed";
      logger.info(message);
   }

   @NotNull
   public final PlayStatus getMCurrentStatus() {
      return mCurrentStatus;
   }

   /**
    * Sets the state without notifying PlayListener; the callback classes call onStatusChanged
    * themselves after using it.
    */
   public final void setMCurrentStatus(@NotNull PlayStatus status) {
      Intrinsics.checkNotNullParameter(status, "<set-?>");
      mCurrentStatus = status;
   }

   /**
    * Loads a new source: stops active playback, drops to IDEA, resets the player, sets audio
    * attributes and the data source, then prepares asynchronously with fresh callbacks attached.
    */
   public final void setPlayerUrl(@NotNull String playUrl, boolean loop) {
      Intrinsics.checkNotNullParameter(playUrl, "playUrl");

      try {
         // Stopping first reports STOPPED before IDEA, so listeners see both transitions.
         if (mCurrentStatus == PlayStatus.START || mCurrentStatus == PlayStatus.PAUSE) {
            this.stopPlayer();
         }

         mCurrentStatus = PlayStatus.IDEA;
         PlayListener listener = mPlayListener;
         if (listener != null) {
            listener.onStatusChanged(PlayStatus.IDEA);
         }

         // Without initManager the player is null and the whole load is skipped, leaving status at
         // IDEA.
         if (mPlayerManager != null) {
            MediaPlayer player = mPlayerManager;
            if (player != null) {
               // reset returns the player to its idle state so setDataSource is accepted whatever
               // was loaded before.
               player.reset();
            }

            // AudioAttributes exists from API 21; older releases set the stream type instead.
            if (Build.VERSION.SDK_INT >= 21) {
               player = mPlayerManager;
               if (player != null) {
                  player.setAudioAttributes((new AudioAttributes.Builder()).setUsage(1).setContentType(2).setLegacyStreamType(3).build());
               }
            } else {
               player = mPlayerManager;
               if (player != null) {
                  player.setAudioStreamType(3);
               }
            }

            player = mPlayerManager;
            if (player != null) {
               player.setDataSource(playUrl);
            }

            player = mPlayerManager;
            if (player != null) {
               // prepareAsync returns at once and status stays IDEA until PreparedListener runs;
               // exceptions thrown while setting the source are caught below and only printed.
               player.prepareAsync();
            }

            player = mPlayerManager;
            if (player != null) {
               // Each load attaches a new PreparedListener carrying this call's loop flag.
               player.setOnPreparedListener(new PreparedListener(loop));
            }

            player = mPlayerManager;
            if (player != null) {
               player.setOnCompletionListener(new CompletionListener());
            }

            player = mPlayerManager;
            if (player != null) {
               player.setOnErrorListener(new ErrorListener());
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Takes a position in milliseconds. From API 26 the long overload with mode 0 is used; below it
    * the value is narrowed to int, so high bits are dropped, e.g. 4294967296L becomes 0.
    */
   public final void seekToPlayer(long duration) {
      try {
         if (Build.VERSION.SDK_INT >= 26) {
            MediaPlayer player = mPlayerManager;
            if (player != null) {
               player.seekTo(duration, 0);
            }
         } else {
            MediaPlayer player = mPlayerManager;
            if (player != null) {
               player.seekTo((int)duration);
            }
         }

         // A finished track is resumed after the seek, so seeking from COMPLETED restarts
         // playback.
         if (mCurrentStatus == PlayStatus.COMPLETED) {
            this.startPlayer();
         }

         Logger.INSTANCE.info("player >>> seekToPlayer");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   static {
      // Creates the singleton and sets speed to 1.0; mCurrentStatus already holds IDEA from its
      // field initializer.
      AudioPlayManager instance = new AudioPlayManager();
      INSTANCE = instance;
      mSpeed = 1.0F;
   }
}
