/*
 * Turns a Cast media command's pending result into a Completable. It blocks on await(), wraps the
 * status, custom data and media error in RemoteClientResponse, and then chooses between completing
 * and failing. Success needs a status code of zero or below and no media error, and status code
 * 2103 also completes. Any other failure without a resolution becomes an IllegalStateException
 * whose message holds the status and the media error as JSON.
 */
package cast.response

import app.dispatch2.ActionHandler
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import org.json.JSONException
import org.json.JSONObject

object MediaResultToCompletable : Function<PendingResult<RemoteMediaClient.MediaChannelResult>, Completable> {
    override fun apply(t: PendingResult<RemoteMediaClient.MediaChannelResult>): Completable {
        // await() blocks the calling thread until the remote client answers.
        val remoteResult = t.await()
        val remoteClientStatus = remoteResult.status
        val anyError = remoteResult.mediaError
        val customData = remoteResult.customData
        val interruptedError = RemoteClientResponse(remoteClientStatus, customData, anyError)
        // Both checks are needed: a non-positive status code that comes with a media error still
        // falls through to the error branches.
        return if (interruptedError.successful && anyError == null) {
            Completable.complete()
        } else {
            if (remoteClientStatus.hasResolution()) { // the status carries a resolution
                Completable.error(ActionHandler(16, interruptedError))
            } else {
                val statusCode = remoteClientStatus.statusCode
                if (statusCode == 2103) { // this status code completes without an error
                    Completable.complete()
                } else {
                    val interrupted = statusCode == 14
                    // Example: code 7 with no media error gives "status:: code: 7 interrupted:
                    // false message: ..." and then the line "result:: null". interrupted is true
                    // only for code 14.
                    val statusError = "status:: code: $statusCode interrupted: $interrupted message: ${remoteClientStatus.statusMessage}"
                    val resultInfo = "result:: ${anyError?.toJsonString()}"
                    val anyException = IllegalStateException("$statusError\n$resultInfo")
                    Completable.error(anyException)
                }
            }
        }
    }

    /**
     * Serialises the error's fields for the failure message. putOpt leaves out null values, a null
     * type is written as "ERROR", and any JSONException yields the empty object "{}".
     */
    private fun MediaError.toJsonString(): String {
        return try {
            val errorType = type
            JSONObject().apply {
                put("requestId", this@toJsonString.requestId)
                putOpt("detailedErrorCode", this@toJsonString.detailedErrorCode)
                putOpt("reason", this@toJsonString.reason)
                put("customData", this@toJsonString.customData)
                putOpt("type", errorType ?: "ERROR")
            }.toString()
        } catch (e: JSONException) {
            JSONObject().toString()
        }
    }
}
