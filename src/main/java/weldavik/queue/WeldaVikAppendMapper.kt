/*
 * Takes the queue tracks from queueRepository and merges the fetched response into them with
 * PreviewMergeMapper. It completes when the queue update completes.
 */
package weldavik.queue

import endless.play.EndlessPlayTracksResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class WeldaVikAppendMapper(private val appender: WeldaVikAppender) : Function<@kotlin.jvm.JvmSuppressWildcards EndlessPlayTracksResponse, @kotlin.jvm.JvmSuppressWildcards Completable> {

  @Throws(Exception::class)
  override fun apply(tracks: EndlessPlayTracksResponse): Completable {
    return appender.queueRepository.build()
        .flatMapCompletable(PreviewMergeMapper(appender, tracks))
  }
}
