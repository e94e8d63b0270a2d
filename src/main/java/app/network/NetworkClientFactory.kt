/*
 * Assembles the OkHttp builder behind HttpClientDefinition. It takes the interceptors'
 * dependencies from Injector, adds nine interceptors in a fixed order, installs the given
 * DnsResolver and sets one-minute timeouts. It returns the builder rather than a client, so the
 * caller must call build().
 */
package app.network

import app.config.AppConfigSource
import app.network.interceptors.AppVersionInterceptor
import app.network.interceptors.AuthorizationInterceptor
import app.network.interceptors.ClientIdInterceptor
import app.network.interceptors.CorrelationIdInterceptor
import app.network.interceptors.LanguageInterceptor
import app.network.interceptors.OfflineModeInterceptor
import app.network.interceptors.PlatformInterceptor
import app.network.interceptors.UserAgentInterceptor
import app.networkextra.ExtraInterceptor
import app.settings.usecase.SettingValueSource
import app.source.Injector
import music.settings_api.data.SettingsConstant
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object NetworkClientFactory {
    fun createHttpClient(
        dnsResolver: DnsResolver,
    ) =
        OkHttpClient.Builder().apply {
            // These are resolved from Injector on every call, before any interceptor is added.
            val extraInterceptor: ExtraInterceptor = Injector.get(ExtraInterceptor::class.java, null, null)
            // Supplies the selected language to LanguageInterceptor.
            val settingValueSource: SettingValueSource<SettingsConstant.SelectedLanguage.Language> = Injector.get(SettingValueSource::class.java, null, null)
            val clientIdInterceptor: ClientIdInterceptor = Injector.get(ClientIdInterceptor::class.java, null, null)
            val appConfigSource: AppConfigSource = Injector.get(AppConfigSource::class.java, null, null)

            // OkHttp calls application interceptors in the order they are added, so this one sees
            // each request first and its response last.
            addInterceptor(OfflineModeInterceptor())
            addInterceptor(PlatformInterceptor(appConfigSource))
            addInterceptor(AppVersionInterceptor())
            addInterceptor(CorrelationIdInterceptor())
            addInterceptor(LanguageInterceptor(settingValueSource))
            addInterceptor(UserAgentInterceptor())
            addInterceptor(clientIdInterceptor)
            addInterceptor(extraInterceptor)
            // Added last, it sees the request after every interceptor above has handled it, and
            // the response before they do.
            addInterceptor(AuthorizationInterceptor(appConfigSource))

            // A failing host name can hold a call here for at least three seconds: DnsResolver
            // pauses 1500 ms before each of its two retries.
            dns(dnsResolver)

            // Connect, write and read each give up after one minute.
            connectTimeout(1, TimeUnit.MINUTES)
            writeTimeout(1, TimeUnit.MINUTES)
            readTimeout(1, TimeUnit.MINUTES)
        }
}
