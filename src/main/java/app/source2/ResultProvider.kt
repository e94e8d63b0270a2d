/*
 * Declares a supplier of an observable stream of PlaybackAction values.
 */
package app.source2

import app.core.function.ObservableSupplier
import music.player.state.PlaybackAction

interface ResultProvider : ObservableSupplier<PlaybackAction>
