/*
 * Extends Releasable and declares nothing beyond it.
 */
package app.subscription;

public interface Unsubscribable extends Releasable {
}
