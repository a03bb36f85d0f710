package audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

import kotlin.Metadata;

import app.util2.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000J\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0007\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010\t\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u001b\u001a\u00020\u001cJ\u0006\u0010\u001d\u001a\u00020\u001cJ\u0006\u0010\u001e\u001a\u00020\u001cJ\u0006\u0010\u001f\u001a\u00020\u001cJ\u000e\u0010 \u001a\u00020\u001c2\u0006\u0010!\u001a\u00020\"J\u000e\u0010#\u001a\u00020\u001c2\u0006\u0010$\u001a\u00020\u0016J\u0016\u0010%\u001a\u00020\u001c2\u0006\u0010&\u001a\u00020\'2\u0006\u0010(\u001a\u00020)J\u0006\u0010*\u001a\u00020\u001cJ\u0006\u0010+\u001a\u00020\u001cR\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\nX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001c\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001a\u0010\u0015\u001a\u00020\u0016X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001a\u00a8\u0006,"}, d2 = {"Lcom/prilanor/android/common/audio/AudioPlayManager;", "", "()V", "mCurrentStatus", "Lcom/prilanor/android/common/audio/PlayStatus;", "getMCurrentStatus", "()Lcom/prilanor/android/common/audio/PlayStatus;", "setMCurrentStatus", "(Lcom/prilanor/android/common/audio/PlayStatus;)V", "mPlayListener", "Lcom/prilanor/android/common/audio/PlayListener;", "getMPlayListener", "()Lcom/prilanor/android/common/audio/PlayListener;", "setMPlayListener", "(Lcom/prilanor/android/common/audio/PlayListener;)V", "mPlayerManager", "Landroid/media/MediaPlayer;", "getMPlayerManager", "()Landroid/media/MediaPlayer;", "setMPlayerManager", "(Landroid/media/MediaPlayer;)V", "mSpeed", "", "getMSpeed", "()F", "setMSpeed", "(F)V", "initManager", "", "pausePlayer", "release", "resetPlay", "seekToPlayer", "duration", "", "setPlayerSpeed", "speed", "setPlayerUrl", "playUrl", "", "loop", "", "startPlayer", "stopPlayer", "common_release"}, k = 1, mv = {1, 4, 2})
public final class AudioPlayManager {
   @Nullable
   public static MediaPlayer mPlayerManager;
   @Nullable
   public static PlayListener mPlayListener;
   @NotNull
   public static PlayStatus mCurrentStatus = PlayStatus.IDEA;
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

   public final void initManager() {
      if (mPlayerManager == null) {
         mPlayerManager = new MediaPlayer();
      }

   }

   public final void pausePlayer() {
      try {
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
         if (mCurrentStatus == PlayStatus.START || mCurrentStatus == PlayStatus.PAUSE) {
            MediaPlayer player = mPlayerManager;
            if (player != null) {
               player.stop();
            }
         }

         Logger.INSTANCE.info("player >>> release");
         mSpeed = 1.0F;
         MediaPlayer current = mPlayerManager;
         if (current != null) {
            current.release();
         }

         mPlayerManager = (MediaPlayer)null;
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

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
         if (mCurrentStatus == PlayStatus.IDEA) {
            return;
         }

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
      mSpeed = speed;
      if (mPlayerManager != null) {
         if (Build.VERSION.SDK_INT >= 23) {
            try {
               MediaPlayer player = mPlayerManager;
               Intrinsics.checkNotNull(player);
               PlaybackParams params = player.getPlaybackParams();
               Intrinsics.checkNotNullExpressionValue(params, "mPlayerManager!!.playbackParams");
               params.setSpeed(mSpeed);
               MediaPlayer current = mPlayerManager;
               if (current != null) {
                  current.setPlaybackParams(params);
               }

               this.pausePlayer();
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

   public final void setMCurrentStatus(@NotNull PlayStatus status) {
      Intrinsics.checkNotNullParameter(status, "<set-?>");
      mCurrentStatus = status;
   }

   public final void setPlayerUrl(@NotNull String playUrl, boolean loop) {
      Intrinsics.checkNotNullParameter(playUrl, "playUrl");

      try {
         if (mCurrentStatus == PlayStatus.START || mCurrentStatus == PlayStatus.PAUSE) {
            this.stopPlayer();
         }

         mCurrentStatus = PlayStatus.IDEA;
         PlayListener listener = mPlayListener;
         if (listener != null) {
            listener.onStatusChanged(PlayStatus.IDEA);
         }

         if (mPlayerManager != null) {
            MediaPlayer player = mPlayerManager;
            if (player != null) {
               player.reset();
            }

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
               player.prepareAsync();
            }

            player = mPlayerManager;
            if (player != null) {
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

         if (mCurrentStatus == PlayStatus.COMPLETED) {
            this.startPlayer();
         }

         Logger.INSTANCE.info("player >>> seekToPlayer");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   static {
      AudioPlayManager instance = new AudioPlayManager();
      INSTANCE = instance;
      mSpeed = 1.0F;
   }
}
