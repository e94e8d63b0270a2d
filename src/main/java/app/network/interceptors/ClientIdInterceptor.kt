package app.network.interceptors

import app.settings.usecase.SettingValueSource
import music.settings_api.data.SettingsConstant
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Attaches client id header (x-client-id) to all requests.
 */
class ClientIdInterceptor(
    private val clientId: SettingValueSource<String>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // on a connection whose socket is already closed the request is passed on unchanged
        val connectionClosed = chain.connection()?.socket()
            ?.isClosed == true

        if (connectionClosed) {
            return chain.proceed(originalRequest)
        }

        // The value stored under SupportKey replaces any x-client-id already present.
        val newRequest = originalRequest
            .newBuilder()
            .header("x-client-id", clientId.get(SettingsConstant.SupportKey))
            .build()

        return chain.proceed(newRequest)
    }
}
