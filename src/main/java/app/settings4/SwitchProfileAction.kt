/*
 * Confirm action for the delete-downloads dialog: runs refreshTokenSource.map(data) and keeps the
 * subscription in the view model's compositeDisposable.
 */
package app.settings4

import app.profiles.model.SwitchProfileData
import app.rx.subscribeCompletable
import app.disposable.addTo

class SwitchProfileAction(
    val viewModel: SettingsViewModel,
    val data: SwitchProfileData
) : () -> Unit {

    override fun invoke() {
        viewModel.apply {
            refreshTokenSource.map(data).subscribeCompletable().addTo(compositeDisposable)
        }
    }
}
