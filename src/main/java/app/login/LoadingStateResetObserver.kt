/*
 * Callback on a Boolean that pushes true to the presenter's loadingState whenever it receives
 * false.
 */
package app.login

class LoadingStateResetObserver(
    private val presenter: LoginActivityPresenter
) : (Boolean) -> Unit {
    override fun invoke(t: Boolean) {
        if (!t) {
            presenter.loadingState.accept(true)
        }
    }
}
