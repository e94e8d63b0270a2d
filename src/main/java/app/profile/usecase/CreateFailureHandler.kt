package app.profile.usecase

import app.events.AppEvent
import events.ProfileErrorType
import app.core.function.Consumer

class CreateFailureHandler(val presenter: ItemStateMapper) : Consumer<Throwable> {
    /**
     * Any throwable is tracked as CREATE_FAILED without inspecting the error itself.
     */
    override fun accept(it: Throwable) {
        presenter.eventBus.track(AppEvent.ProfileError(ProfileErrorType.CREATION_FAILED))
    }
}
