/*
 * Single-method supplier of a Boolean stream; CrossfadePreloader implements it.
 */
package app.preload2

import app.core.function.ObservableSupplier

fun interface CrossfadeEnabledSource : ObservableSupplier<Boolean>
