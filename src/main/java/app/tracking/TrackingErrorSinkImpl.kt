/*
 * Turns a page view request into an AppEvent.ViewPage and passes it to the TrackingEventSink,
 * attaching an error code and stack trace text when the request carries an error.
 */
package app.tracking

import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable
import app.events.AppEvent
import app.events.TrackPageViewRequest
import errors.ErrorText

class TrackingErrorSinkImpl(private val sink: TrackingEventSink) : TrackingErrorSink {
    override fun accept(value: TrackPageViewRequest) {
        val error = value.error
        val queryError: ErrorCode?
        val queryErrorMsg: String?
        when {
            error is QueryErrorThrowable -> {
                queryError = error.queryError
                queryErrorMsg = ErrorText.stackTraceText(error)
            }
            error != null -> {
                queryError = ErrorCode.UNKNOWN_ERROR
                queryErrorMsg = ErrorText.stackTraceText(error)
            }
            else -> {
                queryError = null
                queryErrorMsg = null
            }
        }
        AppEvent.ViewPage(
            analyticsNavigationBreadCrumb = value.analyticsNavigationBreadCrumb,
            contentLink = value.contentLink,
            PlaylistType = value.playlistType,
            error = queryError,
            errorText = queryErrorMsg
        ).apply {
            sink.accept(this)
        }
    }
}
