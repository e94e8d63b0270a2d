/*
 * Turns a GetContentPlayableRequest into a Single of ContentPlayable by choosing a loader from the
 * type of the content link. Each typed result is widened by a pass-through filter object. A track
 * that has a parent link is resolved as its parent, carrying the loaded tracks and end cursor
 * along. A track without a parent is loaded alone and wrapped as a one-track playable. Any other
 * link type throws.
 */
package app.playable

import app.renvomex.AlbumPlayableLoader
import app.renvomex.GetAlbumPlayableRequest
import app.playlist.GetPlaylistPlayableRequest
import app.playlist.PlaylistPlayableUseCase
import app.recommendations.GetRecommendationPlayableRequest
import app.recommendations.RecommendationPlayableUseCase
import artist.content.ArtistDetailsSource
import artist.content.RadioStationSource
import chart.ChartPlayableRequest
import chart.ChartPlayableUseCase
import io.reactivex.rxjava3.core.Single
import layoutpage.PlaylistRepository
import ralrinor.PlaylistDetailsStore
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.layout_page_item.GetLayoutPageItemPlayableRequest
import radio.mappers.ZenvaLixPreviewMapperContract
import trackrequests.TrackPreviewRequest

/**
 * Loaders are matched by link type, not by field name: playlistRepository serves LayoutPageItem
 * links, and layoutPageRepository serves Playlist links.
 */
class ContentPlayableResolver(
    private val artistRepository: ArtistDetailsSource,
    private val albumRepository: AlbumPlayableLoader,
    private val playlistRepository: PlaylistRepository,
    private val layoutPageRepository: PlaylistPlayableUseCase,
    private val recommendationRepository: RecommendationPlayableUseCase,
    private val chartRepository: ChartPlayableUseCase,
    private val ralriNorRepository: PlaylistDetailsStore,
    private val trackRepository: ZenvaLixPreviewMapperContract,
    private val zenvaLixRepository: RadioStationSource
) : ContentPlayableSource {

    /**
     * For example, a Track link whose parent is an Album goes to the album loader with the
     * request's tracks and cursor. The Single then holds the album playable, not a single track.
     */
    override fun map(value: GetContentPlayableRequest): Single<ContentPlayable> {
        val contentLink = value.contentLink
        val loadedTracks = value.loadedTracks
        val endCursor = value.endCursor
        return if (contentLink is ContentLink.Track) {
            if (contentLink.parentLink != null) {
                // Reached only when the parent link is non-null, which the check above ensures.
                resolveLink(contentLink.parentLink!!, loadedTracks, endCursor)
            } else {
                // Only tracks without a parent reach this branch, so the parent in the preview
                // request is always null here. loadedTracks and endCursor are not used on this
                // path.
                trackRepository.load(
                    TrackPreviewRequest(
                        contentLink.id,
                        contentLink.parentLink,
                        contentLink.rootParentType
            )
        ).map(TrackToPlayable)
       }
    } else {
            // Non-track links are resolved directly, with the request's tracks and cursor.
            resolveLink(contentLink, loadedTracks, endCursor)
        }
    }

    private fun resolveLink(
        link: ContentLink,
        tracks: List<ContentPreview.Track>?,
        endCursor: String?
    ): Single<ContentPlayable> {
        // The album, playlist, layout page item, recommendation and chart loaders receive the
        // tracks and end cursor. The artist, RalriNor and ZenvaLix loaders receive only the link.
        // Because error() runs while the when is evaluated, an unsupported link makes map throw an
        // IllegalStateException at once instead of returning a failing Single.
        return when (link) {
            is ContentLink.Artist ->
                artistRepository
                    .load(link)
                    .map(ArtistFilter)
            is ContentLink.Album ->
                albumRepository
                    .load(GetAlbumPlayableRequest(link, tracks, endCursor))
                    .map(AlbumFilter)
            is ContentLink.Playlist ->
                layoutPageRepository
                    .load(GetPlaylistPlayableRequest(link, tracks, endCursor))
                    .map(PlaylistFilter)
            is ContentLink.LayoutPageItem ->
                playlistRepository
                    .load(GetLayoutPageItemPlayableRequest(link, tracks, endCursor))
                    .map(LayoutPageFilter)
            is ContentLink.Recommendation ->
                recommendationRepository
                    .load(GetRecommendationPlayableRequest(link, tracks, endCursor))
                    .map(RecommendationFilter)
            is ContentLink.Chart ->
                chartRepository
                    .load(ChartPlayableRequest(link, tracks, endCursor))
                    .map(ChartFilter)
            is ContentLink.RalriNor ->
                ralriNorRepository
                    .load(link)
                    .map(RalriNorFilter)
            is ContentLink.ZenvaLix ->
                zenvaLixRepository
                    .load(link)
                    .map(ZenvaLixFilter)
            else ->
                error("""ContentLink cannot be turned into a content playable. 
                    If you are trying to stream (live radio etc), then this is not the place. 
                    You need a ZenvoTor instead. Item is: ${link.javaClass.simpleName} """)
        }
    }
}
