/*
 * Wires an activity-result login flow into an activity's lifecycle. Construction registers a
 * StartActivityForResult launcher whose results go to a CallbackDispatcher. It then hands that
 * launcher and the activity to resultLauncherFactory.login and subscribes to the returned stream
 * on the main thread, ignoring values through UnitResultConsumer and reporting errors through
 * OAuthFailureReporter. The other constructor properties are public so helpers such as
 * LoginErrorDialogHandler and LoadingStateResetObserver can reach the dialogs, refresher and
 * loading state through this presenter.
 */
package app.login

import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.auth.login.LoginUseCase
import app.auth.login.RedirectHandler
import app.dispatch2.CallbackDispatcher
import navigation.DialogNavigator
import app.rx.subscribeObservableOnMainThreadWithError
import app.sync3.BooleanConsumer
import app.sync3.Refresher
import app.disposable.addTo as addToDisposable
import dialog.event.DialogEventFactoryContract
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import io.reactivex.rxjava3.disposables.CompositeDisposable

class LoginActivityPresenter(
    activity: BaseActivity,
    val dialogBuilder: DialogEventFactoryContract,
    val dialogDisplay: DialogNavigator,
    val sendShowLoginUseCase: Refresher,
    val loginRouter: RedirectHandler,
    val resultLauncherFactory: LoginUseCase,
    val loadingState: BooleanConsumer,
) : ActivityPlugin {

    private val disposables = CompositeDisposable()

    init {
        // Registration happens in init because registerForActivityResult must be called before the
        // activity reaches STARTED, so this presenter has to be built early in the activity's
        // life.
        val oauthlaunchResultContract = StartActivityForResult()
        // CallbackDispatcher is a raw ActivityResultCallback; the contract's results are ActivityResults.
        @Suppress("UNCHECKED_CAST")
        val oauthCallbackDispatcher = CallbackDispatcher(14, this) as ActivityResultCallback<ActivityResult>

        // The activity result launcher is registered here and handed to the login flow
        val loginUseCaseDisposable = resultLauncherFactory.login(
            activity.registerForActivityResult(
                oauthlaunchResultContract,
                oauthCallbackDispatcher,
            ),
            activity,
        )
        .subscribeObservableOnMainThreadWithError(UnitResultConsumer, OAuthFailureReporter)

        // Keeping the subscription lets onDestroy cancel the login stream when the activity goes
        // away.
        loginUseCaseDisposable.addToDisposable(disposables)
    }

    override fun onDestroy() {
        disposables.clear()
    }
}
