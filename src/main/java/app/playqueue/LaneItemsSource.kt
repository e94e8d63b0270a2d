/*
 * Supplier of an Observable stream of PlaybackTarget row lists.
 */
package app.playqueue

import app.core.function.ObservableSupplier
import app.playback.titles.PlaybackTarget

interface LaneItemsSource : ObservableSupplier<List<PlaybackTarget>>
