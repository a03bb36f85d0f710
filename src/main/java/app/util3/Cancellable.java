/*
 * Declares a single no-argument cancel method.
 */
package app.util3;

public interface Cancellable {

    void cancel();

}
