package app.auth

import app.network.rx.HttpClientSource
import app.sync3.ItemConsumer2
import app.sync3.QueryConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.UnsupportedEncodingException

/**
 * Implementation of [AuthService] that calls the Auth API and stores the result in the given stores.
 */
class AuthRepository(
    val tokenStore: ItemConsumer2,
    val authApi: HttpClientSource,
    val sessionStore: QueryConsumer
) : AuthService {

    /**
     * Fetches a new token using the given code and client credentials, and stores the result.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun fetchToken(
        oauthTokenUrl: String,
        code: String,
        clientId: String,
        clientSecret: String,
        deviceCode: String?
    ): CompletableFromSingle<*> {
        // Unlike refreshToken, no scheduler is applied here, so saving runs on whichever thread
        // delivers the response.
        val response = authApi.fetchToken(oauthTokenUrl, code, clientId, clientSecret, deviceCode)
        // Completes only after AuthSaveMapper has written both stores; an API error skips saving
        // and is passed on unchanged.
        return CompletableFromSingle(SingleMap(response, AuthSaveMapper(this)))
    }

    /**
     * Refreshes the token using the existing [refreshToken].
     */
    @Throws(UnsupportedEncodingException::class)
    override fun refreshToken(
        oauthTokenUrl: String,
        refreshToken: String,
        clientId: String,
        clientSecret: String,
        deviceId: String?
    ): CompletableFromSingle<*> {
        // The client takes refreshToken before oauthTokenUrl, which is not the order of this
        // method's own parameters.
        val response = authApi.refreshToken(refreshToken, oauthTokenUrl, clientId, clientSecret, deviceId)
        // The result is saved on the main thread; downstream continues on the io scheduler.
        val observed = SingleObserveOn(response, AndroidSchedulers.mainThread())
        val saved = SingleMap(observed, RefreshSaveMapper(this))
        return CompletableFromSingle(SingleObserveOn(saved, Schedulers.io()))
    }
}
