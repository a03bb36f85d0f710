package app.mvvm.event;

import app.coroutines.CoroutineContext;

import ni.l2_2;

import vk.NotNull;

/**
 * This scope holds one context for its lifetime. close() acts on that same context object.
 */
public final class ContextScope implements ScopedCloseable {

  @NotNull
  public final CoroutineContext coroutineContext;

  public ContextScope(@NotNull CoroutineContext context) {
    coroutineContext = context;
  }

  @Override
  public void close() {
    // cancels the coroutine context of this scope
    l2_2.a(getCoroutineContext(), null, 1, null);
  }

  @Override
  @NotNull
  public CoroutineContext getCoroutineContext() {
    return coroutineContext;
  }
}
