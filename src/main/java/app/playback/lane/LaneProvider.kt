/*
 * Names a synchronous supplier of a single SessionState value.
 */
package app.playback.lane

import app.core.function.Supplier
import player.events.SessionState

interface LaneProvider : Supplier<SessionState>
