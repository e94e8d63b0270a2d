package app.network

import org.koin.core.qualifier.named
import org.koin.dsl.module

val networkModule = module {
    // Injection sites must request these exact qualifier names.
    single(named("OK_HTTP_NOT_AUTHORISED"), definition = HttpClientDefinition)
    single(named("OK_HTTP_PING_NOT_AUTHORISED"), definition = LiteHttpClientDefinition)
    factory(definition = InterceptorFactory)
}
