/*
 * Stores one page of favourite tracks and recursively loads following pages until a page has no
 * next page, then emits that page's delta token. Local tracks are cleared only when deltaToken is
 * null, as on the first call. Later calls receive the cursor of the page they store and skip the
 * clear.
 */
package app.sync

import app.favourites.MyTrackPage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class LoadTrackPageFunction(val deltaToken: String?, val owner: TrackSyncImpl):
  Function<MyTrackPage, Single<String>> {

  override fun apply(t: MyTrackPage): Single<String> {
    val firstPage = deltaToken == null
    val clear = if (firstPage) owner.trackLocal.clear() else Completable.complete()
    val store = owner.trackLocal.insert(t.items)
    val next = if (!t.hasNextPage) {
      Single.just(t.deltaToken)
    } else {
      owner.trackRemote.loadPage(t.nextPageCursor, 50)
        .flatMap(LoadTrackPageFunction(t.nextPageCursor, owner))
    }

    return clear.andThen(store.andThen(next))
  }

}
