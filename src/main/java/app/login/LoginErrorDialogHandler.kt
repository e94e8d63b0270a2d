/*
 * Turns a login failure into an error dialog shown through the presenter's dialog builder and
 * navigator. A NoMusicRightsException gets a dialog offering another login; any other throwable
 * gets a generic try-again dialog.
 */
package app.login

import app.auth.tokens.NoMusicRightsException
import com.e247.telmore.R

class LoginErrorDialogHandler(
    private val presenter: LoginActivityPresenter,
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        // This runs before the type check, so loading is reset for every kind of error.
        presenter.loadingState.accept(true)

        val isNoMusicRights = t is NoMusicRightsException

        // Both positive buttons call sendShowLoginUseCase.run; only the texts and dismiss
        // action differ.
        when {
            isNoMusicRights -> {
                val dialogEvent = presenter.dialogBuilder.createDialogEvent(
                    titleResource = R.string.LoginNoMusicRights,
                    subtitleResource = R.string.LoginNoMusicRightsSubTitle,
                    positiveButtonStringResource = R.string.LoginWithAnotherLogin,
                    positiveAction = { presenter.sendShowLoginUseCase.run() },
                    negativeAction = NoMusicRightsDismissAction,
                )
                // The builder only creates the event; nothing appears until the navigator accepts
                // it.
                presenter.dialogDisplay.accept(dialogEvent)
            }

            else -> {
                // For example, a network failure lands here with the TryAgain button and
                // ErrorDismissAction as the negative action.
                val dialogEvent = presenter.dialogBuilder.createDialogEvent(
                    titleResource = R.string.Error_Login,
                    subtitleResource = R.string.ConcurrencyTextSomethingWentWrong,
                    positiveButtonStringResource = R.string.TryAgain,
                    positiveAction = { presenter.sendShowLoginUseCase.run() },
                    negativeAction = ErrorDismissAction,
                )
                presenter.dialogDisplay.accept(dialogEvent)
            }
        }
    }
}
