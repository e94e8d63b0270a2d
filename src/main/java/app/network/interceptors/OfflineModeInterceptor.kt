package app.network.interceptors

import app.settings.usecase.SettingValueSource
import app.source.Injector
import music.settings_api.data.SettingsConstant
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class OfflineModeInterceptor : Interceptor {

    private val settings: SettingValueSource<SettingsConstant.OfflineMode.Mode> by Injector.inject(SettingValueSource::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        // Only Mode.ON blocks requests. Any other value lets them through.
        val isOffline = settings.get(SettingsConstant.OfflineMode) == SettingsConstant.OfflineMode.Mode.ON

        val request = chain.request()
        return if (isOffline) {
            // In offline mode no network call is made. Callers get a synthetic 503 with an empty
            // JSON-typed body, so the call reads as unsuccessful and nothing was fetched.
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_2)
                .code(503)
                .message("CUSTOM_FAILURE_RESPONSE: offline mode enabled")
                .body("".toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .build()
        } else {
            chain.proceed(request)
        }
    }
}
