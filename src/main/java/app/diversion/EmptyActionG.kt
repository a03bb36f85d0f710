/*
 * A no-argument lambda that does nothing, for use as a placeholder callback.
 */
package app.diversion

val EmptyActionG = {}
