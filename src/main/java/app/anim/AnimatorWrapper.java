/*
 * Puts one interchangeable animation engine behind a single API. Callers build an AnimatorWrapper
 * around an AnimatorImpl, and every control or query method passes straight through to it. The
 * listener methods adapt the wrapper's listener types to the engine's argument-free callbacks and
 * pass the wrapper itself back to the caller. AnimatorFactory lets code get wrappers without
 * knowing which engine backs them.
 */
package app.anim;

import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

public class AnimatorWrapper {

    /**
     * Contract an engine implements. The wrapper reaches the engine only through these methods, so
     * a new engine needs nothing beyond them.
     */
    public static abstract class AnimatorImpl {

        /**
         * These lifecycle callbacks take no arguments. addAnimatorListener adapts them to
         * AnimatorListener by supplying the wrapper as the argument.
         */
        public interface InternalListener {
            void onAnimationStart();
            void onAnimationCancel();
            void onAnimationEnd();
        }

        /**
         * This per-frame callback takes no arguments. setStartListener adapts it to StartListener.
         */
        public interface UpdateListener {
            void onAnimationUpdate();
        }

        public abstract void setInterpolator(Interpolator fastOutSlowInInterpolator);

        public abstract void end();

        public abstract float getFloatValue();

        public abstract float getAnimatedFraction();

        public abstract int getIntValue();

        public abstract long getDuration();

        public abstract boolean isRunning();

        public abstract void start();

        public abstract void addAnimationListener(InternalListener listener);

        public abstract void addUpdateListener(UpdateListener updateListener);

        public abstract void setIntValues(int start, int end);

        public abstract void setFloatValues(float start, float end);

        public abstract void setDuration(long duration);

        public abstract void cancel();
    }

    public interface StartListener {
        void onAnimationStart(AnimatorWrapper animation);
    }

    public interface AnimatorListener {
        void onAnimationStart(AnimatorWrapper animation);

        void onAnimationEnd(AnimatorWrapper animation);

        void onAnimationCancel(AnimatorWrapper animation);
    }

    /**
     * Supplies wrappers to callers that don't pick the engine themselves. It must not return null.
     */
    public interface AnimatorFactory {
        @NonNull AnimatorWrapper createAnimator();
    }

    /**
     * Its callbacks are empty, so a subclass overrides only the ones it needs.
     */
    public static class SimpleAnimatorListener implements AnimatorListener {

        @Override public void onAnimationStart(AnimatorWrapper animation) {
        }

        @Override public void onAnimationEnd(AnimatorWrapper animation) {
        }

        @Override public void onAnimationCancel(AnimatorWrapper animation) {
        }
    }

    /**
     * Assigned once and public, so callers can reach engine features that the wrapper does not
     * forward.
     */
    public final AnimatorImpl animator;

    /**
     * Nothing is checked here. A null engine only fails, with a NullPointerException, on the first
     * forwarded call.
     */
    public AnimatorWrapper(AnimatorImpl animator) {
        this.animator = animator;
    }

    public void setInterpolator(Interpolator fastOutSlowInInterpolator) {
        animator.setInterpolator(fastOutSlowInInterpolator);
    }

    public void end() {
        animator.end();
    }

    public float getFloatValue() {
        return animator.getFloatValue();
    }

    public float getAnimatedFraction() {
        return animator.getAnimatedFraction();
    }

    public int getIntValue() {
        return animator.getIntValue();
    }

    public long getDuration() {
        return animator.getDuration();
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    public void start() {
        animator.start();
    }

    /**
     * The listener is registered for updates, so it fires on every frame, not once at start. Each
     * call adds rather than replaces, stacking listeners; null adds nothing.
     */
    public void setStartListener(final StartListener listener) {
        if (listener != null) {
            animator.addUpdateListener(new AnimatorImpl.UpdateListener() {
                @Override
                public void onAnimationUpdate() {
                    listener.onAnimationStart(AnimatorWrapper.this);
                }
            });
        }
    }

    /**
     * Each call wraps the listener in a new adapter and adds it. A null listener is ignored. No
     * remove method exists, so a listener stays registered for the engine's lifetime.
     */
    public void addAnimatorListener(final AnimatorListener listener) {
        if (listener != null) {
            animator.addAnimationListener(new AnimatorImpl.InternalListener() {

                @Override public void onAnimationStart() {
                    listener.onAnimationStart(AnimatorWrapper.this);
                }

                @Override public void onAnimationCancel() {
                    listener.onAnimationCancel(AnimatorWrapper.this);
                }

                @Override public void onAnimationEnd() {
                    listener.onAnimationEnd(AnimatorWrapper.this);
                }
            });
        }
    }

    /**
     * Despite their names, the first argument is the start value and the second is the end value,
     * matching AnimatorImpl.setIntValues(start, end).
     */
    public void setIntValues(int offsetMax, int maxOffset) {
        animator.setIntValues(offsetMax, maxOffset);
    }

    public void setFloatValues(float from, float to) {
        animator.setFloatValues(from, to);
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void cancel() {
        animator.cancel();
    }
}
