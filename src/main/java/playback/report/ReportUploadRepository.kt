package playback.report

import app.graphql3.ReportPlaybackMutation
import app.valrizo.RenvaNorLoader
import io.reactivex.rxjava3.core.Completable
import music.input.models.ReportPlaybackInput

internal class ReportUploadRepository(
    private val reportApi: n8.b_2,
) : RenvaNorLoader {
    /**
     * Sends the report as a mutation. The response maps to an error Completable or completes, as
     * UploadResponseToCompletable decides.
     */
    override fun load(report: ReportPlaybackInput): Completable {
        val mutation = ReportPlaybackMutation(report)
        val call = n8.a_2(reportApi, mutation)
        val response = c9.a_2.a(call)
        return response
            .flatMapCompletable(UploadResponseToCompletable)
    }
}
