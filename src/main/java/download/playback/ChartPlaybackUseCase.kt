/*
 * Contract for turning a chart fallback request into a playback Completable.
 */
package download.playback

import app.core.function.CompletableMapper
import download.playback.model.PlaybackFallbackRequest

interface ChartPlaybackUseCase : CompletableMapper<PlaybackFallbackRequest>
