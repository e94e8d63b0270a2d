/*
 * Single-method supplier of ParamEvent streams; TrackStateSourceImpl implements it.
 */
package app.preload2

import app.core.function.ObservableSupplier
import preloading.ParamEvent

fun interface TrackStateSource : ObservableSupplier<ParamEvent>
