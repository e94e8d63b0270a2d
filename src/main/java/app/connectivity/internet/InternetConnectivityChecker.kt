package app.connectivity.internet

import app.connectivity.error.ConnectivityErrorHandler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Checks that the internet is reachable: the address answers 204 (no content) within the timeout. The system
 * property telmore.connectivity.url, where set, points the check at this machine instead (the back end's stand-in
 * answers it).
 */
class InternetConnectivityChecker {
    fun checkConnectivity(url: String, errorHandler: ConnectivityErrorHandler): Single<Boolean> = Single.fromCallable {
        val connection = URL(System.getProperty("telmore.connectivity.url") ?: url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.useCaches = false
            connection.responseCode == HttpURLConnection.HTTP_NO_CONTENT
        } catch (e: IOException) {
            errorHandler.handleError(e, "Could not reach $url")
            false
        } finally {
            connection.disconnect()
        }
    }.subscribeOn(Schedulers.io())

    private companion object {
        const val TIMEOUT_MS = 2000
    }
}
