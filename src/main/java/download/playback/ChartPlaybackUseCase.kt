package download.playback

import app.usecase.SingleMapperCompletable
import download.playback.model.PlaybackFallbackRequest

/**
 * Implemented by ChartPlaybackHandler, which resolves chartLink before playing the chart.
 */
interface ChartPlaybackUseCase : SingleMapperCompletable<PlaybackFallbackRequest>
