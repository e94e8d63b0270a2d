/*
 * Requests the similar artists page of an artist by id with the configured image size. It maps the
 * response with ArtistPopularTracksMapper, which yields the artist link and the first page of
 * similar artists. The query takes its arguments by position: image size first, artist id second.
 */
package app.artist2

import app.network.HttpClient
import app.network.ContentSourceCallable
import app.network.operation.OperationFactory.createOperation
import app.config.AppConfigSource
import app.content.artist.ArtistRootTypeSource
import artist2.ArtistSimilarArtistsPage
import app.graphql2.Optional2
import app.graphql3.ArtistSimilarArtistsPageQuery
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentItem.RootParentType

/**
 * Implementation of [ArtistRootTypeSource] that goes to GraphQL.
 */
class ArtistPopularTracksRepository(
    private val api: HttpClient,
    private val settings: AppConfigSource
) : ArtistRootTypeSource {

    override fun getPopularTracks(
        artistId: String,
        rootParentType: RootParentType
    ): SingleMap<*, ArtistSimilarArtistsPage> {
        val operation = ArtistSimilarArtistsPageQuery(
            Optional2.Present(settings.imageSize()), artistId
        )
        return SingleMap(
            createOperation(ContentSourceCallable(api, operation)),
            ArtistPopularTracksMapper(rootParentType)
        )
    }
}
