package app.network

import app.logging.ErrorLogger
import okhttp3.Dns
import java.net.InetAddress
import java.net.UnknownHostException

class DnsResolver : Dns {
    companion object {
        /**
         * At most three attempts, with 1500 ms sleeps before the second and third. That is 3 s of
         * waiting plus lookup time.
         */
        private const val MAX_RETRIES = 3
        private const val RETRY_DELAY = 1500L
        private const val GOOGLE_URL = "www.google.com"
    }

    // Retries failed lookups; after each failure checks whether a well-known host still resolves
    override fun lookup(hostname: String): List<InetAddress> {
        var retry = 0
        var dnsLookupResult: List<InetAddress>? = null
        var lastError: Exception? = null

        while (dnsLookupResult == null && retry < MAX_RETRIES) {
            try {
                if (retry > 0) {
                    // Blocks the calling thread. An interrupt here restores the interrupt flag and
                    // ends the lookup with an exception.
                    Thread.sleep(RETRY_DELAY)
                }
                dnsLookupResult = realDns(hostname)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                throw UnknownHostException("DNS lookup of $hostname was interrupted").apply { initCause(e) }
            } catch (e: Exception) {
                lastError = e
                ErrorLogger.logMessage("DNS call failed")
                try {
                    // A probe that resolves means general DNS works, so only this hostname's
                    // failure is reported as an exception.
                    val googleResult = realDns(GOOGLE_URL)
                    if (googleResult.isNotEmpty()) {
                        ErrorLogger.logException(DnsLookupException("Original hostname was: $hostname"))
                    }
                } catch (e: Exception) {
                    ErrorLogger.logMessage("Google also failed")
                }
                // Incremented only on failure. A successful lookup ends the loop through the null
                // check.
                retry++
            }
        }

        // After three failures this throws the last lookup error.
        return dnsLookupResult ?: throw (lastError as? UnknownHostException ?: UnknownHostException(hostname).apply { initCause(lastError) })
    }

    private fun realDns(hostname: String): List<InetAddress> {
        // A NullPointerException from the lookup is wrapped in UnknownHostException
        // for consistent behavior
        @Suppress("TooGenericExceptionCaught")
        return try {
            InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname")
                .apply {
                    // Keeps the original NullPointerException as the cause.
                    initCause(e)
                }
        }
    }
}
