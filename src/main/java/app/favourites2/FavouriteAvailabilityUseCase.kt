/*
 * Gates the add flow on a flag. When the flag is off, it waits for the trigger to complete and
 * emits false without adding. When the flag is on, it runs the add flow, then runs the public
 * listener through FavouriteStatusMapper before emitting the add result.
 */
package app.favourites2

import app.sync3.PresenceFlagGetter
import app.sync3.Trigger
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import extensions.toCompletable

internal class FavouriteAvailabilityUseCase @Inject constructor(
    private val enabledCheck: PresenceFlagGetter,
    private val addFlow: AddContentItemToFavouriteFlow,
    private val source: Trigger,
    val listener: FavouriteSyncListener,
) : FavouriteToggleFlow {
    override fun map(value: AddContentItemToFavouriteRequest): Single<Boolean> {
        // The flag is read once, when map builds the Single, not again when the Single is
        // subscribed.
        return if (enabledCheck.get().not()) {
            source
                .toCompletable()
                .toSingle { false }
        } else {
            addFlow.map(value).flatMap(FavouriteStatusMapper(this))
        }
    }
}
