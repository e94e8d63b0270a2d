package download.playback

import app.usecase.SingleMapperCompletable
import download.playback.model.PreviewPlaybackRequest

/**
 * Implemented by DownloadPlaybackHandler, which plays only downloaded content for a preview.
 */
interface PreviewPlaybackUseCase : SingleMapperCompletable<PreviewPlaybackRequest>
