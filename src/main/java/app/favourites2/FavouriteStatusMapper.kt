/*
 * Runs the use case's sync listener after the add flow emits, then re-emits the add result
 * unchanged.
 */
package app.favourites2

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import extensions.toCompletable

internal class FavouriteStatusMapper(
    private val useCase: FavouriteAvailabilityUseCase,
) : Function<Boolean, Single<Boolean>> {
    override fun apply(isFavourite: Boolean): Single<Boolean> {
        return useCase.listener.toCompletable().toSingleDefault(isFavourite)
    }
}
