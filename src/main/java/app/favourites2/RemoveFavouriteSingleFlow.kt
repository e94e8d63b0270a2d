/*
 * Wraps the remove handler with feedback. On success the sync listener runs and a removed or
 * not-removed dialog is posted; on error a not-removed dialog is posted. Both consumers use the
 * public dispatcher field.
 */
package app.favourites2

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import app.random.AudioFocusProvider

internal class RemoveFavouriteSingleFlow @Inject constructor(
    private val checker: RemoveFavouriteHandler,
    val dispatcher: AudioFocusProvider,
    val listener: FavouriteSyncListener,
) : RemoveFavouriteChecker {
    override fun map(value: RemoveContentItemFromFavouriteRequest): Single<Boolean> {
        return checker.map(value).doOnSuccess(RemoveFavouriteSuccessConsumer(this))
            .doOnError(RemoveFavouriteErrorConsumer(this))
    }
}
