/*
 * Turns an emitted string into a playlist refresh. The first collection the lookup emits for it is
 * passed to PlaylistFavouriteRefreshMapper. An empty lookup fails with NoSuchElementException.
 */
package app.refresh

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class SubscriptionRefreshMapper(
    private val owner: DownloadRefreshInitializer,
) : Function<String, Completable> {
    override fun apply(login: String): Completable {
        val observeUserCollections = owner.contentApi.map(login)
        val firstOrError = observeUserCollections.firstOrError()
        val flatMapCompletable = firstOrError.flatMapCompletable(
            PlaylistFavouriteRefreshMapper(owner)
        )
        return flatMapCompletable
    }
}
