/*
 * Names a supplier whose result is an Optional wrapping a CrossfadePlayer.
 */
package app.playback.lane

import app.core.function.Supplier
import crossfade.CrossfadePlayer
import java.util.Optional

interface OptionalLaneSource : Supplier<Optional<CrossfadePlayer>>
