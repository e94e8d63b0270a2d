/*
 * Turns one fetched report into a sync step. An empty Optional yields true, meaning finished,
 * while a present report is converted to work data by the store and queued for upload, yielding
 * false.
 */
package reporting.playback

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import soltanex.music.reporting_api.core.domain.model.RenvaNor

class ReportFetchMapper(private val provider: SyncProviderImpl) :
    Function<Optional<RenvaNor>, Single<Boolean>> {
    override fun apply(result: Optional<RenvaNor>): Single<Boolean> =
        result.getOrNull().let { report ->
            if (report == null) {
                // No stored report left, the sync is finished
                Single.fromCallable { true }
            } else {
                // An error from createWorkData surfaces as a failed Single, which fails the whole
                // sync chain.
                provider.store.createWorkData(report)
                    .map(UploadEnqueueMapper(provider))
            }
        }
}
