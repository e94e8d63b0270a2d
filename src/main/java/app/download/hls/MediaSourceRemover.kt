/*
 * Adapts the Completable mapper contract to a named remove method.
 */
package app.download.hls

import app.core.function.CompletableMapper
import io.reactivex.rxjava3.core.Completable
import media.MediaSourceHolder

interface MediaSourceRemover : CompletableMapper<MediaSourceHolder> {
    // DownloadMediaSourceRemover names the removal remove.
    fun remove(holder: MediaSourceHolder): Completable

    /**
     * map only forwards, so implementers override just remove.
     */
    override fun map(input: MediaSourceHolder): Completable = remove(input)
}
