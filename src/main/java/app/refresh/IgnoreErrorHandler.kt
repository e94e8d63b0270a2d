/*
 * An error callback that discards every throwable, so failures end silently.
 */
package app.refresh

val IgnoreErrorHandler: (Throwable) -> Unit = {}
