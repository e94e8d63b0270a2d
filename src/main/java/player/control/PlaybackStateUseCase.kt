/*
 * ObservableSupplier of Result, implemented here by MediaStateToPlaybackStateStream's state
 * mapping.
 */
package player.control

import app.core.function.ObservableSupplier
import app.result.Result

interface PlaybackStateUseCase : ObservableSupplier<Result>
