package app.anim;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.material.animation.AnimationUtils;

import java.util.ArrayList;

/**
 * A implementation of the {@link AnimatorWrapper.AnimatorImpl} class based on a Handler.
 */
public class HandlerAnimator extends AnimatorWrapper.AnimatorImpl {
    /**
     * The number of milliseconds between animation frames.
     */
    public static final int FRAME_DELAY_MS = 10;
    /**
     * Used, in milliseconds, until setDuration is called.
     */
    public static final int DEFAULT_DURATION = 200;

    /**
     * The interpolator used for the animation.
     */
    public Interpolator interpolator;

    /**
     * Index 0 holds the start value and index 1 the end value; reads derive the current value from
     * the fraction.
     */
    public final int[] intValues = new int[2];
    public final float[] floatValues = new float[2];

    /**
     * The duration of the animation, in milliseconds.
     */
    public long duration = DEFAULT_DURATION;

    /**
     * Whether or not the animation is running.
     */
    public boolean running;

    /**
     * The current animated fraction, in a range between 0 and 1.
     */
    public float fraction;

    /**
     * Listeners notified when the animation starts, is cancelled or ends.
     */
    public ArrayList<InternalListener> startListeners;

    /**
     * Listeners called for each animation frame.
     */
    public ArrayList<UpdateListener> updateListeners;

    /**
     * The uptime at which the animation started, in milliseconds.
     */
    public long startTime;

    /**
     * The handler used to register for animation frame events.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Runnable posted for each animation frame.
     */
    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            HandlerAnimator.this.update();
        }
    };

    @Override
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * Only acts while running. The fraction jumps to 1 without the interpolator, a final update
     * goes out before the end callbacks, and no cancel is sent.
     */
    @Override public void end() {
        if (running) {
            running = false;
            HANDLER.removeCallbacks(updateRunnable);
            fraction = 1f;
            dispatchUpdate();
            dispatchEnd();
        }
    }

    @Override
    public float getFloatValue() {
        return AnimationUtils.lerp(floatValues[0], floatValues[1], getAnimatedFraction());
    }

    @Override public float getAnimatedFraction() {
        return fraction;
    }

    @Override
    public int getIntValue() {
        return AnimationUtils.lerp(intValues[0], intValues[1], getAnimatedFraction());
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * A second call while running is ignored and does not restart. A missing interpolator is
     * replaced with AccelerateDecelerate and kept for later starts.
     */
    @Override public void start() {
        if (running) {
            // It's already running
            return;
        }

        if (interpolator == null) {
            interpolator = new AccelerateDecelerateInterpolator();
        }

        running = true;
        fraction = 0f;

        startTicking();
    }

    /**
     * The first update and the start callbacks run synchronously on the calling thread; later
     * frames run on the main looper.
     */
    public final void startTicking() {
        startTime = SystemClock.uptimeMillis();
        dispatchUpdate();
        dispatchStart();
        // The first scheduled frame comes FRAME_DELAY_MS later, so 10 ms after start.
        HANDLER.postDelayed(updateRunnable, FRAME_DELAY_MS);
    }

    /**
     * Notify all the listeners of each tick.
     */
    private void dispatchUpdate() {
        if (updateListeners == null) return;
        // Size is read once, so listeners added during dispatch are first called on the next pass.
        final int size = updateListeners.size();
        for (int i = 0; i < size; i++) {
            updateListeners.get(i).onAnimationUpdate();
        }
    }

    /**
     * Notify all the listeners that the animation has started.
     */
    private void dispatchStart() {
        if (startListeners == null) return;
        final int size = startListeners.size();
        for (int i = 0; i < size; i++) {
            startListeners.get(i).onAnimationStart();
        }
    }

    /**
     * Called for every animation frame. Computes the animated fraction from the elapsed
     * time, notifies the update listeners and schedules the next frame if the animation
     * is not finished.
     */
    public final void update() {
        // Rechecked because end or cancel may run between posting and this frame.
        if (running) {
            // Time elapsed relative to the start time.
            long timeElapsed = SystemClock.uptimeMillis() - startTime;
            // Example: 50 ms into a 200 ms run gives 0.25 before the interpolator; time past the
            // end clamps to 1.
            float linearFraction = timeElapsed / (float) duration;
            linearFraction = MathUtils.clamp(linearFraction, 0, 1);
            fraction = linearFraction;

            // Interpolate the fraction if an interpolator has been set
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }

            dispatchUpdate();

            // Check to see if the animation is complete
            boolean finished = SystemClock.uptimeMillis() >= startTime + duration;
            // Completion uses elapsed time, not the interpolated fraction, so overshooting
            // interpolators do not end early.
            if (finished) {
                running = false;
                dispatchEnd();
            }
        }

        // Keep ticking if the animation is not yet finished
        if (running) {
            // Nothing is posted once running is false, which stops the frame loop.
            HANDLER.postDelayed(updateRunnable, FRAME_DELAY_MS);
        }
    }

    private void dispatchEnd() {
        if (startListeners == null) return;
        final int size = startListeners.size();
        for (int i = 0; i < size; i++) {
            startListeners.get(i).onAnimationEnd();
        }
    }

    private void dispatchCancel() {
        if (startListeners == null) return;
        final int size = startListeners.size();
        for (int i = 0; i < size; i++) {
            startListeners.get(i).onAnimationCancel();
        }
    }

    @Override
    public void addAnimationListener(InternalListener listener) {
        if (startListeners == null) startListeners = new ArrayList<>();
        startListeners.add(listener);
    }

    @Override
    public void addUpdateListener(UpdateListener updateListener) {
        if (updateListeners == null) updateListeners = new ArrayList<>();
        updateListeners.add(updateListener);
    }

    @Override
    public void setIntValues(int from, int to) {
        intValues[0] = from;
        intValues[1] = to;
    }

    @Override
    public void setFloatValues(float from, float to) {
        floatValues[0] = from;
        floatValues[1] = to;
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Fires cancel then end even when not running, the same order the platform animator uses.
     */
    @Override public void cancel() {
        this.running = false;
        HANDLER.removeCallbacks(updateRunnable);
        dispatchCancel();
        dispatchEnd();
    }
}
