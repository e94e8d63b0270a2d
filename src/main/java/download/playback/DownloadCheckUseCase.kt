package download.playback

import app.remote.params.PlayParams
import app.usecase.SingleMapperCompletable

/**
 * Implemented by DownloadCheckHandler, which branches on isDownloadEnabled before playing
 * anything.
 */
interface DownloadCheckUseCase : SingleMapperCompletable<PlayParams>
