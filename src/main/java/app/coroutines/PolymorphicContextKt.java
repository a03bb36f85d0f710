package app.coroutines;

import eh.a1_2;
import eh.q_2;

import app.coroutines.g_2;

import vk.d_2;
import vk.e;

public final class PolymorphicContextKt {

    @a1_2(version = "1.3")
    @q_2
    @e
    public static final <E extends g_2.b> E getPolymorphicElement(@d_2 g_2.b $this$getPolymorphicElement, @d_2 g_2.c<E> key) {
        E result;
        if (key instanceof PolymorphicKey) {
            PolymorphicKey<?, ?> key2 = (PolymorphicKey<?, ?>) key;
            result = key2.matchesKey($this$getPolymorphicElement.getKey()) ? (E) key2.tryCast($this$getPolymorphicElement) : null;
            boolean t = false;
            if (result != null) {
                t = true;
            }
            return t ? result : null;
        }
        return $this$getPolymorphicElement.getKey() == key ? (E) $this$getPolymorphicElement : null;
    }

    @a1_2(version = "1.3")
    @q_2
    @d_2
    public static final g_2 minusPolymorphicKey(@d_2 g_2.b $this$minusPolymorphicKey, @d_2 g_2.c<?> key) {
        g_2 result;
        if (key instanceof PolymorphicKey) {
            PolymorphicKey key2 = (PolymorphicKey) key;
            result = key2.matchesKey($this$minusPolymorphicKey.getKey()) && key2.tryCast($this$minusPolymorphicKey) != null ? EmptyContext.INSTANCE : $this$minusPolymorphicKey;
        } else {
            result = $this$minusPolymorphicKey.getKey() == key ? EmptyContext.INSTANCE : $this$minusPolymorphicKey;
        }
        return result;
    }
}
