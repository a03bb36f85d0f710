/*
 * Single-method contract for objects that can be disposed.
 */
package app.lifecycle;

public interface Disposable2 {

    void dispose();
}
