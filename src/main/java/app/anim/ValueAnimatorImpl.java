/*
 * Adapts the platform ValueAnimator to the AnimatorImpl contract, so frame timing, interpolation
 * and listener dispatch come from the Android animation framework. Each method forwards to the one
 * ValueAnimator this instance owns. The listener methods wrap callers in framework listeners that
 * drop the animation argument.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

/**
 * An {@link AnimatorWrapper.AnimatorImpl} backed by a {@link ValueAnimator}.
 */
public class ValueAnimatorImpl extends AnimatorWrapper.AnimatorImpl {

    public final ValueAnimator animator = new ValueAnimator();

    @Override
    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    @Override public void end() {
        animator.end();
    }

    @Override
    public float getFloatValue() {
        // getAnimatedValue returns an Object, and this cast unboxes a Float. So call this only
        // after setFloatValues: an Integer left by setIntValues throws a ClassCastException here.
        return (float) animator.getAnimatedValue();
    }

    @Override public float getAnimatedFraction() {
        return animator.getAnimatedFraction();
    }

    @Override
    public int getIntValue() {
        // The cast unboxes an Integer, so this only works after setIntValues. A Float produced by
        // setFloatValues would throw a ClassCastException.
        return (int) animator.getAnimatedValue();
    }

    @Override
    public long getDuration() {
        return animator.getDuration();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override public void start() {
        animator.start();
    }

    @Override
    public void addUpdateListener(final UpdateListener listener) {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                listener.onAnimationUpdate();
            }
        });
    }

    @Override
    public void addAnimationListener(final InternalListener listener) {
        // The adapter leaves every other framework callback, such as repeat, empty. Only cancel,
        // end and start reach the listener.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart();
            }
        });
    }

    @Override
    public void setIntValues(int offsetMax, int maxOffset) {
        animator.setIntValues(offsetMax, maxOffset);
    }

    @Override
    public void setFloatValues(float from, float to) {
        animator.setFloatValues(from, to);
    }

    @Override
    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    @Override public void cancel() {
        animator.cancel();
    }
}
