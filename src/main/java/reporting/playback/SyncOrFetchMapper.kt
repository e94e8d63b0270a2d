/*
 * Drives the sync loop. While the previous step says unfinished, it fetches the latest report
 * again, queues it through ReportFetchMapper and recurses through a fresh instance. True completes
 * the chain.
 */
package reporting.playback

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class SyncOrFetchMapper(private val provider: SyncProviderImpl) :
    Function<Boolean, Completable> {
    override fun apply(isFinished: Boolean): Completable =
        when {
            isFinished.not() ->
                // Continue with the next stored report
                provider.reportProvider.build()
                    .flatMap(ReportFetchMapper(provider))
                    .flatMapCompletable(SyncOrFetchMapper(provider))
            else -> Completable.complete()
        }
}
