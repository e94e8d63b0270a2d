/*
 * Names a supplier of an observable stream of SessionState values.
 */
package app.playback.lane

import app.core.function.ObservableSupplier
import player.events.SessionState

interface LaneBuilder : ObservableSupplier<SessionState>
