/*
 * Adds Basic authorization, using credentials from the app config, to each request that has no
 * Authorization header; requests that already carry one pass through unchanged.
 */
package app.network.interceptors

import app.config.AppConfigSource
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Attaches authorization header (Authorization) to all requests,
 * if it's not already being set.
 */
class AuthorizationInterceptor(
    private val platformInfo: AppConfigSource
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val newRequestBuilder = originalRequest
            .newBuilder()

        // The check is made on the original request, so a caller that sets its own Authorization
        // header overrides the default. The credentials string is placed after "Basic " exactly as
        // returned.
        if (originalRequest.headers["Authorization"] == null) {
            newRequestBuilder.header("Authorization", "Basic ${platformInfo.getCredentials()}")
        }

        val newRequest = newRequestBuilder.build()

        return chain.proceed(newRequest)
    }
}
