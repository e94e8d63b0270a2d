package app.network.interceptors

import app.config.AppConfigSource
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Attaches platform id header (x-platform) to all requests,
 * so it's possible to know about platform the request came from.
 */
class PlatformInterceptor(
    private val platformInfo: AppConfigSource
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Every request gets x-platform from getPlatform(), replacing any value the caller set.
        val newRequest = chain.request()
            .newBuilder()
            .header("x-platform", platformInfo.getPlatform())
            .build()

        return chain.proceed(newRequest)
    }
}
