package download.playback

import app.usecase.SingleMapperCompletable
import download.playback.model.PlaybackRequest

/**
 * Implemented by PlayablePreviewDispatcher. ChartPlaybackHandler uses it to play loaded charts.
 */
interface PlayablePreviewUseCase : SingleMapperCompletable<PlaybackRequest>
