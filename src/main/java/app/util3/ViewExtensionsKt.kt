/*
 * Extension functions on views cover several jobs: delayed, repeating and countdown work that
 * stops when the view leaves the window; visibility, enabled-state and margin setters; span and
 * compound-drawable text decorations; listeners built on ThrottledClickListener; and a TextWatcher
 * filled from a TextChangeCallbacks block. The timed helpers share one pattern. Work is posted
 * through the view, and a ViewAttachListener's detach callback removes it and then unregisters
 * itself. safePostDelayed and safeIntervalTask return a PostedRunnable holding the view, the task
 * and, for intervals, the shared stop flag.
 */
@file:JvmName("ViewExtensionsKt")

package app.util3

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

    /**
     * A null drawable changes nothing, so earlier text stays. Bounds are set first because a
     * drawable's default bounds are empty and it would draw nothing. start and end index into
     * text, and setSpan throws if they fall outside it.
     */
    fun TextView.setImgeSpanText(text: String, drawable: Drawable?, start: Int, end: Int, flag: Int = 17) {
        if (drawable != null) {
            val spannableString = SpannableString(text)
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
            spannableString.setSpan(PaddedImageSpan(drawable, 1), start, end, flag)
            this.setText(spannableString)
        }
    }

    fun View.safePostDelayed(delay: Long, runnable: () -> Unit): Cancellable {
        val view = this
        // Declared before the task so the task can unregister the listener after it runs; it is
        // set before the task is posted.
        var listener: ViewAttachListener? = null
        val task = Runnable {
                runnable.invoke()
                val registered = listener
                if (registered != null) {
                    view.removeOnAttachStateChangeListener(registered)
                }
        }
        // drop the pending task once the view leaves the window
        val attachListener = object : ViewAttachListener() {
            override fun onViewDetachedFromWindow(detachedView: View) {
                if (detachedView != null) {
                    detachedView.removeCallbacks(task)
                }
                // The listener removes itself, so a detach cancels the task for good, even if the
                // view is attached again later.
                view.removeOnAttachStateChangeListener(this)
            }
        }
        listener = attachListener
        view.addOnAttachStateChangeListener(attachListener)
        view.postDelayed(task, delay)
        // Null stop flag: this task runs at most once, so there is no later run for a flag to
        // prevent.
        return PostedRunnable(view, task, null)
    }

    fun View.safeIntervalTask(times: Int = 0, delay: Long = 0, period: Long, runnable: () -> Unit): Cancellable {
        val view = this
        var count = 0
        // -1 means no limit, and times of 0 or below keep it; times = 3 sets the limit to 3.
        var limit = -1
        if (times > 0) {
            limit = times
        }
        // A one-element array lets the lambda and the returned PostedRunnable share the flag. A
        // run that starts after the flag turns true still calls runnable, but it posts no further
        // run.
        val stopped = arrayOf<Boolean>(false)
        var task: Runnable? = null
        task = Runnable {
                runnable.invoke()
                // Worked example with times = 3: runs 1 and 2 repost, and run 3 stops. runnable
                // therefore runs three times, first after delay and then period apart, each period
                // counted from the end of the previous run.
                val executed = ++count
                val max = limit
                // a limit of -1 repeats until stopped or detached
                if ((max == -1 || executed < max) && !stopped[0]) {
                    view.postDelayed(task, period)
                }
        }
        // Reaching the limit does not remove this listener; it stays registered until the view
        // detaches.
        view.addOnAttachStateChangeListener(object : ViewAttachListener() {
            override fun onViewDetachedFromWindow(detachedView: View) {
                if (detachedView != null) {
                    detachedView.removeCallbacks(task)
                }
                view.removeOnAttachStateChangeListener(this)
            }
        })
        view.postDelayed(task, delay)
        return PostedRunnable(view, task, stopped)
    }

    /**
     * onTick receives the timer itself, so the caller can cancel it from inside a tick.
     */
    fun View.safeCountDownTask(millsInFuture: Long, countDownInterval: Long, onTick: ((timer: CountDownTimer, millisUntilFinished: Long) -> Unit)? = null, onFinish: (() -> Unit)? = null, onCancel: (() -> Unit)? = null): CountDownTimer? {
        val view = this
        var finished = false
        var timer: CountDownTimer? = null
        timer = object : CountDownTimer(millsInFuture, countDownInterval) {
            override fun onFinish() {
                if (onFinish != null) {
                    onFinish.invoke()
                }
                // Set after onFinish runs, so a detach that comes after the finish skips onCancel.
                finished = true
            }

            override fun onTick(millisUntilFinished: Long) {
                if (onTick != null) {
                    onTick.invoke(this, millisUntilFinished)
                }
            }
        }
        // cancel on detach and report it unless the timer already finished
        view.addOnAttachStateChangeListener(object : ViewAttachListener() {
            override fun onViewDetachedFromWindow(detachedView: View) {
                val current = timer
                if (current != null) {
                    current.cancel()
                }
                // Only the captured variable is cleared; the timer already returned to the caller
                // still refers to the cancelled instance.
                timer = null
                if (!finished) {
                    if (onCancel != null) {
                        onCancel.invoke()
                    }
                }
                view.removeOnAttachStateChangeListener(this)
            }
        })
        val countDownTimer = timer
        if (countDownTimer != null) {
            countDownTimer.start()
        }
        return timer
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE; gone views take no layout space.
     */
    fun View.setVisibleOrGone(visible: Boolean) {
        if (visible) {
            this.setVisibility(0)
        } else {
            this.setVisibility(8)
        }
    }

    /**
     * 4 is View.INVISIBLE: hidden, but still taking its layout space.
     */
    fun View.setVisibleOrInvisible(visible: Boolean) {
        if (visible) {
            this.setVisibility(0)
        } else {
            this.setVisibility(4)
        }
    }

    /** Shown or gone, as setVisibleOrGone. */
    fun View.setVisible(visible: Boolean) = setVisibleOrGone(visible)

    /**
     * Enabled views are always fully opaque; alpha applies only when disabled, 0.5 by default.
     */
    fun View.changeViewState(enable: Boolean, alpha: Float = 0.5f) {
        var alpha = alpha
        if (enable) {
            alpha = 1.0f
        }
        this.setAlpha(alpha)
        this.setEnabled(enable)
    }

    /**
     * Bounds come from the drawable's minimum size because setCompoundDrawables draws with the
     * bounds already set. The icon goes on the chosen edge and the other three edges are cleared.
     * padding is passed to setCompoundDrawablePadding unchanged, in pixels.
     */
    fun TextView.setTextViewIcon(@DrawableRes res: Int, edge: Edge, padding: Int = 0) {
        val context: Context = this.getContext()
        val drawable: Drawable? = ResourcesCompat.getDrawable(context.getResources(), res, null)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        }
        this.setCompoundDrawables(if (edge == Edge.LEFT) drawable else null, if (edge == Edge.TOP) drawable else null, if (edge == Edge.RIGHT) drawable else null, if (edge == Edge.BOTTOM) drawable else null)
        this.setCompoundDrawablePadding(padding)
    }

    fun TextView.changeViewColorState(enable: Boolean, usableColor: Int, disabledColor: Int) {
        var usableColor = usableColor
        if (!enable) {
            usableColor = disabledColor
        }
        this.setTextColor(usableColor)
        this.setEnabled(enable)
    }

    /**
     * Each side passes through NumberUtils.dpToPx, unlike setMarginPx. Views whose layout params
     * are not MarginLayoutParams keep their margins. Setting the params again is what requests the
     * new layout.
     */
    fun View.setMargin(left: Int, top: Int, right: Int, bottom: Int) {
        val marginLayoutParams = this.getLayoutParams() as? ViewGroup.MarginLayoutParams
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(NumberUtils.dpToPx(left), NumberUtils.dpToPx(top), NumberUtils.dpToPx(right), NumberUtils.dpToPx(bottom))
            this.setLayoutParams(marginLayoutParams)
        }
    }

    fun View.setMarginPx(left: Int, top: Int, right: Int, bottom: Int) {
        val marginLayoutParams = this.getLayoutParams() as? ViewGroup.MarginLayoutParams
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(left, top, right, bottom)
            this.setLayoutParams(marginLayoutParams)
        }
    }

    fun TextView.setMarkView(markView: View, textContent: String?, markMargin: Int = 0) {
        val textView = this
        if (textContent != null) {
            // runs after layout so the mark view's size is known
            markView.post {
                    val spannableString = SpannableString(textContent)
                    // Only the first line is indented, by the mark's width plus markMargin, to
                    // leave room for the mark; later lines start at 0.
                    spannableString.setSpan(LeadingMarginSpan.Standard(markView.getWidth() + markMargin, 0), 0, textContent.length, 33)
                    textView.setText(spannableString)
                    val textHeight = textView.getPaint().getFontMetrics().bottom - textView.getPaint().getFontMetrics().top
                    // Centres a shorter mark on the first line. Text height 40 px and mark height
                    // 24 px give (40 - 24) / 2 = 8, so the mark's top margin becomes the text's
                    // top margin plus 8. A mark as tall as the text or taller is left alone.
                    if ((textHeight - markView.getHeight()) / 2.0f > 0.0f) {
                        val textParams = textView.getLayoutParams() as? ViewGroup.MarginLayoutParams
                        val markParams = markView.getLayoutParams() as? ViewGroup.MarginLayoutParams
                        if (markParams != null) {
                            // The mark's left, right and bottom margins are kept; its earlier top
                            // margin is replaced.
                            markParams.setMargins(markParams.leftMargin, (if (textParams != null) textParams.topMargin else 0) + ((textHeight - markView.getHeight()) / 2.0f).toInt(), markParams.rightMargin, markParams.bottomMargin)
                            markView.setLayoutParams(markParams)
                        }
                    }
            }
        }
    }

    /**
     * onClick is wired to onThrottledClick and onIntercept to onTooFrequentClick of a
     * ThrottledClickListener built with interval.
     */
    fun View.setSafeClick(interval: Long, onClick: (View?) -> Unit, onIntercept: (View?) -> Unit) {
        this.setOnClickListener(object : ThrottledClickListener(interval) {
            override fun onThrottledClick(clickedView: View?) {
                onClick.invoke(clickedView)
            }

            override fun onTooFrequentClick(clickedView: View?) {
                onIntercept.invoke(clickedView)
            }
        })
    }

    fun View.setSafeClickInterval(interval: Long, onClick: (View?) -> Unit) {
        this.setOnClickListener(object : ThrottledClickListener(interval) {
            override fun onThrottledClick(clickedView: View?) {
                onClick.invoke(clickedView)
            }
        })
    }

    /**
     * 800L is the interval that every one-argument click helper below uses through this function.
     */
    fun View.setSafeClickDefault(action: (View?) -> Unit) {
        this.setOnClickListener(object : ThrottledClickListener(800L) {
            override fun onThrottledClick(clickedView: View?) {
                action.invoke(clickedView)
            }
        })
    }

    fun View.setSafeClickListener(throttledClickListener: ThrottledClickListener) {
        this.setOnClickListener(throttledClickListener)
    }

    /** A click that passes at most once in 800 ms, as setSafeClickDefault. */
    fun View.setSafeClickListener(onClick: (View?) -> Unit) = setSafeClickDefault(onClick)

    /** A click that passes at most once in 800 ms, as setSafeClickDefault. */
    fun View.setSafeClick(onClick: (View?) -> Unit) = setSafeClickDefault(onClick)

    /** A click that passes at most once in 800 ms, as setSafeClickDefault. */
    fun View.onClick(onClick: (View?) -> Unit) = setSafeClickDefault(onClick)

    /** A click that passes at most once in 800 ms, as setSafeClickDefault. */
    fun View.setOnClick(onClick: (View?) -> Unit) = setSafeClickDefault(onClick)

    /** A click that passes at most once in 800 ms, as setSafeClickDefault. */
    fun View.clickNoRepeat(onClick: (View?) -> Unit) = setSafeClickDefault(onClick)

    fun View.setSafeClickWithIntercept(onClick: (View?) -> Unit, onIntercept: (View?) -> Unit) {
        this.setOnClickListener(object : ThrottledClickListener(800L) {
            override fun onThrottledClick(clickedView: View?) {
                onClick.invoke(clickedView)
            }

            override fun onTooFrequentClick(clickedView: View?) {
                onIntercept.invoke(clickedView)
            }
        })
    }

    /**
     * setOnClickListener(null) leaves the view clickable, so clickable is cleared separately.
     */
    fun View.removeClickListener() {
        this.setOnClickListener(null)
        this.setClickable(false)
    }

    /**
     * action runs once, before the watcher is added, to fill in the callbacks. Each call adds
     * another watcher and keeps the earlier ones, and callbacks left unset are skipped on each
     * event.
     */
    fun EditText.watch(action: TextChangeCallbacks.() -> Unit) {
        val textChangeCallbacks = TextChangeCallbacks()
        action.invoke(textChangeCallbacks)
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val callback = textChangeCallbacks.getAfterTextChanged()
                if (callback != null) {
                    callback.invoke(editable)
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                val callback = textChangeCallbacks.getBeforeTextChanged()
                if (callback != null) {
                    callback.invoke(sequence, start, count, after)
                }
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                val callback = textChangeCallbacks.getOnTextChanged()
                if (callback != null) {
                    callback.invoke(sequence, start, before, count)
                }
            }
        })
    }
