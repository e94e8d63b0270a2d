package player.remote

import app.core.function.ObservableSupplier
import app.result.Result

/**
 * Observable source of the playback state.
 */
interface PlaybackStateBuilder : ObservableSupplier<Result>
