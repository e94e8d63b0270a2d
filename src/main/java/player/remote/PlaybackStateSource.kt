/*
 * Supplies the current playback Result on demand through Supplier.
 */
package player.remote

import app.core.function.Supplier
import app.result.Result

interface PlaybackStateSource : Supplier<Result>
