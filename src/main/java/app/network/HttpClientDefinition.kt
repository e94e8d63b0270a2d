/*
 * Koin definition that builds the client from NetworkClientFactory with a new retrying DnsResolver
 * each time it runs.
 */
package app.network

import okhttp3.OkHttpClient
import org.koin.core.definition.Definition

internal val HttpClientDefinition: Definition<OkHttpClient> = {
    val dnsResolver = DnsResolver()

    NetworkClientFactory.createHttpClient(dnsResolver).build()
}
