/*
 * Single-method consumer of a nullable next-track signal; PreloadSignalHandler pushes signals into
 * it.
 */
package app.preload2

import app.core.function.Consumer
import preloading.NextTrack

fun interface PreloadTrackSource : Consumer<NextTrack?>
