/*
 * Contract for a parameterless source of a single playback state result.
 */
package download.playback

import app.result.Result as PlaybackState
import app.core.function.SingleSupplier as SingleUseCase

interface QueueSource : SingleUseCase<PlaybackState>
