package app.network

import com.e247.telmore.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val networkModule = module {
    // Injection sites must request these exact qualifier names.
    single(named("OK_HTTP_NOT_AUTHORISED"), definition = HttpClientDefinition)
    single(named("OK_HTTP_PING_NOT_AUTHORISED"), definition = LiteHttpClientDefinition)
    factory(definition = InterceptorFactory)
    // The GraphQL client, at the address that the setting graphql_server_url gives.
    single {
        val serverUrl = System.getProperty("telmore.server.url") ?: androidContext().getString(R.string.graphql_server_url)
        HttpClient(get(named("OK_HTTP_NOT_AUTHORISED")), serverUrl)
    }
    single(named("GRAPH_QL_NOT_AUTHORISED")) { get<HttpClient>() }
}
