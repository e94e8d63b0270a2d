package app.login

import app.auth.tokens.NoMusicRightsException
import com.e247.telmore.R

class LoginErrorDialogHandler(
    private val presenter: LoginActivityPresenter,
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        // Runs first for every failure type, before either dialog is built.
        presenter.loadingState.accept(true)

        // Subtypes of NoMusicRightsException match too; any other Throwable gets the generic error
        // dialog.
        val isNoMusicRights = t is NoMusicRightsException

        // Both positive buttons call sendShowLoginUseCase.execute; only the texts and dismiss
        // action differ.
        when {
            isNoMusicRights -> {
                val dialogEvent = presenter.dialogBuilder.createDialogEvent(
                    titleRes = R.string.LoginNoMusicRights,
                    messageRes = R.string.LoginNoMusicRightsSubTitle,
                    positiveButtonTextRes = R.string.LoginWithAnotherLogin,
                    positiveButtonAction = { presenter.sendShowLoginUseCase.execute() },
                    dismissAction = NoMusicRightsDismissAction,
                )
                presenter.dialogDisplay.accept(dialogEvent)
            }

            else -> {
                val dialogEvent = presenter.dialogBuilder.createDialogEvent(
                    titleRes = R.string.Error_Login,
                    messageRes = R.string.ConcurrencyTextSomethingWentWrong,
                    positiveButtonTextRes = R.string.TryAgain,
                    positiveButtonAction = { presenter.sendShowLoginUseCase.execute() },
                    dismissAction = ErrorDismissAction,
                )
                presenter.dialogDisplay.accept(dialogEvent)
            }
        }
    }
}
