package app.auth3

import android.system.ErrnoException
import app.auth.tokens.AuthenticationToken
import app.logging.ErrorLogger
import app.session2.SessionTokenStore
import app.sync3.ItemConsumer
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/*

    Examines each response, looking for an error code that indicates an unauthenticated request.

Example error response - note that the extensions node may exist without a code node
        extensions:
            code (string): The error code, e.g. 'UNAUTHENTICATED'

*/
class UnauthorisedInterceptor(
        private val tokenStore: SessionTokenStore,
        private val tokenRefresher: ItemConsumer) : Interceptor {

    companion object {
        /**
         * Turns a failure into a 200 response whose JSON errors array holds the throwable message
         * and CLIENT_NETWORK_ERROR, so callers read the failure from the body instead of catching
         * an exception.
         */
        private fun networkErrorResponse(request: Request, throwable: Throwable): Response {
            val eMap = mapOf(
                    "message" to throwable.message)

            val eMap2 = mapOf(
                    "message" to "CLIENT_NETWORK_ERROR")

            val vMap = mapOf("errors" to listOf(eMap, eMap2))
            // If serialising fails, the body and the message suffix are empty strings.
            val jsonString = try {
                JSONObject(vMap).toString()
            } catch (e: Exception) {
                ErrorLogger.logError(e)
                ""
            }
            return Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_2)
                    .code(200) // synthetic response that carries the error in its body
                    .message("CUSTOM_FAILURE_RESPONSE: $jsonString")
                    .body(
                            jsonString.toResponseBody(
                                    "application/json; charset=utf-8".toMediaType()))
                    .build()
        }

        /**
         * Returns the first error contained within these [json] data whose extensions code
         * contains `unauthenticated` (ignoring case), or null if there is none.
         */
        private fun findUnauthenticatedError(json: String?): JSONObject? =
                JSONObject(json)
                        .optJSONArray("errors")
                        ?.let { array: JSONArray ->
                            (0..array.length())
                                    .map(array::optJSONObject)
                        }
                        ?.find { error ->
                            error
                                    ?.optJSONObject("extensions")
                                    ?.optString("code")
                                    ?.lowercase()
                                    ?.let { code -> code.contains("unauthenticated") }
                                    ?: false
                        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()

        // Search for the magic protocol header to indicate that this is a websocket upgrade
        val upgradeHeader = originalRequest.header("Sec-WebSocket-Protocol")
        // Only requests without a Sec-WebSocket-Protocol header, or with an empty one, are
        // inspected.
        return when (upgradeHeader.isNullOrEmpty()) {
            // Websocket upgrade requests are sent on unchanged
            false -> chain.proceed(originalRequest)
            // Oops, time to figure out if we have a problem...
            true -> {
                val builder: Request.Builder = originalRequest.newBuilder()
                // Every failure below is returned as a synthetic response, so no exception reaches
                // the caller.
                return try {

                    // When the socket is already closed, the body is not inspected.
                    if (chain.connection()?.socket()?.isClosed == true) {
                        // We proceed and let someone else deal with the socket error...
                        chain.proceed(originalRequest)
                    } else {
                        val request = builder.build()

                        // Try and return the result
                        val response: Response = chain.proceed(request)
                        // string() consumes the body, so any response returned later must carry a
                        // new body.
                        val jsonString = response.body?.string()
                        // A null or empty body is returned as it came, with a new empty body.
                        if (jsonString.isNullOrEmpty()) {
                            // Couldn't get a json response, can't deal with this, return the response as is
                            response.newBuilder()
                                    .body((jsonString ?: "").toResponseBody(response.body?.contentType()))
                                    .build()
                        } else {
                            // JSONObject throws JSONException for a body that is not a JSON
                            // object, which ends in the synthetic error response.
                            val error = findUnauthenticatedError(jsonString)
                            if (error == null) {
                                // No unauthenticated error in this json response. The body has already
                                // been read, so the response gets a new body with the same json data.
                                val contentType = "application/json".toMediaType()
                                // The rebuilt body is always typed application/json, whatever the
                                // original content type was.
                                response.newBuilder()
                                        .body(jsonString.toResponseBody(contentType))
                                        .build()
                            } else {

                                // The response reports an unauthenticated error
                                val currentToken: AuthenticationToken? =
                                        tokenStore.getToken().let { if (it.isPresent) it.get() else null }
                                // We have an error, now has it just been a momentary lapse of session?
                                if (currentToken == null) {
                                    // This should not happen, we've just requested a token but it has disappeared,
                                    // just proceed with the original request...
                                    ErrorLogger.logError(IllegalStateException(
                                            "currentToken is null but we got an unauthorized error?"))
                                    // The unauthenticated response is dropped and the request is
                                    // sent again unchanged.
                                    chain.proceed(originalRequest)
                                } else {
                                    // Attempt to refresh the token
                                    tokenRefresher.accept(currentToken)
                                    // Now lets see...
                                    val newToken: AuthenticationToken? =
                                            tokenStore.getToken().let { if (it.isPresent) it.get() else null }
                                    // The store is read again right after accept(), so the
                                    // refreshed token must be stored before accept() returns for
                                    // the retry to use it.
                                    if (newToken == null) {
                                        // This should not happen as we should only refresh the current
                                        // authed account...
                                        ErrorLogger.logError(IllegalStateException("Token refreshed but it is not present"))
                                        chain.proceed(originalRequest)
                                    } else {

                                        // We have refreshed our token, replace the auth header with the
                                        // current token and re-issue the request...
                                        val requestBuilder = originalRequest
                                                .newBuilder()
                                                .apply {
                                                    // header() replaces any existing Authorization
                                                    // value; a null access token leaves the original
                                                    // header in place.
                                                    val accessToken = newToken.accessToken
                                                    accessToken?.let { header("Authorization", "Bearer $it") }
                                                }

                                        val originalRequestWithNewHeaders = requestBuilder.build()
                                        // The retried response is returned without another check,
                                        // so each call refreshes at most once.
                                        chain.proceed(originalRequestWithNewHeaders)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    ErrorLogger.logError(JSONException("UnauthorisedInterceptor error: $e"))
                    networkErrorResponse(originalRequest, e)
                } catch (e: IOException) {
                    // Network failures are answered with a synthetic error response; cancelled calls are not logged
                    if (e.message != "Canceled") {
                        ErrorLogger.logWarning(IOException("UnauthorisedInterceptor error: $e"))
                    }
                    networkErrorResponse(originalRequest, e)
                } catch (e: ErrnoException) {
                    ErrorLogger.logError(ErrnoException("UnauthorisedInterceptor error: $e", e.errno))
                    networkErrorResponse(originalRequest, e)
                } catch (e: Throwable) {
                    // This catch comes last, so the more specific handlers above still log their
                    // own way; anything else also becomes a synthetic response.
                    ErrorLogger.logError(Throwable("GENERAL THROWABLE: UnauthorisedInterceptor error: $e"))
                    networkErrorResponse(originalRequest, e)
                }
            }
        }
    }
}
