/*
 * Sends each network request form to NetCoroutine, either bound to this object or unbound. Bound
 * overloads pass this object as the scope. Because getCoroutineContext returns the context of the
 * field made by createScope, those requests use that field's context, and close also forwards to
 * that field. Overloads that leave out showDefaultToast pass true. The numbered aliases and
 * launchRequest only forward to the async overloads, so defaults are set in the async methods
 * alone.
 */
package app.mvvm.event;

import androidx.lifecycle.MutableLiveData;

import com.prilanor.android.ibase.bean.ResponseBody;

import app.network.ResponseCallback;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bound requests ({@code async}) run in this object's own scope; unbound ones ({@code asyncUnbinding}) do not.
 */
public final class NetApiImpl implements NetApi, ScopedCloseable {
    /**
     * The one piece of state the class keeps: getCoroutineContext exposes this field's context and
     * close forwards to it, so bound requests and close both refer to this single scope.
     */
    public final ScopedCloseable scope = ScopeFactoryKt.createScope();

    @Override
    public <T> void async(boolean showDefaultToast, @NotNull Function1<? super NetDsl<T>, Unit> init) {
        // A fresh DSL per call, so settings from one request never carry over to the next.
        NetDsl<T> dsl = new NetDsl<>();
        // The caller's lambda configures the DSL here, and this must happen before execute so that
        // execute works on the settings the lambda made.
        init.invoke(dsl);
        dsl.execute(this, showDefaultToast);
    }

    @Override
    public <T> void async(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ? extends Object> block,
            @Nullable ResponseCallback<T> callback) {
        // Bound form that fixes showDefaultToast to true and hands this object over as the scope.
        NetCoroutine.Companion.launch(this, block, true, callback);
    }

    @Override
    public <T> void async(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ? extends Object> block,
            @NotNull MutableLiveData<T> liveData, @Nullable Function2<? super Integer, ? super CharSequence, Unit> logicError) {
        // Same defaults as the callback form, but the result is delivered through the LiveData and
        // logic errors through the optional logicError function.
        NetCoroutine.Companion.launch(this, block, true, liveData, logicError);
    }

    @Override
    public <T> void asyncUnbinding(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ? extends Object> block,
            boolean showDefaultToast, @Nullable ResponseCallback<T> callback) {
        // No reference to this object is passed, which is what separates the unbound forms from
        // the bound ones.
        NetCoroutine.Companion.launchUnbound(block, showDefaultToast, callback);
    }

    @Override
    public <T> void async(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ? extends Object> block,
            boolean showDefaultToast, @Nullable ResponseCallback<T> callback) {
        NetCoroutine.Companion.launch(this, block, showDefaultToast, callback);
    }

    @Override
    public <T> void asyncUnbinding(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ? extends Object> block,
            boolean showDefaultToast, @NotNull MutableLiveData<T> liveData,
            @Nullable Function2<? super Integer, ? super CharSequence, Unit> logicError) {
        NetCoroutine.Companion.launchUnbound(block, showDefaultToast, liveData, logicError);
    }

    @Override
    public <T> void async(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ? extends Object> block,
            @Nullable Function2<? super Integer, ? super String, Unit> onError, @NotNull Function1<? super T, Unit> onSuccess) {
        NetCoroutine.Companion.launch(this, block, true, onError, onSuccess);
    }

    @Override
    public <T> void async(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ? extends Object> block,
            boolean showDefaultToast, @Nullable Function2<? super Integer, ? super String, Unit> onError,
            @NotNull Function1<? super T, Unit> onSuccess) {
        NetCoroutine.Companion.launch(this, block, showDefaultToast, onError, onSuccess);
    }

    @Override
    public <T> void async(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ? extends Object> block,
            boolean showDefaultToast, @NotNull MutableLiveData<T> liveData,
            @Nullable Function2<? super Integer, ? super CharSequence, Unit> logicError) {
        NetCoroutine.Companion.launch(this, block, showDefaultToast, liveData, logicError);
    }

    @Override
    public <T> void asyncUnbinding(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ? extends Object> block,
            @Nullable ResponseCallback<T> callback) {
        // Unbound callback form; it fixes showDefaultToast to true, as the bound form without the
        // flag does.
        NetCoroutine.Companion.launchUnbound(block, true, callback);
    }

    @Override
    public <T> void asyncUnbinding(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ? extends Object> block,
            @NotNull MutableLiveData<T> liveData, @Nullable Function2<? super Integer, ? super CharSequence, Unit> logicError) {
        // Unbound LiveData form; it also fixes showDefaultToast to true.
        NetCoroutine.Companion.launchUnbound(block, true, liveData, logicError);
    }

    // The names callers use for the async forms above.
    @Override
    public <T> void async2(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ? extends Object> block,
            @Nullable Function2<? super Integer, ? super String, Unit> onError, @NotNull Function1<? super T, Unit> onSuccess) {
        // Resolves to the onError/onSuccess overload without the flag, so showDefaultToast ends up
        // true.
        async(block, onError, onSuccess);
    }

    @Override
    public <T> void async5(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ? extends Object> block,
            boolean showDefaultToast, @Nullable ResponseCallback<T> callback) {
        // Same arguments in the same order, so this resolves to the bound callback overload with
        // an explicit flag.
        async(block, showDefaultToast, callback);
    }

    @Override
    public <T> void async5(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ? extends Object> block,
            boolean showDefaultToast, @Nullable Function2<? super Integer, ? super String, Unit> onError,
            @NotNull Function1<? super T, Unit> onSuccess) {
        async(block, showDefaultToast, onError, onSuccess);
    }

    @Override
    public <T> void async7(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ? extends Object> block,
            @NotNull MutableLiveData<T> liveData) {
        // Passing null for logicError selects the LiveData overload without the flag, so the toast
        // flag becomes true and no logic error handler is used.
        async(block, liveData, null);
    }

    @Override
    public <T> void async7(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ? extends Object> block,
            @NotNull Function1<? super T, Unit> onSuccess) {
        // A null onError selects the two-function overload, so only success is handled here and
        // showDefaultToast is true.
        async(block, null, onSuccess);
    }

    @Override
    public <T> void async8(boolean showDefaultToast, @NotNull Function1<? super NetDsl<T>, Unit> init) {
        async(showDefaultToast, init);
    }

    @Override
    public <T> void launchRequest(boolean showDefaultToast, @NotNull Function1<? super NetDsl<T>, Unit> init) {
        // Same forwarding as async8; both names reach the NetDsl form of async.
        async(showDefaultToast, init);
    }

    @Override
    @NotNull
    public CoroutineScope scope() {
        // Returns the object itself rather than the field, so the scope's context comes from
        // getCoroutineContext below, which is the field's context.
        return this;
    }

    @Override
    public void close() throws IOException {
        // Closing forwards to the same field whose context bound requests use, so this object and
        // its scope close together.
        scope.close();
    }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        // Delegating here lets this object act as a CoroutineScope without holding a context of
        // its own.
        return scope.getCoroutineContext();
    }
}
