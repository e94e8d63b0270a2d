/*
 * Turns a favorite-tracks page response into a MyTrackPage. It fails on any entry in d, then casts
 * c to the page query data. Each connection item is mapped to a FavouriteTrackPreview under the
 * MY_MUSIC root parent, and the page-info cursor and the delta token are copied across.
 */
package app.favorites

import app.favourites.FavouriteTrackPreview
import app.favourites.MyTrackPage
import app.graphql3.FavoriteTracksQuery
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.RootParentType
import trackpreview.toTrackPreview
import app.graphql2.QueryResponse

object MyTracksMapper : Function<QueryResponse<*>, MyTrackPage> {

    override fun apply(input: QueryResponse<*>): MyTrackPage {
        // Only the first entry in d is reported, as its toString.
        input.d?.firstOrNull()?.let {
            throw IllegalStateException(it.toString())
        }
        // A null c or a missing tracks connection throws "java.lang.Throwable: My tracks not
        // found", and a c of another type throws ClassCastException.
        val data = input.c as FavoriteTracksQuery.Data?
        val connection = data?.me?.favorites?.tracks
            ?: throw IllegalStateException(Throwable("My tracks not found").toString())
        // The delta token comes from the same response, so a page is never returned without one:
        // the error() call below throws when it is absent.
        val deltaSync = data.me?.deltaSync?.favoriteTracks
        val connectionFragment = connection.favoriteTrackPreviewConnectionFragment
        val pageInfo = connectionFragment.pageInfo.pageInfoFragment
        return MyTrackPage(
            items = connectionFragment.items
                ?.map {
                    FavouriteTrackPreview(
                        createdDate = it.favoriteTrackPreviewFragment.favoritedAt,
                        track = it.favoriteTrackPreviewFragment.trackPreviewFragment.toTrackPreview(
                            RootParentType.MY_MUSIC,
                            null,
                            null,
                        ),
                    )
                }
                .orEmpty(),
            hasNextPage = pageInfo.hasNextPage,
            nextPageCursor = pageInfo.endCursor,
            deltaToken = deltaSync?.deltaToken ?: error("delta token missing"),
        )
    }
}
