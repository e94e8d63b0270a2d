/*
 * Contract for playing the downloaded tracks behind a preview request.
 */
package download.playback

import app.core.function.CompletableMapper
import download.playback.model.PreviewPlaybackRequest

interface PreviewPlaybackUseCase : CompletableMapper<PreviewPlaybackRequest>
