package app.auth.login

import androidx.activity.result.ActivityResult
import app.auth.AuthService
import app.config.AppConfigSource
import app.sync3.UserCredentialsConsumer
import app.sync3.ItemSingleSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import results.ResultSource

/**
 * The app's RedirectHandler: the sign-in's redirect comes back as the result of the activity result
 * launcher that LoginUseCase.login takes. Its authorization code is exchanged at the OAuth config's
 * token address for the session's token, which AuthService keeps, and the account's ids are fetched
 * and stored (as the former version's token's are, LegacyTokenMigrator); a result without a code (the
 * login page closed) signs nothing in (false), and a failed exchange is the launcher's to show.
 */
class AppRedirectHandler(
    private val authService: AuthService,
    private val oauthConfig: ResultSource,
    private val appConfig: AppConfigSource,
    private val profileRequest: ItemSingleSource,
    private val profileStore: UserCredentialsConsumer,
) : RedirectHandler {
    override fun handle(result: ActivityResult): Single<Boolean> {
        val code = result.data?.data?.getQueryParameter("code") ?: return Single.just(false)
        return oauthConfig.build()
            .flatMapCompletable { authService.fetchToken(it.oauthTokenUrl, code, appConfig.clientId(), appConfig.clientSecret(), null) }
            .andThen(profileRequest.build())
            .map { credentials -> profileStore.accept(credentials); true }
            .subscribeOn(Schedulers.io())
    }
}
