/*
 * Singleton flow that emits nothing: collect returns Unit at once and never touches the collector.
 */
package app.flow;

import app.coroutines.Continuation;

import kotlin.Unit;

public final class NoOpCollector implements Flow {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
