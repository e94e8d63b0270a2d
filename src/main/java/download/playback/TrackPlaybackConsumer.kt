package download.playback

import app.usecase.ConsumerCompletable
import download.playback.model.PlaybackRequest

/**
 * Implemented by TrackPlaybackHandler. Its accept runs synchronously inside
 * PlayablePreviewDispatcher.
 */
interface TrackPlaybackConsumer : ConsumerCompletable<PlaybackRequest.Track>
