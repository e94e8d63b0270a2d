/*
 * Background worker that turns its input data into a playback report and, when a feature flag
 * allows it, uploads the report and then finishes it. A report whose URL is the text "null" or
 * points at sample assets fails at once. With the flag off, the work asks to retry. A report with
 * zero whole played seconds is finished without an upload. The finish outcome then passes through
 * ResultPostMapper, and any error there goes to PostReportFallback along with the report.
 */
package soltanex.music.reporting_api.upload.data

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.format.DoubleFormatter
import app.download.work.DownloadErrorMapper
import app.sync3.PresenceFlagGetter
import app.graphql2.Optional
import io.reactivex.rxjava3.core.Single
import logging.ErrorLogger
import music.input.models.ReportPlaybackInput
import org.koin.java.KoinJavaComponent.inject
import playback.report.ErrorToSuccessMapper
import playback.report.PostReportFallback
import playback.report.ResultPostMapper
import playback.report.SuccessResultMapper
import playbackstore.PlaybackStore
import playbackstore.ReportValidation
import reporting.playback.ReportSubmitAction
import reporting.playback.ReportUploadAction

class RxUploadRenvaNorWorker(context: Context, params: WorkerParameters)
  : RxWorker(context, params) {

  /**
   * Resolved lazily from Koin on first access, like the delegated fields below.
   */
  internal val reportingConfig: Lazy<ReportSubmitAction> = inject(ReportSubmitAction::class.java)

  private val uploadRepository: ReportUploadAction by inject(ReportUploadAction::class.java)

  private val reportMapper: PlaybackStore by inject(PlaybackStore::class.java)

  private val featureToggle: PresenceFlagGetter by inject(PresenceFlagGetter::class.java)

  /**
   * RxWorker (work-rxjava3) takes the RxJava 3 chain as it is.
   */
  override fun createWork(): Single<Result> {
    val params = inputData

    return reportMapper
        .transform(params)
        .flatMap { report ->
          if (report.playbackUrl == "null") {
            ErrorLogger.logError(BadPlaybackUrlException())
          }

          if (report.playbackUrl.contains("sample/assets", ignoreCase = true)) {
            ErrorLogger.logWarning("Do not report samples right now, until backend is ready.")
          }

          // Each of these cases has already been logged above; both end the work with Failure and
          // nothing is uploaded.
          if (report.playbackUrl == "null" || report.playbackUrl.contains("sample/assets", ignoreCase = true)) {
            return@flatMap Single.just(Result.Failure())
          }
          // When the flag is off, finishReport is never called and the work asks to retry.
          if (featureToggle.get()) {
            // Played time is floored to whole seconds, so 1999 ms gives 1 and 999 ms gives 0; an
            // absent playback context becomes Optional.Absent.
            val renvaNorInput = ReportPlaybackInput(
                report.playbackContext?.let { Optional.Present(it) } ?: Optional.Absent,
                report.playbackUrl,
                DoubleFormatter.formatTimestamp(report.reportStartedAtTimestamp),
                Math.floor(report.millisPlayed.toDouble() / 1000).toInt()
            )
            // Validation
            val result = if (renvaNorInput.playedSeconds == 0) {
              // Zero seconds skips the upload but still finishes the report, and finish errors are
              // handled by ErrorToSuccessMapper.
              ReportValidation.Invalid
            } else {
              ReportValidation.Valid(
                  renvaNorInput
              )
            }
            when (result) {
              is ReportValidation.Invalid -> {
                reportMapper
                    .finishReport(report)
                    .map(SuccessResultMapper)
                    .onErrorResumeNext(ErrorToSuccessMapper)
              }
              is ReportValidation.Valid -> {
                // The report is finished only after the upload completes; an upload error skips
                // finishing and is turned into a Result by DownloadErrorMapper(2).
                uploadRepository.map(result.input)
                    .andThen(
                        reportMapper
                            .finishReport(report)
                            .map(SuccessResultMapper)
                            .onErrorResumeNext(ErrorToSuccessMapper)
                    )
                    .onErrorReturn(DownloadErrorMapper(2) as io.reactivex.rxjava3.functions.Function<Throwable, Result>)
              }
            }.flatMap(
                ResultPostMapper(this@RxUploadRenvaNorWorker)
            ).onErrorResumeNext(
                PostReportFallback(this@RxUploadRenvaNorWorker, report)
            )
          } else {
            return@flatMap Single.just(Result.Retry())
          }
        }
  }

  /**
   * Fixed message, logged when a report's URL is the literal text "null".
   */
  class BadPlaybackUrlException : Exception("Playback Report has bad formatted playbackUrl called 'null'") {
    override val message: String = "Playback Report has bad formatted playbackUrl called 'null'"
  }

}
