/*
 * Single-method supplier of next-track signals; PreloadStateCombiner implements it.
 */
package app.preload2

import app.core.function.ObservableSupplier
import preloading.NextTrack

fun interface PreloadSignalSource : ObservableSupplier<NextTrack>
