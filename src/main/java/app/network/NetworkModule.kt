package app.network

import android.content.Context
import app.networkextra.ExtraInterceptor
import com.e247.telmore.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val networkModule = module {
    // Injection sites must request these exact qualifier names.
    single(named("OK_HTTP_NOT_AUTHORISED"), definition = HttpClientDefinition)
    single(named("OK_HTTP_PING_NOT_AUTHORISED"), definition = LiteHttpClientDefinition)
    factory(definition = InterceptorFactory)
    factory { ExtraInterceptor() }
    // The GraphQL clients, at the address of the setting graphql_server_url: the usual one over
    // the authorised OkHttp client (with the user's token), the other without.
    single { HttpClient(get(), serverUrl(androidContext())) }
    single(named("GRAPH_QL_NOT_AUTHORISED")) { HttpClient(get(named("OK_HTTP_NOT_AUTHORISED")), serverUrl(androidContext())) }
}

private fun serverUrl(context: Context): String =
    System.getProperty("telmore.server.url") ?: context.getString(R.string.graphql_server_url)
