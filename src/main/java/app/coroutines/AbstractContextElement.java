package app.coroutines;

import eh.a1_2;

import app.coroutines.g_2;

import yh.p_2;

import vk.d_2;
import vk.e;

@a1_2(version = "1.3")
public abstract class AbstractContextElement implements g_2.b {
    @d_2
    public final g_2.c<?> key;

    public AbstractContextElement(@d_2 g_2.c<?> key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, @d_2 p_2<? super R, ? super g_2.b, ? extends R> operation) {
        return g_2.b.a.a(this, initial, operation);
    }

    @e
    @Override
    public <E extends g_2.b> E get(@d_2 g_2.c<E> key) {
        return g_2.b.a.a(this, key);
    }

    @d_2
    @Override
    public g_2.c<?> getKey() {
        return key;
    }

    @d_2
    @Override
    public g_2 minusKey(@d_2 g_2.c<?> key) {
        return g_2.b.a.b(this, key);
    }

    @d_2
    @Override
    public g_2 plus(@d_2 g_2 context) {
        return g_2.b.a.a(this, context);
    }
}
