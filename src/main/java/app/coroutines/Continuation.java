package app.coroutines;

import eh.a1_2;

import app.coroutines.g_2;

import vk.d_2;

@a1_2(version = "1.3")
public interface Continuation<T> {
    @d_2
    g_2 getContext();

    /**
     * The result is typed Object, so implementations must work out for themselves what kind of
     * value arrived.
     */
    void resumeWith(@d_2 Object result);
}
