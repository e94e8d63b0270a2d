package download.playback

import app.remote.state.PlaybackState
import app.usecase.SingleUseCase

/**
 * Implemented by DownloadAwareQueueSource, which picks the state source by the download flag.
 */
interface QueueSource : SingleUseCase<PlaybackState>
