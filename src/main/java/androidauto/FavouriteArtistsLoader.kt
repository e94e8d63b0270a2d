/*
 * Builds the favourite-artists stream and passes it through l0_2. It maps the stream with a
 * FavouriteArtistsMapper holding this loader and the id, and returns h0_2's Single of rows.
 */
package androidauto

import android.auto.AndroidAutoItemProvider
import browser.BrowserItem
import favourites.FavouriteArtistsProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.h0_2
import io.reactivex.rxjava3.internal.operators.observable.l0_2

class FavouriteArtistsLoader(
    val source: FavouriteArtistsProvider,
    val mapper: AndroidAutoItemProvider
) : TracksSource {

    override fun map(id: String): Single<List<BrowserItem>> {
        val observable = source.build()
        return h0_2(l0_2(observable).map(FavouriteArtistsMapper(this, id)))
    }
}
