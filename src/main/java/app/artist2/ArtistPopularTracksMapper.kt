/*
 * Turns the artist similar-artists page query response into an ArtistSimilarArtistsPage. The
 * private fromFragment extension converts the artist's own preview fragment into a
 * ContentPreview.Artist. That preview's content link is both the page's artist and the parent of
 * the similar artist previews mapped by mapArtistPreviews. A missing artist preview is reported as
 * content not found, while a missing similar artists connection raises an IllegalStateException.
 */
package app.artist2

import app.errorstate.QueryErrorThrowable
import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.ArtistSimilarArtistsPageQuery
import app.graphql4.ArtistPreviewFragment
import artist2.ArtistSimilarArtistsPage
import content.collection.mapping.ContentPreviewMapper.mapArtistPreviews
import j9.MiscUtils
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

/**
 * Converts [QueryResponse] to the similar artists of an artist, from the artist page.
 */
internal class ArtistPopularTracksMapper(
    private val rootParentType: RootParentType
) : Function<QueryResponse<ArtistSimilarArtistsPageQuery.Data>, ArtistSimilarArtistsPage> {

    @Throws(QueryErrorThrowable::class)
    override fun apply(response: QueryResponse<ArtistSimilarArtistsPageQuery.Data>): ArtistSimilarArtistsPage {
        response.checkErrors()
        val artist = response.data?.catalog?.artist
        val content = artist?.artistSimilarArtistsPageFragment
        val artistPreview = content?.artistPreviewFragment ?: throw MiscUtils.createContentNotFoundError()
        // Only this preview's content link is used below; its cover and sharing URL go unused.
        val artistPreviewData = artistPreview.fromFragment(rootParentType)
        val similarArtists =
            response.data?.catalog?.artist?.artistSimilarArtistsPageFragment?.similarArtists?.artistPreviewConnectionFragment
                ?: error("popularTracks data missing")

        val collectionPage = mapArtistPreviews(
            similarArtists,
            rootParentType,
            artistPreviewData.contentLink
        )
        return ArtistSimilarArtistsPage(
            artistPreviewData.contentLink,
            collectionPage,
            cacheTime = response.cacheTimeMillis()
        )
    }
}

/**
 * Copies cover and share across and builds the link from the nested artist link fragment, with the
 * mapper's root parent type attached.
 */
private fun ArtistPreviewFragment.fromFragment(rootParentType: RootParentType): ContentPreview.Artist {
    return ContentPreview.Artist(
        coverUrl = cover,
        contentLink = ContentLink.Artist(
            artistLinkFragment.title,
            artistLinkFragment.id,
            rootParentType,
            null
        ),
        sharingUrl = share
    )
}
