/*
 * Joins Closeable and CoroutineScope, so one object is both a coroutine scope and closeable.
 */
package app.mvvm.event;

import java.io.Closeable;

import kotlinx.coroutines.CoroutineScope;

public interface ScopedCloseable extends Closeable, CoroutineScope {}
