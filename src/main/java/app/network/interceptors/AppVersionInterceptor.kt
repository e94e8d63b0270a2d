/*
 * Sets an x-app-version header on every outgoing request, built from the app's version name and
 * version code, then passes the request on down the chain.
 */
package app.network.interceptors

import app.source.Injector
import app.version2.VersionCodeSource
import app.version2.VersionNameSource
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Attaches the app version header (x-app-version) with version name and code to all requests.
 */
class AppVersionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // These delegated locals are created anew on each intercept call rather than being held as
        // fields of the interceptor.
        val versionNameSource: VersionNameSource by Injector.inject(VersionNameSource::class.java)
        val versionCodeSource: VersionCodeSource by Injector.inject(VersionCodeSource::class.java)

        // header() replaces any existing x-app-version value. A missing version name gives a value
        // like "UNKNOWN_VERSION - 45".
        val newRequest = chain.request()
            .newBuilder()
            .header(
                "x-app-version",
                "${versionNameSource.get() ?: "UNKNOWN_VERSION"} - ${versionCodeSource.get()}"
            )
            .build()

        return chain.proceed(newRequest)
    }
}
