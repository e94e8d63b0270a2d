/*
 * Maps a paginated artist tracks response from ArtistTracksPaginationQuery to a
 * ContentCollectionPage of track previews, each tied to the given artist link and its
 * rootParentType.
 */
package app.artist2

import j9.MiscUtils.Companion.createContentNotFoundError
import app.errorstate.ErrorCode
import app.graphql.checkErrors
import app.graphql3.ArtistTracksPaginationQuery
import content.collection.mapping.ContentPreviewMapper.mapTrackPreviews
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage as ArtistCollectionPage
import music.content_api.contentItem.ContentLink
import app.graphql2.QueryResponse

class ArtistBioMapper(
    private val artistLink: ContentLink.Artist
) : io.reactivex.rxjava3.functions.Function<QueryResponse<*>, ArtistCollectionPage> {

    override fun apply(response: QueryResponse<*>): ArtistCollectionPage {
        response.checkErrors()
        val playSection =
            (response.c as ArtistTracksPaginationQuery.ArtistTracksPaginationData?)?.catalog?.artist
        playSection?.tracks?.trackPreviewConnectionFragment?.let {
            // The last argument to mapTrackPreviews is null here, as it is for the popular tracks
            // in ArtistOverviewMapper.
            return mapTrackPreviews(it, artistLink.rootParentType, artistLink, null)
        }
        // Any null along the data value, catalog, artist, tracks or fragment ends here.
        throw createContentNotFoundError()
    }
}
