/*
 * Shared do-nothing no-argument function returning Unit, used as the default error action of the
 * fans-requirement dialog.
 */
package velmeren.dialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoOpErrorAction extends Lambda implements Function0 {
    /**
     * Stateless, so one instance serves every caller.
     */
    public static final NoOpErrorAction INSTANCE = new NoOpErrorAction();

    @Override
    public Object invoke() {
        this.invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
    }

    public NoOpErrorAction() {
        super(0);
    }
}
