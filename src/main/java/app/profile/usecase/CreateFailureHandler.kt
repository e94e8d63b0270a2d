/*
 * Error callback for ItemStateMapper. For any throwable it tracks a creation-failed profile error
 * through the mapper's event sink and ignores the throwable's details.
 */
package app.profile.usecase

import app.events.AppEvent
import events.ProfileErrorType
import io.reactivex.rxjava3.functions.Consumer

class CreateFailureHandler(val presenter: ItemStateMapper) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        presenter.eventBus.track(AppEvent.ProfileError(ProfileErrorType.CREATION_FAILED))
    }
}
