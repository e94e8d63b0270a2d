/*
 * Builds the favourite-albums stream and passes it through l0_2. It maps the stream with a
 * FavouriteAlbumsMapper holding this loader and the id, and returns h0_2's Single of rows.
 */
package androidauto

import android.auto.AndroidAutoItemProvider
import browser.BrowserItem
import app.library.favourites.FavouriteAlbumsProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.h0_2
import io.reactivex.rxjava3.internal.operators.observable.l0_2

class FavouriteAlbumsLoader(
    val source: FavouriteAlbumsProvider,
    val mapper: AndroidAutoItemProvider
) : PlaylistsSource {

    override fun map(id: String): Single<List<BrowserItem>> {
        val observable = source.build()
        return h0_2(l0_2(observable).map(FavouriteAlbumsMapper(this, id)))
    }
}
