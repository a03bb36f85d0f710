/*
 * Final class whose only method, noop, has an empty body.
 */
package app.aop.login;

public final class EmptyHolder {
    public final void noop() {
    }
}
