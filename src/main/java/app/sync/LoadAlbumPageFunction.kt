/*
 * Stores one page of favourite albums and recursively fetches following pages until a page has no
 * next page, then emits that last page's delta token. Local albums are cleared only when
 * deltaToken is null, as on the first call. Later calls receive the cursor of the page they store
 * and so skip the clear.
 */
package app.sync

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.favourites.MyAlbumsPage

class LoadAlbumPageFunction(val deltaToken: String?, val owner: AlbumSyncImpl):
  Function<MyAlbumsPage, Single<String>> {

  override fun apply(t: MyAlbumsPage): Single<String> {
    val firstPage = deltaToken == null
    val clear = if (firstPage) owner.albumLocal.clear() else Completable.complete()
    val store = owner.albumLocal.addAlbums(t.items)
    val next = if (!t.hasNextPage) {
      Single.just(t.deltaToken)
    } else {
      owner.albumRemote.fetchFavouriteAlbums(t.nextPageCursor)
        .flatMap(LoadAlbumPageFunction(t.nextPageCursor, owner))
    }

    return clear.andThen(store.andThen(next))
  }

}
