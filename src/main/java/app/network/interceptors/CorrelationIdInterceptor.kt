/*
 * Tags each outgoing request with a freshly generated random UUID in the x-correlation-id header.
 */
package app.network.interceptors

import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds correlation id header (x-correlation-id) to all requests.
 */
class CorrelationIdInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // A new UUID is made on every pass through this interceptor, so no two requests share an
        // id.
        val newRequest = chain.request()
            .newBuilder()
            .header("x-correlation-id", UUID.randomUUID().toString())
            .build()

        return chain.proceed(newRequest)
    }
}
