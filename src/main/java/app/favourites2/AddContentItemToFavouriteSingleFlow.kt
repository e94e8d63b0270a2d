/*
 * Wraps the add handler's result with dialog feedback. On success the result is posted as an added
 * or not-added dialog, and on error AddFavouriteErrorConsumer classifies the error; both post
 * through the public dispatcher field.
 */
package app.favourites2

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import app.random.AudioFocusProvider

internal class AddContentItemToFavouriteSingleFlow @Inject constructor(
    private val checker: AddFavouriteRequestHandler,
    val dispatcher: AudioFocusProvider,
) : AddContentItemToFavouriteFlow {
    override fun map(value: AddContentItemToFavouriteRequest): Single<Boolean> {
        // The side effects do not change the result, and errors still propagate after being
        // handled.
        return checker.map(value)
            .doOnSuccess(AddFavouriteSuccessConsumer(this))
            .doOnError(AddFavouriteErrorConsumer(value, this))
    }
}
