package download.playback

import app.usecase.SingleMapperCompletable
import download.playback.model.RadioPlaybackRequest

/**
 * Implemented by RadioPlaybackHandler. PlayablePreviewDispatcher uses it for live radio previews.
 */
interface RadioPlaybackUseCase : SingleMapperCompletable<RadioPlaybackRequest>
