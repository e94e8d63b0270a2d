package app.download.hls

import app.core.function.CompletableMapper
import media.MediaSourceHolder

/**
 * Removes what is stored for a holder, as a completable; see DownloadMediaSourceRemover.
 */
interface MediaSourceRemover : CompletableMapper<MediaSourceHolder>
