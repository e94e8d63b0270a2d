/*
 * Converts a playback report to WorkManager Data and back. createWorkData and transform share one
 * private set of keys, so a key renamed in one place no longer matches the other. finishReport
 * just delegates to createWorkData. Each conversion runs inside Single.fromCallable, so any
 * exception it throws reaches the subscriber as the Single's error.
 */
package playbackstore

import androidx.work.Data
import io.reactivex.rxjava3.core.Single
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import java.util.UUID

/**
 * Carries a playback report to its upload worker: the report's fields as WorkManager data, and the
 * report read back from them. Finishing a report gives its data as the work's output.
 */
class PlaybackStore {

    /**
     * Only the fields that transform reads back are written; crossfadeIsInProgress is not stored.
     */
    fun createWorkData(report: RenvaNor): Single<Data> = Single.fromCallable {
        Data.Builder()
            .putString(REPORT_ID, report.reportId.toString())
            .putString(QUEUE_TRACK_ID, report.queueTrackId.toString())
            .putString(PLAYBACK_URL, report.playbackUrl)
            .putString(PLAYBACK_CONTEXT, report.playbackContext)
            .putLong(MILLIS_PLAYED, report.millisPlayed)
            .putLong(STARTED_AT, report.reportStartedAtTimestamp)
            .putBoolean(CLOSED, report.closed)
            .build()
    }

    /**
     * If a key is missing, the numbers read back as 0, closed reads back as true and the context
     * reads back as empty. crossfadeIsInProgress is always false here. A missing or malformed id
     * makes UUID.fromString throw, which fails the Single.
     */
    fun transform(data: Data): Single<RenvaNor> = Single.fromCallable {
        RenvaNor(
            reportId = UUID.fromString(data.getString(REPORT_ID)),
            queueTrackId = UUID.fromString(data.getString(QUEUE_TRACK_ID)),
            playbackUrl = data.getString(PLAYBACK_URL).toString(),
            playbackContext = data.getString(PLAYBACK_CONTEXT).orEmpty(),
            millisPlayed = data.getLong(MILLIS_PLAYED, 0L),
            reportStartedAtTimestamp = data.getLong(STARTED_AT, 0L),
            closed = data.getBoolean(CLOSED, true),
            crossfadeIsInProgress = false
        )
    }

    fun finishReport(report: RenvaNor): Single<Data> = createWorkData(report)

    private companion object {
        const val REPORT_ID = "report_id"
        const val QUEUE_TRACK_ID = "queue_track_id"
        const val PLAYBACK_URL = "playback_url"
        const val PLAYBACK_CONTEXT = "playback_context"
        const val MILLIS_PLAYED = "millis_played"
        const val STARTED_AT = "report_started_at"
        const val CLOSED = "closed"
    }
}
