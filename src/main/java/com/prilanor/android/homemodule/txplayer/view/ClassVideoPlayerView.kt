/*
 * A video player overlay that turns VOD player events into on-screen state and sends user actions
 * back out through two callbacks. It holds no player itself: play, pause, seek and reset go to
 * controllerEventCallback, and buy, share, retry, fullscreen, progress and control-visibility
 * events go to uiEventCallBack. mPlayerState picks which overlay showStatus displays (loading,
 * error, trial end, end or none), and mControllerState records whether playback was last requested
 * or paused. One shared Runnable hides the bottom controls five seconds after they are shown.
 * Trial mode caps both natural progress and seeking at mLimitedPlayTime, so setupPlayControl
 * should be called before playback starts.
 */
package com.prilanor.android.homemodule.txplayer.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout

import com.prilanor.android.homemodule.R
import com.prilanor.android.uikit.shape.ShapeLinearLayout
import com.prilanor.android.uikit.shape.ShapeTextView
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

import app.diversion.TimeUtils
import app.util3.NumberUtils
import app.util3.setMarginPx
import app.util3.setSafeClickDefault

import window.WindowUtils

import controller.ControllerEventCallback

import imageloader.ImageLoader

import kotlin.math.ceil

/**
 * Implements ITXVodPlayListener, so onPlayEvent is the single entry point through which player
 * events reach the UI; onNetStatus does nothing.
 */
class ClassVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ITXVodPlayListener {

    /**
     * STATE_* values are only stored in mPlayerState and CONTROLLER_* values only in
     * mControllerState; the two sets reuse 1 and 2, so comparing a field with a constant from the
     * other set would silently match.
     */
    companion object {
        const val PLAY_TYPE_TRIAL = 1

        const val PLAY_TYPE_FULL = 2

        const val STATE_PLAYING = 1

        const val STATE_LOADING = 2

        const val STATE_TRY_END = 3

        const val STATE_END = 4

        const val STATE_ERROR = 5

        const val CONTROLLER_PLAYING = 1

        const val CONTROLLER_PAUSED = 2
    }

    /**
     * A single lazily built Runnable is reused for every post, because removeCallbacks only
     * cancels the exact instance that was posted earlier.
     */
    private val mHideControlViewTask by lazy {
        Runnable {
            hideControlView()
        }
    }

    /**
     * Total length in seconds, refreshed from EVT_PLAY_DURATION on every progress event; it is
     * also written as the seek bar's max.
     */
    private var mVideoDuration = 0

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while set, progress events leave
     * the seek bar alone so the thumb does not jump away from the user's finger.
     */
    private var mIsTrackTouching = false

    var controllerEventCallback: ControllerEventCallback? = null

    var uiEventCallBack: UIEventCallBack? = null

    /**
     * 试看时长，单位秒
     */
    private var mLimitedPlayTime = 0

    /**
     * Only play() and pause() change this field; it reflects what the user or code last requested,
     * not what the player reports.
     */
    private var mControllerState = CONTROLLER_PAUSED

    /**
     * Starts as STATE_LOADING to match the loading view, which addStatusView adds without hiding
     * it.
     */
    private var mPlayerState = STATE_LOADING

    /**
     * Set only by showControlView and hideControlView; tap handling reads it to decide whether to
     * show or hide.
     */
    private var mIsShowControl = true

    /**
     * 播放类型,试看-》全部播放
     */
    private var mPlayType = PLAY_TYPE_FULL


    /**
     * Order matters: every later step looks up views from the inflated layout, and the error
     * view's retry button only exists after addStatusView. The first auto-hide is posted here,
     * five seconds after construction.
     */
    init {
        inflate(context, R.layout.view_class_video_player_view, this)
        addStatusView(context)
        setSeekBarDragListener()
        bindControlClickListeners()
        postDelayed(mHideControlViewTask, 5 * 1000)
    }

    /**
     * Only the error text size changes, 14sp in portrait and 18sp otherwise; requireNotNull throws
     * IllegalArgumentException if llError or tvError is absent.
     */
    private fun setErrorViewSize(orientation: Int) {
        requireNotNull(findViewById<LinearLayout>(R.id.llError)).run {
            if (orientation == ORIENTATION_PORTRAIT) {
                requireNotNull(findViewById<TextView>(R.id.tvError)).run {
                    setTextSize(14f)
                }
            } else {
                requireNotNull(findViewById<TextView>(R.id.tvError)).run {
                    setTextSize(18f)
                }
            }
        }
    }

    /**
     * The progress bar is resized to 29dp square in portrait and 40dp otherwise, and the loading
     * text to 14sp or 18sp.
     */
    private fun setLoadingViewSize(orientation: Int) {
        requireNotNull(findViewById<LinearLayout>(R.id.llLoading)).run {
            if (orientation == ORIENTATION_PORTRAIT) {
                requireNotNull(findViewById<ProgressBar>(R.id.progressBar)).also {
                    it.layoutParams.apply {
                        width = NumberUtils.dpToPx(29)
                        height = NumberUtils.dpToPx(29)
                    }
                }
                requireNotNull(findViewById<TextView>(R.id.tvLoading)).run {
                    setTextSize(14f)
                }
            } else {
                requireNotNull(findViewById<ProgressBar>(R.id.progressBar)).also {
                    it.layoutParams.apply {
                        width = NumberUtils.dpToPx(40)
                        height = NumberUtils.dpToPx(40)
                    }
                }
                requireNotNull(findViewById<TextView>(R.id.tvLoading)).run {
                    setTextSize(18f)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels a pending auto-hide so it cannot run against a detached view.
        removeCallbacks(mHideControlViewTask)
    }

    /**
     * Called for every player event and dispatched on the event id; unknown ids fall through with
     * only the log line.
     */
    @SuppressLint("SetTextI18n")
    override fun onPlayEvent(player: TXVodPlayer?, event: Int, params: Bundle?) {
        Log.d("TXVodPlayer", "onPlayEvent: $event, $params")
        //获取事件ID
        when (event) {
            //播放失败
            -2307, -2306, -2305, -2304, -2303, -2302, -2301 -> {
                // Any of these seven ids switches to the error overlay, whatever the current
                // state.
                showError()
            }
            //开始播放视频
            2004 -> {
                // Moves to playing only from loading, so a trial-end, end or error overlay stays
                // visible.
                if (mPlayerState == STATE_LOADING) {
                    showPlaying()
                }
                controllerEventCallback?.onPlayBegin()
                findViewById<ImageView>(R.id.ivCover).visibility = View.GONE
                findViewById<ImageView>(R.id.ivStartPlay).visibility = View.GONE
            }
            //播放进度
            2005 -> {
                // A null bundle skips the whole progress update.
                params?.apply {
                    // The buffered position arrives in milliseconds and is rounded up to whole
                    // seconds to share the seek bar's second-based scale, e.g. 12500 ms gives
                    // ceil(12.5) = 13.
                    val playableDuration =
                        ceil(getInt("EVT_PLAYABLE_DURATION_MS") / 1000.0).toInt()
                    val currentDuration = getInt("EVT_PLAY_PROGRESS")
                    mVideoDuration = getInt("EVT_PLAY_DURATION")
                    // The max is rewritten on every event, before progress is set, so a duration
                    // change is applied before the new position.
                    findViewById<AppCompatSeekBar>(R.id.seekBar).max = mVideoDuration
                    if (!mIsTrackTouching) {
                        findViewById<AppCompatSeekBar>(R.id.seekBar).also {
                            it.secondaryProgress = playableDuration
                            it.progress = currentDuration
                        }
                    }
                    // Hides the cover once a positive position is reported, even if the begin
                    // event was missed.
                    if (currentDuration > 0) {
                        findViewById<ImageView>(R.id.ivCover).visibility = View.GONE
                        findViewById<ImageView>(R.id.ivStartPlay).visibility = View.GONE
                    }
                    // Positions are in seconds and are multiplied by 1000 before formatting, e.g.
                    // 75 becomes 75000.
                    findViewById<TextView>(R.id.tvProgress).text =
                        TimeUtils.formatDuration(currentDuration * 1000) + "/ " + TimeUtils.formatDuration(
                            mVideoDuration * 1000
                        )
                    uiEventCallBack?.onProgress(currentDuration)
                    // With a 30 s limit, progress 30 pauses and shows the trial-end overlay; the
                    // STATE_TRY_END check keeps later progress events from pausing again.
                    if (mPlayType == PLAY_TYPE_TRIAL && currentDuration >= mLimitedPlayTime && mPlayerState != STATE_TRY_END) {
                        pause()
                        showTryEnd()
                    }
                }
            }
            //视频播放结束
            2006 -> {
                // pause() runs first, so the controller state is paused and a later tap on ivPlay
                // calls play().
                pause()
                showEnd()
                uiEventCallBack?.onPlayEnd()
            }
            //视频播放loading
            2007 -> {
                showLoading()
            }
            //播放器准备完成
            2013 -> {
                // If play was requested before the player was ready, playEvent is sent again now;
                // otherwise the loading overlay is only cleared.
                if (mControllerState == CONTROLLER_PLAYING) {
                    controllerEventCallback?.playEvent()
                } else if (mPlayerState == STATE_LOADING) {
                    showPlaying()
                }
            }
            //loading结束
            2014 -> {
                if (mPlayerState == STATE_LOADING) {
                    showPlaying()
                }
            }
        }
    }

    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
    }

    /**
     * The bottom bar is hidden only in full mode, and only the playing branch notifies the
     * callback. mIsShowControl is cleared in every case, so in trial mode the next single tap
     * calls showControlView.
     */
    private fun hideControlView() {
        when (mControllerState) {
            CONTROLLER_PLAYING -> {
                if (mPlayType == PLAY_TYPE_FULL) {
                    findViewById<ShapeLinearLayout>(R.id.llBottomContainer).visibility =
                        View.INVISIBLE
                    uiEventCallBack?.onControlVisibilityChanged(false)
                }
            }
            CONTROLLER_PAUSED -> {
                if (mPlayType == PLAY_TYPE_FULL) {
                    findViewById<ShapeLinearLayout>(R.id.llBottomContainer).visibility =
                        View.INVISIBLE
                }
            }
        }
        mIsShowControl = false
    }

    private fun pause() {
        // Lets the screen turn off again once playback is paused.
        WindowUtils.getWindow(context).clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mControllerState = CONTROLLER_PAUSED
        findViewById<ImageView>(R.id.ivPlay).setImageResource(R.drawable.home_class_video_pause_icon)
        controllerEventCallback?.pauseEvent()
    }

    private fun play() {
        // Keeps the screen on while playback is requested; pause() clears the flag.
        WindowUtils.getWindow(context).addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        findViewById<ImageView>(R.id.ivStartPlay).visibility = View.GONE
        mControllerState = CONTROLLER_PLAYING
        findViewById<ImageView>(R.id.ivPlay).setImageResource(R.drawable.video_play_icon)
        controllerEventCallback?.playEvent()
    }

    /**
     * Used by the retry button on the trial-end overlay and the replay button on the end overlay.
     * It resets the seek bar and seeks to 0 before play(), and play() does not touch mPlayerState,
     * so the overlay stays until a later player event moves it back to playing.
     */
    private fun replay() {
        showControlView()
        findViewById<AppCompatSeekBar>(R.id.seekBar).progress = 0
        controllerEventCallback?.seekTo(0)
        play()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindControlClickListeners() {
        // Toggles on the current controller state; resuming also brings the controls back if they
        // were hidden.
        findViewById<ImageView>(R.id.ivPlay).setSafeClickDefault {
            when (mControllerState) {
                CONTROLLER_PLAYING -> {
                    pause()
                }
                CONTROLLER_PAUSED -> {
                    play()
                    if (!mIsShowControl) {
                        showControlView()
                    }
                }
            }
        }
        findViewById<ImageView>(R.id.ivStartPlay).setSafeClickDefault {
            play()
        }
        val gestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                // performClick runs first, so the state checked below is the value after the
                // toggle; a double tap that starts playback goes down the first branch.
                override fun onDoubleTap(e: MotionEvent?): Boolean {
                    findViewById<ImageView>(R.id.ivPlay).performClick()
                    if (mControllerState == CONTROLLER_PLAYING) {
                        if (mPlayType == PLAY_TYPE_FULL) {
                            if (!mIsShowControl) {
                                uiEventCallBack?.onControlVisibilityChanged(false)
                            }
                        } else {
                            if (!mIsShowControl) {
                                // In trial mode, double-tap resume with hidden controls only
                                // reposts the hide task.
                                postDelayed(mHideControlViewTask, 5 * 1000)
                            }
                        }
                    } else {
                        if (mPlayType == PLAY_TYPE_FULL) {
                            uiEventCallBack?.onControlVisibilityChanged(true)
                        } else {
                            showControlView()
                        }
                    }
                    return super.onDoubleTap(e)
                }

                // Single tap toggles the controls; hiding also cancels the pending auto-hide so it
                // does not run a second time.
                override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                    if (mIsShowControl) {
                        removeCallbacks(mHideControlViewTask)
                        hideControlView()
                    } else {
                        showControlView()
                    }
                    return super.onSingleTapConfirmed(e)
                }
            })
        // Returning true consumes every touch on the video surface, so the detector sees the full
        // gesture stream needed for double-tap detection.
        findViewById<TXCloudVideoView>(R.id.videoView).setOnTouchListener { _: View?, event: MotionEvent? ->
            gestureDetector.onTouchEvent(event)
            true
        }
        findViewById<ImageView>(R.id.ivFullScreen).setSafeClickDefault {
            uiEventCallBack?.onFullScreenClick()
        }

        findViewById<FrameLayout>(R.id.flTryEnd).apply {
            // Looked up inside flTryEnd because the apply block scopes findViewById to that
            // layout.
            findViewById<ShapeTextView>(R.id.tvBuy).setSafeClickDefault {
                uiEventCallBack?.onBuyClick()
            }
        }

        findViewById<FrameLayout>(R.id.flEnd).apply {
            findViewById<ShapeTextView>(R.id.tvShare).setSafeClickDefault {
                uiEventCallBack?.onShareClick()
            }
        }
    }

    private fun setSeekBarDragListener() {
        findViewById<AppCompatSeekBar>(R.id.seekBar).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Dragging cancels auto-hide so the controls stay up during a seek.
                removeCallbacks(mHideControlViewTask)
                mIsTrackTouching = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Auto-hide is reposted and the seek is sent only when the finger lifts; mid-drag
                // changes are ignored.
                postDelayed(mHideControlViewTask, 5 * 1000)
                seekBar?.apply {
                    // With a 30 s limit, dragging to 45 snaps the bar back to 30 and seeks to 30,
                    // so seeking cannot skip past the trial.
                    if (mPlayType == PLAY_TYPE_TRIAL && progress > mLimitedPlayTime) {
                        progress = mLimitedPlayTime
                    }
                    controllerEventCallback?.seekTo(progress)
                }
                mIsTrackTouching = false
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //no-op
            }
        })
    }

    /**
     * Shows both the control container and the bottom bar, notifies the callback, and schedules
     * the next hide five seconds later.
     */
    private fun showControlView() {
        requireNotNull(findViewById<ConstraintLayout>(R.id.clControlContainer)).also {
            it.visibility = View.VISIBLE
        }
        findViewById<LinearLayout>(R.id.llBottomContainer).visibility = View.VISIBLE
        uiEventCallBack?.onControlVisibilityChanged(true)
        postDelayed(mHideControlViewTask, 5 * 1000)
        mIsShowControl = true
    }

    /**
     * Portrait uses 14sp and 12sp text, a 24dp icon and a 12dp left margin; otherwise 18sp and
     * 17sp text, a 32dp icon and the status-bar height as the left margin.
     */
    private fun setTryEndViewSize(orientation: Int, statusBarHeight: Int) {
        findViewById<FrameLayout>(R.id.flTryEnd).run {
            if (orientation == ORIENTATION_PORTRAIT) {
                findViewById<TextView>(R.id.tvTryTip).also {
                    it.setTextSize(14f)
                }
                findViewById<TextView>(R.id.tvRetry).also {
                    it.setTextSize(12f)
                }
                findViewById<RelativeLayout>(R.id.llRetry).also {
                    it.setMarginPx(
                        NumberUtils.dpToPx(12),
                        0,
                        0,
                        NumberUtils.dpToPx(2)
                    )
                }
                findViewById<ImageView>(R.id.ivReTryIcon).apply {
                    layoutParams.also {
                        it.width = NumberUtils.dpToPx(24)
                        it.height = NumberUtils.dpToPx(24)
                    }
                }
            } else {
                findViewById<TextView>(R.id.tvTryTip).also {
                    it.setTextSize(18f)
                }
                findViewById<ImageView>(R.id.ivReTryIcon).apply {
                    layoutParams.also {
                        it.width = NumberUtils.dpToPx(32)
                        it.height = NumberUtils.dpToPx(32)
                    }
                }
                findViewById<TextView>(R.id.tvRetry).also {
                    it.setTextSize(17f)
                }
                findViewById<RelativeLayout>(R.id.llRetry).also {
                    it.setMarginPx(
                        statusBarHeight,
                        0,
                        0,
                        NumberUtils.dpToPx(12)
                    )
                }
            }
        }
    }

    /**
     * The error, trial-end and end views go into flStatusContainer, hidden, in that order;
     * showStatus later shows one of them by matching child id. The views are inflated with a null
     * root, so the container supplies their layout params.
     */
    private fun addStatusView(context: Context) {
        val errorView =
            FrameLayout.inflate(context, R.layout.view_home_class_video_error, null).apply {
                visibility = View.GONE
            }
        val tryEndView =
            FrameLayout.inflate(context, R.layout.view_home_class_video_try_end, null).apply {
                visibility = View.GONE
            }
        val endView = FrameLayout.inflate(context, R.layout.view_home_class_video_end, null).apply {
            visibility = View.GONE
        }
        findViewById<FrameLayout>(R.id.flStatusContainer).addView(errorView)
        findViewById<FrameLayout>(R.id.flStatusContainer).addView(tryEndView)
        findViewById<FrameLayout>(R.id.flStatusContainer).addView(endView)
        // The loading view is added to this FrameLayout, centred, instead of to the status
        // container, which is why showStatus toggles llLoading separately.
        val loadingView =
            FrameLayout.inflate(context, R.layout.view_home_class_video_loading, null)
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        addView(loadingView, layoutParams)
        tryEndView.findViewById<RelativeLayout>(R.id.llRetry).setOnClickListener {
            replay()
        }
        endView.findViewById<RelativeLayout>(R.id.rlRePlay).setOnClickListener {
            replay()
        }
        // The retry button returns to loading, reshows the controls, then asks the controller to
        // reset and notifies the UI, in that order.
        requireNotNull(findViewById<LinearLayout>(R.id.llError)).run {
            requireNotNull(findViewById<ShapeTextView>(R.id.tvClickRetry)).also {
                it.setSafeClickDefault {
                    //切换到加载状态
                    showLoading()
                    showControlView()
                    controllerEventCallback?.resetEvent()
                    uiEventCallBack?.onRetryClick()
                }
            }
        }

    }

    /**
     * The parent must be a ConstraintLayout, because layoutParams is cast to
     * ConstraintLayout.LayoutParams and any other parent throws ClassCastException.
     */
    fun orientationChanged(orientation: Int) {
        val statusBarHeight = ScreenUtil.getStatusBarHeight()
        if (orientation == ORIENTATION_PORTRAIT) {
            //竖屏
            setMarginPx(0, statusBarHeight, 0, 0)
            (layoutParams as ConstraintLayout.LayoutParams).also {
                // Height 0 with ratio "h, 16:9" lets ConstraintLayout derive height from width,
                // e.g. a 1080px width gives about 608px.
                it.height = 0
                it.width = LayoutParams.MATCH_PARENT
                it.dimensionRatio = "h, 16:9"
            }.also {
                // Reassigning layoutParams triggers a fresh layout with the new size.
                layoutParams = it
            }
            findViewById<ShapeLinearLayout>(R.id.llBottomContainer).apply {
                setPadding(
                    NumberUtils.dpToPx(12),
                    NumberUtils.dpToPx(12),
                    NumberUtils.dpToPx(12),
                    NumberUtils.dpToPx(2)
                )
            }
            requireNotNull(findViewById<TextView>(R.id.tvTip)).also {
                it.setTextSize(12f)
            }
            findViewById<ImageView>(R.id.ivFullScreen)
                .setImageResource(R.drawable.video_fullscreen_icon)
        } else {
            // In landscape the view fills its parent and drops the ratio, with no top margin.
            setMarginPx(0, 0, 0, 0)
            (layoutParams as ConstraintLayout.LayoutParams).also {
                it.height = LayoutParams.MATCH_PARENT
                it.width = LayoutParams.MATCH_PARENT
                it.dimensionRatio = null
            }.also {
                layoutParams = it
            }
            findViewById<ShapeLinearLayout>(R.id.llBottomContainer).apply {
                // Side padding adds the status-bar height so controls clear the bar, which now
                // lies along a side.
                setPadding(
                    NumberUtils.dpToPx(12) + statusBarHeight,
                    NumberUtils.dpToPx(12),
                    NumberUtils.dpToPx(12) + statusBarHeight,
                    NumberUtils.dpToPx(12)
                )
            }
            requireNotNull(findViewById<TextView>(R.id.tvTip)).also {
                it.setTextSize(14f)
            }
            findViewById<ImageView>(R.id.ivFullScreen)
                .setImageResource(R.drawable.video_fullscreen_fold_icon)
        }
        // The overlays are resized in the same pass so every state view matches the new
        // orientation.
        setLoadingViewSize(orientation)
        setErrorViewSize(orientation)
        setEndViewSize(orientation, statusBarHeight)
        setTryEndViewSize(orientation, statusBarHeight)
    }

    /**
     * Takes -1 for no overlay, R.id.llLoading for the loading view, or the id of a child of
     * flStatusContainer.
     */
    private fun showStatus(@IdRes id: Int) {
        if (id == -1) {
            // The -1 case hides both the container and loading, leaving the video and the controls
            // as they are.
            findViewById<FrameLayout>(R.id.flStatusContainer).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llLoading).visibility = View.GONE
            return
        }
        //显示loading
        if (id == R.id.llLoading) {
            // Loading hides the status container but leaves the bottom controls and the hide timer
            // alone.
            findViewById<FrameLayout>(R.id.flStatusContainer).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llLoading).visibility = View.VISIBLE
            return
        }
        // A full overlay cancels auto-hide and hides the bottom bar; INVISIBLE keeps its space in
        // the layout.
        removeCallbacks(mHideControlViewTask)
        findViewById<ShapeLinearLayout>(R.id.llBottomContainer).visibility = View.INVISIBLE
        uiEventCallBack?.onControlVisibilityChanged(true)
        findViewById<LinearLayout>(R.id.llLoading).visibility = View.GONE
        findViewById<FrameLayout>(R.id.flStatusContainer).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.flStatusContainer).run {
            val count = childCount
            if (count <= 0) return
            // Only the child whose id equals id becomes visible; if none matches, all children end
            // up GONE under a visible container.
            for (i in 0 until count) {
                getChildAt(i).also {
                    it.visibility = if (it.id == id) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
    }

    /**
     * The image always loads, but cover and start button are shown only for a zero learning
     * duration while paused, so resumed sessions skip them.
     */
    fun setCover(coverUrl: String?, learningDuration: Int = 0) {
        ImageLoader.load(findViewById<ImageView>(R.id.ivCover), coverUrl, R.color.transparent, context)
        if (learningDuration == 0 && mControllerState == CONTROLLER_PAUSED) {
            findViewById<ImageView>(R.id.ivCover).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivStartPlay).visibility = View.VISIBLE
        }
    }

    /**
     * limitedTime is in seconds and is compared with progress values. The tip text is shown only
     * in trial mode.
     */
    @SuppressLint("SetTextI18n")
    fun setupPlayControl(type: Int, limitedTime: Int = 0) {
        mPlayType = type
        mLimitedPlayTime = limitedTime
        if (type == PLAY_TYPE_TRIAL) {
            findViewById<TextView>(R.id.tvTip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTip).text = "此内容可试看${mLimitedPlayTime}s"
        } else {
            findViewById<TextView>(R.id.tvTip).visibility = View.GONE
            //从试看状态下切换到全部播放，需要手动切换播放/控制器状态以及界面
            if (mPlayerState == STATE_TRY_END) {
                // Clears the trial-end overlay and shows the controls; the controller stays paused
                // from the earlier pause(), so playback does not restart.
                showPlaying()
                showControlView()
            }
        }
    }

    fun showLoading() {
        // Public so hosts can switch back to loading, e.g. before a reload.
        mPlayerState = STATE_LOADING
        showStatus(R.id.llLoading)
    }

    /**
     * Same sizing scheme as the trial-end overlay, applied to the end overlay's text, replay icon
     * and replay margin.
     */
    private fun setEndViewSize(orientation: Int, statusBarHeight: Int) {
        requireNotNull(findViewById<FrameLayout>(R.id.flEnd)).run {
            if (orientation == ORIENTATION_PORTRAIT) {
                requireNotNull(findViewById<TextView>(R.id.tvEndTip)).also {
                    it.setTextSize(14f)
                }
                findViewById<ImageView>(R.id.ivRePlayIcon).also {
                    it.layoutParams.also { lp ->
                        lp.width = NumberUtils.dpToPx(24)
                        lp.height = NumberUtils.dpToPx(24)
                    }
                }
                requireNotNull(findViewById<TextView>(R.id.tvReplay)).run {
                    setTextSize(12f)
                }
                requireNotNull(findViewById<RelativeLayout>(R.id.rlRePlay)).also {
                    it.setMarginPx(
                        NumberUtils.dpToPx(12),
                        0,
                        0,
                        NumberUtils.dpToPx(2)
                    )
                }
            } else {
                requireNotNull(findViewById<TextView>(R.id.tvEndTip)).also {
                    it.setTextSize(18f)
                }
                findViewById<ImageView>(R.id.ivRePlayIcon).also {
                    it.layoutParams.also { lp ->
                        lp.width = NumberUtils.dpToPx(32)
                        lp.height = NumberUtils.dpToPx(32)
                    }
                }
                requireNotNull(findViewById<TextView>(R.id.tvReplay)).run {
                    setTextSize(17f)
                }
                requireNotNull(findViewById<RelativeLayout>(R.id.rlRePlay)).also {
                    it.setMarginPx(
                        statusBarHeight,
                        0,
                        0,
                        NumberUtils.dpToPx(12)
                    )
                }
            }
        }
    }

    fun isShowFullScreen(show: Boolean) {
        // GONE removes the fullscreen button from layout, not just from view.
        findViewById<ImageView>(R.id.ivFullScreen).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showError() {
        // Cover and start button are hidden first so they cannot sit above the error overlay.
        findViewById<ImageView>(R.id.ivCover).visibility = View.GONE
        findViewById<ImageView>(R.id.ivStartPlay).visibility = View.GONE
        mPlayerState = STATE_ERROR
        showStatus(R.id.llError)
    }

    // 展示播放状态，其实就是隐藏其他状态
    private fun showPlaying() {
        mPlayerState = STATE_PLAYING
        showStatus(-1)
    }

    private fun showTryEnd() {
        // Set before showStatus so the STATE_TRY_END guard in the progress handler is already
        // active.
        mPlayerState = STATE_TRY_END
        showStatus(R.id.flTryEnd)
    }

    private fun showEnd() {
        // Reached only from the end event, after pause() has already run.
        mPlayerState = STATE_END
        showStatus(R.id.flEnd)
    }
}
