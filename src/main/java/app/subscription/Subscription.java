/*
 * Extends Cancellable without adding members, and serves as the base for the subscription types.
 */
package app.subscription;

public interface Subscription extends Cancellable {
}
