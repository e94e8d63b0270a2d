/*
 * Contract for turning a PlaybackRequest into a playback Completable.
 */
package download.playback

import app.core.function.CompletableMapper
import download.playback.model.PlaybackRequest

interface PlayablePreviewUseCase : CompletableMapper<PlaybackRequest>
