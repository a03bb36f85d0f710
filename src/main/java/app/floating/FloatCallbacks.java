package app.floating;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Metadata;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\rB\u0005\u00a2\u0006\u0002\u0010\u0002J#\u0010\t\u001a\u00020\n2\u001b\u0010\u0003\u001a\u0017\u0012\b\u0012\u00060\u0004R\u00020\0\u0012\u0004\u0012\u00020\n0\u000b\u00a2\u0006\u0002\b\fR\u001e\u0010\u0003\u001a\u00060\u0004R\u00020\0X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u000e"},
        d2 = {"Lcom/lzf/easyfloat/interfaces/FloatCallbacks;", "", "()V", "builder", "Lcom/lzf/easyfloat/interfaces/FloatCallbacks$Builder;", "getBuilder", "()Lcom/lzf/easyfloat/interfaces/FloatCallbacks$Builder;", "setBuilder", "(Lcom/lzf/easyfloat/interfaces/FloatCallbacks$Builder;)V", "registerListener", "", "Lkotlin/Function1;", "Lkotlin/ExtensionFunctionType;", "Builder", "easyfloat_release"},
        k = 1,
        mv = {1, 4, 1}
)
public final class FloatCallbacks {
    public FloatCallbacks.Builder builder;

    @NotNull
    public final FloatCallbacks.Builder getBuilder() {
        FloatCallbacks.Builder current = this.builder;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
        }

        return current;
    }

    public final void setBuilder(@NotNull FloatCallbacks.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "<set-?>");
        this.builder = builder;
    }

    public final void registerListener(@NotNull Function1<? super FloatCallbacks.Builder, Unit> builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        FloatCallbacks.Builder created = new FloatCallbacks.Builder();
        builder.invoke(created);
        this.builder = created;
    }

    // Callback slots filled in through registerListener.
    public final class Builder {
        @Nullable
        public Function3<? super Boolean, ? super String, ? super View, Unit> a;
        @Nullable
        public Function1<? super View, Unit> b;
        @Nullable
        public Function1<? super View, Unit> c;
        @Nullable
        public Function0<Unit> d;
        @Nullable
        public Function2<? super View, ? super MotionEvent, Unit> e;
        @Nullable
        public Function2<? super View, ? super MotionEvent, Unit> f;
        @Nullable
        public Function1<? super View, Unit> g;

        @Nullable
        public final Function3<Boolean, String, View, Unit> a() {
            return (Function3<Boolean, String, View, Unit>) this.a;
        }

        public final void b(@Nullable Function3<? super Boolean, ? super String, ? super View, Unit> callback) {
            this.a = callback;
        }

        public final void c(@Nullable Function2<? super View, ? super MotionEvent, Unit> callback) {
            this.e = callback;
        }

        public final void d(@Nullable Function1<? super View, Unit> callback) {
            this.c = callback;
        }

        public final void e(@Nullable Function1<? super View, Unit> callback) {
            this.b = callback;
        }

        @Nullable
        public final Function1<View, Unit> f() {
            return (Function1<View, Unit>) this.b;
        }

        @Nullable
        public final Function2<View, MotionEvent, Unit> g() {
            return (Function2<View, MotionEvent, Unit>) this.e;
        }

        @Nullable
        public final Function2<View, MotionEvent, Unit> c() {
            return (Function2<View, MotionEvent, Unit>) this.f;
        }

        @Nullable
        public final Function1<View, Unit> d() {
            return (Function1<View, Unit>) this.g;
        }

        @Nullable
        public final Function1<View, Unit> e() {
            return (Function1<View, Unit>) this.c;
        }

        @Nullable
        public final Function0<Unit> b() {
            return this.d;
        }

        public final void a(@NotNull Function3<? super Boolean, ? super String, ? super View, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.a = action;
        }

        public final void d(@NotNull Function2<? super View, ? super MotionEvent, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.e = action;
        }

        public final void a(@NotNull Function2<? super View, ? super MotionEvent, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.f = action;
        }

        public final void a(@NotNull Function0<Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.d = action;
        }

        public final void a(@NotNull Function1<? super View, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.g = action;
        }

        public final void b(@NotNull Function1<? super View, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.c = action;
        }

        public final void f(@NotNull Function1<? super View, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.b = action;
        }

        public final void b(@Nullable Function2<? super View, ? super MotionEvent, Unit> callback) {
            this.f = callback;
        }

        public final void b(@Nullable Function0<Unit> callback) {
            this.d = callback;
        }

        public final void c(@Nullable Function1<? super View, Unit> callback) {
            this.g = callback;
        }
    }
}
