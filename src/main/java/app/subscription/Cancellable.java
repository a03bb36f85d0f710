/*
 * Extends Releasable and declares no members of its own.
 */
package app.subscription;

public interface Cancellable extends Releasable {
}
