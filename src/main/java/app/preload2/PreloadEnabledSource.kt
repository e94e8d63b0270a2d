/*
 * Single-method supplier of a Boolean stream; PreloadManager implements it.
 */
package app.preload2

import app.core.function.ObservableSupplier

fun interface PreloadEnabledSource : ObservableSupplier<Boolean>
