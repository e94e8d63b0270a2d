/*
 * Adds a bearer Authorization header to each outgoing OkHttp request when the session token store
 * holds a token with a non-null access token. Otherwise the request goes on as it came.
 */
package app.auth3

import app.config.AppConfigSource
import app.session2.SessionTokenStore
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthHeaderInterceptor(private val tokenStore: SessionTokenStore,
                            private val appConfigSource: AppConfigSource
) : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read on every call, so a token replaced in the store is used by the next
        // request.
        val tokenOptional = tokenStore.getToken()
        val originalRequest: Request = chain.request()
        val requestWithUserAgents: Request
        if (tokenOptional.isPresent) {
            val token = tokenOptional.get()
            val accessToken = token.accessToken
            val requestBuilder = originalRequest
                    .newBuilder()
                    .apply {
                        // header() replaces any existing Authorization value, while a null access
                        // token leaves the headers unchanged.
                        accessToken
                            ?.let { header("Authorization", "Bearer $it") }
                    }

            requestWithUserAgents = requestBuilder.build()
        } else {
            // No token present on current device, send request without auth header
            val requestBuilder = originalRequest
                    .newBuilder()

            requestWithUserAgents = requestBuilder.build()
        }
        return chain.proceed(requestWithUserAgents)
    }

}
