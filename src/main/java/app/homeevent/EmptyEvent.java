/*
 * Event handler subclass adding no members of its own to ViewEventHandler.
 */
package app.homeevent;

import app.mvvm.event.ViewEventHandler;

public final class EmptyEvent extends ViewEventHandler {
}
