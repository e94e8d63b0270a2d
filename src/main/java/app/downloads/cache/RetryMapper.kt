package app.downloads.cache

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.c_2

/**
 * Ignores the tick count; every poll tick becomes one true trigger.
 */
class RetryMapper(private val cache: DownloadCache) : Function<Long, c_2<Boolean>> {
  override fun apply(v: Long): c_2<Boolean> =
    c_2 { true }
}
