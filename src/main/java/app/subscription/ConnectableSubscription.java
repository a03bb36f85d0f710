/*
 * Subscription subtype that adds no members and only gives a distinct type.
 */
package app.subscription;

public interface ConnectableSubscription extends Subscription {

}
