/*
 * Uploads one playback report as a ReportPlaybackMutation over the HTTP client. The response is
 * turned into completion or an error by UploadResponseToCompletable.
 */
package playback.report

import app.graphql3.ReportPlaybackMutation
import app.valrizo.RenvaNorLoader
import io.reactivex.rxjava3.core.Completable
import music.input.models.ReportPlaybackInput

internal class ReportUploadRepository(
    private val reportApi: app.network.HttpClient,
) : RenvaNorLoader {
    override fun load(report: ReportPlaybackInput): Completable {
        val mutation = ReportPlaybackMutation(report)
        val call = app.network.ContentSourceCallable(reportApi, mutation)
        val response = app.network.operation.OperationFactory.createOperation(call)
        return response
            .flatMapCompletable(UploadResponseToCompletable)
    }
}
