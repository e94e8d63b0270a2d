package app.networkextra

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The build's own extra interceptor, added after the header interceptors; this build adds nothing
 * to the request and passes it on.
 */
class ExtraInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
