package app.coroutines;

import eh.a1_2;

import java.io.Serializable;

import app.coroutines.g_2;

import yh.p_2;

import vk.d_2;
import vk.e;

@a1_2(version = "1.3")
public final class EmptyContext implements g_2, Serializable {
    /**
     * A fixed value keeps the serialized form compatible when the class changes.
     */
    public static final long serialVersionUID = 0L;
    @d_2
    public static final EmptyContext INSTANCE = new EmptyContext();

    private final Object resolveSingleton() {
        return INSTANCE;
    }

    @Override
    public <R> R fold(R initial, @d_2 p_2<? super R, ? super g_2.b, ? extends R> operation) {
        // There are no elements, so initial is returned and operation is never called.
        return initial;
    }

    @e
    @Override
    public <E extends g_2.b> E get(@d_2 g_2.c<E> key) {
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @d_2
    @Override
    public g_2 minusKey(@d_2 g_2.c<?> key) {
        return this;
    }

    @d_2
    @Override
    public g_2 plus(@d_2 g_2 context) {
        // The empty context is the identity for plus, so the other context comes back as it is.
        return context;
    }

    @d_2
    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
