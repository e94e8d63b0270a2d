/*
 * Sets Accept-Language on each request from the user's selected language setting, falling back to
 * the device's default locale when no language is selected.
 */
package app.network.interceptors

import app.settings.usecase.SettingValueSource
import java.util.Locale
import music.settings_api.data.SettingsConstant
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Attaches the Accept-Language header to all requests.
 * @param language - A selected language settings source.
 */
class LanguageInterceptor(private val language: SettingValueSource<SettingsConstant.SelectedLanguage.Language>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // A null setting value means no explicit choice was made. The default locale's language
        // tag is then used, for example "en-US".
        val languageCode = language.get(SettingsConstant.SelectedLanguage).value
            ?: Locale.getDefault().toLanguageTag()

        // header() replaces any Accept-Language value already on the request.
        val newRequest = chain.request()
            .newBuilder()
            .header("Accept-Language", languageCode)
            .build()

        return chain.proceed(newRequest)
    }
}
