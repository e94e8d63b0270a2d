package app.auth.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import app.login.OAuthFailureReporter
import app.sync3.EventSupplier
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import results.ResultSource

/**
 * Opens the sign-in service's authorize page each time the show-login signal comes (the signal that
 * the login prompt's and the error dialogs' buttons send), with the address that the OAuth config
 * gives at that moment.
 */
class ShowLoginOAuthUseCase(
    private val showLoginSignal: EventSupplier,
    private val oauthConfig: ResultSource,
) : LoginUseCase {
    override fun login(launcher: ActivityResultLauncher<Intent>, activity: Activity): Observable<Unit> =
        showLoginSignal.build()
            // A config that can't be had is reported and the signal kept: the next tap tries again.
            .concatMapMaybe { oauthConfig.build().doOnError { OAuthFailureReporter(it) }.onErrorComplete() }
            .observeOn(AndroidSchedulers.mainThread())
            .map { config -> launcher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(config.oauthAuthorize))) }
}
