package app.coroutines;

import eh.a1_2;
import eh.q_2;

import app.coroutines.g_2;

import yh.l_2;

import vk.d_2;
import vk.e;

@a1_2(version = "1.3")
@q_2
public abstract class PolymorphicKey<B extends g_2.b, E extends B> implements g_2.c<E> {
    public final l_2<g_2.b, E> safeCast;
    public final g_2.c<?> topmostKey;

    public PolymorphicKey(@d_2 g_2.c<B> baseKey, @d_2 l_2<? super g_2.b, ? extends E> safeCast) {
        this.safeCast = (l_2<g_2.b, E>) safeCast;
        // Chained keys collapse to the first non-polymorphic base. If C builds on B and B builds
        // on A, topmostKey is A.
        this.topmostKey = baseKey instanceof PolymorphicKey ? ((PolymorphicKey) baseKey).topmostKey : baseKey;
    }

    public final boolean matchesKey(@d_2 g_2.c<?> key) {
        // Keys are compared by reference, never by equals.
        return key == this || this.topmostKey == key;
    }

    @e
    public final E tryCast(@d_2 g_2.b element) {
        return this.safeCast.invoke(element);
    }
}
