package app.network

import app.config.AppConfigSource
import app.network.interceptors.AppVersionInterceptor
import app.network.interceptors.ClientIdInterceptor
import app.network.interceptors.CorrelationIdInterceptor
import app.network.interceptors.PlatformInterceptor
import app.network.interceptors.UserAgentInterceptor
import app.source.Injector
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition

// Used for pings, so only the basic interceptors are added
internal val LiteHttpClientDefinition: Definition<OkHttpClient> = {
    val appConfigSource: AppConfigSource = Injector.get(AppConfigSource::class.java, null, null)
    val clientIdInterceptor: ClientIdInterceptor = Injector.get(ClientIdInterceptor::class.java, null, null)
    OkHttpClient.Builder()
        .addInterceptor(clientIdInterceptor)
        .addInterceptor(PlatformInterceptor(appConfigSource))
        .addInterceptor(AppVersionInterceptor())
        .addInterceptor(CorrelationIdInterceptor())
        .addInterceptor(UserAgentInterceptor())
        .build()
}
