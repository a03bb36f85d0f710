package app.mvvm.event;

import ni.g1_2;
import ni.m3_2;
import vk.d_2;

public final class ScopeFactoryKt {
    // Scope bound to a new job and the immediate main dispatcher
    @d_2
    public static final AppScope createScope() {
        return new ContextScope(m3_2.a(null, 1, null).plus(g1_2.e().m()));
    }

    @d_2
    public static final NetApiImpl createUiState() {
        // Each call returns a fresh instance; nothing is cached or shared.
        return new NetApiImpl();
    }
}
