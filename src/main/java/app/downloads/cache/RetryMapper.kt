/*
 * Maps each timer tick, whatever its value, to a Maybe that emits a single true, which triggers a
 * cache reread.
 */
package app.downloads.cache

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable

class RetryMapper(private val cache: DownloadCache) : Function<Long, MaybeFromCallable<Boolean>> {
  override fun apply(v: Long): MaybeFromCallable<Boolean> =
    MaybeFromCallable { true }
}
