package androidauto

import app.core.function.CompletableFactory
import io.reactivex.rxjava3.core.Completable

/**
 * The logged-out item's action: the car cannot log in, so picking the item plays nothing.
 */
class LoggedOutAction : CompletableFactory {
    override fun build(): Completable = Completable.complete()
}
