/*
 * Stores one page of favourite artists and recurses through the remaining pages, yielding the last
 * page's delta token. Each step requests the next cursor and handles the response with a new
 * instance keyed by that cursor.
 */
package app.sync

import artistmodel.FavoriteArtistPage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class FavoriteArtistPageFunction(
    val artistKey: String?,
    val owner: ArtistSyncUseCase
) : Function<Any, Single<String>> {

    override fun apply(it: Any): Single<String> {
        val page = it as FavoriteArtistPage
        // A null key marks the first page, so the store is cleared just once, before any artists
        // are added.
        return (if (artistKey == null) {
            owner.deltaStore.clear()
        } else {
            Completable.complete()
        })
            .andThen(owner.deltaStore.addArtists(page.items))
            .andThen(
                if (!page.hasNext) {
                    Single.just(page.deltaToken)
                } else {
                    owner.artistApi
                        .getFavoriteArtists(page.nextCursor)
                        .flatMap(FavoriteArtistPageFunction(page.nextCursor, owner))
                }
            )
    }

}
