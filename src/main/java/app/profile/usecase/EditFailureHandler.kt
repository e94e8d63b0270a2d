/*
 * Error callback for CompletableEditor. For any throwable it tracks an edit-failed profile error
 * through the editor's event sink and ignores the throwable's details.
 */
package app.profile.usecase

import app.events.AppEvent
import events.ProfileErrorType
import io.reactivex.rxjava3.functions.Consumer

class EditFailureHandler(val presenter: CompletableEditor) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        presenter.eventBus.track(AppEvent.ProfileError(ProfileErrorType.EDIT_FAILED))
    }
}
