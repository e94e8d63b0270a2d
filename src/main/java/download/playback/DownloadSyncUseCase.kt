package download.playback

import app.remote.params.PlayParams
import app.usecase.SingleMapperCompletable

/**
 * Implemented by DownloadPlaybackUseCase, which branches on the playbackRepository flag first.
 */
interface DownloadSyncUseCase : SingleMapperCompletable<PlayParams>
