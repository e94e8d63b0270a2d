/*
 * Returns the response's cache_time header as milliseconds in a Double, or the current clock time
 * when that header is absent.
 */
package app.graphql

import app.graphql2.QueryResponse
import app.network.ResponseExtension

fun QueryResponse<*>.cacheTimeMillis(): Double {
    val extension: ResponseExtension? = executionContext[ResponseExtension]
    val cacheTimeHeader = extension?.headers?.find { it.name.lowercase() == "cache_time" }

    // A missing header and a value of 0 both fall back to now; the name match ignores case, so
    // "Cache_Time" also counts.
    return (cacheTimeHeader?.value?.toLong() ?: 0L).takeIf { it != 0L }?.toDouble()
        ?: System.currentTimeMillis().toDouble()
}
