package music.lyrics_reporting_api

import app.graphql3.ReportLyricsMutation
import b10.LyricsReport
import c10.UploadLyricsReportUseCase
import io.reactivex.rxjava3.core.Completable
import music.input.models.ReportLyricsDisplayInput
import playback.report.UploadResponseToCompletable

/**
 * Sends one lyrics report to the back end as ReportLyricsMutation (how and when which lyrics of which
 * track were shown); a response with errors fails the upload, so the worker retries it.
 */
class LyricsReportUploader(private val api: app.network.HttpClient) : UploadLyricsReportUseCase {
    override fun upload(report: LyricsReport): Completable {
        val mutation = ReportLyricsMutation(ReportLyricsDisplayInput(report.type, report.date, report.lyricsId, report.trackId))
        return app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(api, mutation))
            .flatMapCompletable(UploadResponseToCompletable)
    }
}
