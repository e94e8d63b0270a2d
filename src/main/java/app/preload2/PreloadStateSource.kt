/*
 * Single-method supplier of next-track states; NextTrackSourceImpl implements it.
 */
package app.preload2

import app.core.function.ObservableSupplier
import preloading.NextTrack

fun interface PreloadStateSource : ObservableSupplier<NextTrack>
