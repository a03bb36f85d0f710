package app.mvvm.event;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import org.jetbrains.annotations.NotNull;

public final class ScopeFactoryKt {
    // Scope bound to a new job and the immediate main dispatcher
    @NotNull
    public static final ScopedCloseable createScope() {
        return new ContextScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    }

    @NotNull
    public static final NetApiImpl createUiState() {
        // Each call returns a fresh instance; nothing is cached or shared.
        return new NetApiImpl();
    }
}
