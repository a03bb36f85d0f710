/*
 * Empty final subclass of ViewEventHandler that adds no members of its own.
 */
package app.base;

import app.mvvm.event.ViewEventHandler;

public final class AppBaseHelper extends ViewEventHandler {

}
