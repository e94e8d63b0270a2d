/*
 * Converts a full artist page response into an ArtistPage: a header preview, lists of similar
 * artists, popular tracks, albums, singles and appears-on albums, and the cache expiration time.
 * ArtistOverviewSource runs it inside a SingleMap wrapped in SingleResumeNext. The not-found error
 * thrown here, like any other failure, therefore reaches subscribers only after
 * ErrorResponseMapper converts it.
 */
package app.artist2

import j9.MiscUtils.Companion.createContentNotFoundError
import app.errorstate.ErrorCode
import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import app.graphql3.ArtistPageQuery
import artist2.ArtistPage
import content.collection.mapping.ContentPreviewMapper.mapAlbumPreviews
import content.collection.mapping.ContentPreviewMapper.mapArtistPreviews
import content.collection.mapping.ContentPreviewMapper.mapTrackPreviews
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import app.graphql2.QueryResponse

class ArtistOverviewMapper(
    private val artistLink: ContentLink.Artist
) : Function<QueryResponse<*>, ArtistPage> {

    override fun apply(response: QueryResponse<*>): ArtistPage {
        response.checkErrors()
        // This is read before the fragment check, so it is computed even when the response ends in
        // the not-found error.
        val cacheTime = response.cacheTimeMillis()
        val fragment = (response.c as ArtistPageQuery.Data?)?.catalog?.artist?.artistPageFragment
        if (fragment != null) {
            // From the fragment down, sections are read without safe calls. Only a null data
            // value, catalog, artist or page fragment leads to the not-found path.
            val artistFragment = fragment.artistHeaderSectionFragment.artistPreviewFragment
            return ArtistPage(
                artistPreview = ContentPreview.Artist(
                    coverUrl = artistFragment.cover,
                    contentLink = ContentLink.Artist(
                        title = artistFragment.artistLinkFragment.title,
                        id = artistFragment.artistLinkFragment.id,
                        rootParentType = artistLink.rootParentType,
                        parentLink = artistLink.parentLink
                    ),
                    sharingUrl = artistFragment.share
                ),
                similarArtists = mapArtistPreviews(
                    fragment.artistSimilarArtistsSectionFragment.similarArtists.artistPreviewConnectionFragment,
                    artistLink.rootParentType,
                    artistLink
                ),
                popularTracks = mapTrackPreviews(
                    fragment.artistPopularTracksSectionFragment.tracks.trackPreviewConnectionFragment,
                    artistLink.rootParentType,
                    artistLink,
                    null
                ),
                albums = mapAlbumPreviews(
                    fragment.artistAlbumsSectionFragment.albums.albumPreviewConnection,
                    artistLink.rootParentType,
                    artistLink
                ),
                singles = mapAlbumPreviews(
                    fragment.artistSinglesSectionFragment.singles.albumPreviewConnectionFragment,
                    artistLink.rootParentType,
                    artistLink
                ),
                appearsOnAlbums = mapAlbumPreviews(
                    fragment.artistAppearsOnAlbumsSectionFragment.appearsOnAlbums.albumPreviewConnectionFragment,
                    artistLink.rootParentType,
                    artistLink
                ),
                cacheExpirationTime = cacheTime
            )
        }
        throw createContentNotFoundError()
    }
}
