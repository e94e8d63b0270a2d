package c10

import b10.LyricsReport
import io.reactivex.rxjava3.core.Completable

/**
 * Sends one lyrics report to the back end.
 */
interface UploadLyricsReportUseCase {
    fun upload(report: LyricsReport): Completable
}
