/*
 * Builds Handler-backed coroutine dispatchers and a helper that waits for a frame. asHandler picks
 * an async Handler where the SDK allows one, and asCoroutineDispatcher wraps a Handler in
 * HandlerContext. Main is built from the async handler of the main looper and is null if building
 * it throws. awaitFrame suspends until the next Choreographer frame and caches the Choreographer
 * on first use from the main thread.
 */
package kotlinx.coroutines.android

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

private const val MAX_DELAY = Long.MAX_VALUE / 2

/**
 * Creates an async [Handler] on this looper when [async] is `true` and the platform supports it,
 * otherwise a plain [Handler].
 */
@VisibleForTesting
internal fun Looper.asHandler(async: Boolean): Handler {
    if (async) {
        val sdkInt = Build.VERSION.SDK_INT
        // Below API 16 no async option is tried, and a plain Handler is returned.
        if (sdkInt >= 16) {
            // API 28 and above use the static Handler.createAsync factory.
            if (sdkInt >= 28) {
                // Handler.createAsync is looked up by reflection
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, this) as Handler
            }
            val constructor: Constructor<Handler>
            try {
                // Hidden constructor (Looper, Callback, async)
                constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // If the hidden constructor is absent, this falls back to a plain synchronous
                // Handler.
                return Handler(this)
            }
            return constructor.newInstance(this, null, true)
        }
    }
    return Handler(this)
}

@JvmName("from")
@JvmOverloads
public fun Handler.asCoroutineDispatcher(name: String? = null): HandlerDispatcher =
    HandlerContext(this, name)

@JvmField
@Deprecated(
    "Use Dispatchers.Main instead",
    level = DeprecationLevel.HIDDEN
)
/**
 * runCatching turns any failure while building the main handler into null instead of an exception.
 */
internal val Main: HandlerDispatcher? = runCatching {
    HandlerContext(Looper.getMainLooper().asHandler(true))
}.getOrNull()

/**
 * Volatile, so a value set on the main thread is seen by awaitFrame callers on other threads.
 */
@Volatile private var choreographer: Choreographer? = null

/**
 * With no cached Choreographer, the work is dispatched to the main thread, because
 * Choreographer.getInstance returns the instance for the calling thread's looper.
 */
public suspend fun awaitFrame(): Long = suspendCancellableCoroutine { continuation ->
    choreographer?.let { postFrameCallback(it, continuation) } ?: Dispatchers.Main.dispatch(EmptyCoroutineContext) {
        updateChoreographerAndPostFrameCallback(continuation)
    }
}

private fun postFrameCallback(choreographer: Choreographer, cont: CancellableContinuation<Long>) {
    choreographer.postFrameCallback(object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            // resumeUndispatched resumes the continuation directly inside the frame callback, with
            // no extra dispatch to the main thread.
            with(cont) { Dispatchers.Main.resumeUndispatched(frameTimeNanos) }
        }
    })
}

private fun updateChoreographerAndPostFrameCallback(cont: CancellableContinuation<Long>) {
    postFrameCallback(choreographer ?: Choreographer.getInstance()!!.also { choreographer = it }, cont)
}
