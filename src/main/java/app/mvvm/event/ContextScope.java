/*
 * Wraps a given coroutine context as a closeable coroutine scope. Closing it cancels the Job held
 * in that context, and does nothing when the context holds no Job.
 */
package app.mvvm.event;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.JobKt;

import org.jetbrains.annotations.NotNull;

public final class ContextScope implements ScopedCloseable {

  @NotNull
  public final CoroutineContext coroutineContext;

  public ContextScope(@NotNull CoroutineContext context) {
    coroutineContext = context;
  }

  @Override
  public void close() {
    // cancels the coroutine context of this scope
    JobKt.cancel(getCoroutineContext(), null);
  }

  @Override
  @NotNull
  public CoroutineContext getCoroutineContext() {
    return coroutineContext;
  }
}
