/*
 * Fetches an artist's overview page. The query carries the artist id and the configured image
 * size, ArtistOverviewMapper converts the response, and SingleResumeNext routes any failure
 * through ErrorResponseMapper.
 */
package app.artist2

import app.config.AppConfigSource
import app.content.artist.ZenvaLixLoader
import app.graphql3.ArtistPageQuery
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import music.content_api.contentItem.ContentLink
import artist2.ArtistPage

class ArtistOverviewSource(
    private val api: app.network.HttpClient,
    private val prefs: AppConfigSource
): ZenvaLixLoader {

    override fun fetchOverview(artist: ContentLink.Artist): SingleResumeNext<ArtistPage> {
        val query = ArtistPageQuery(
            id = artist.id,
            imageSize = app.graphql2.b0_2.b_2(prefs.imageSize())
        )

        val mapped = SingleMap(app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(api, query)), ArtistOverviewMapper(artist))
        // Errors from the request and from the mapper both pass to ErrorResponseMapper, which
        // replaces each one with a QueryErrorThrowable.
        return SingleResumeNext(mapped, ErrorResponseMapper)
    }
}
