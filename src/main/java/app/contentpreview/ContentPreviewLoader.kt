/*
 * Routes a ContentLink to the loader for its kind and returns the loaded preview as a Single.
 * Album, artist, playlist and recommendation links each go to one injected source. The matching
 * filter object then casts the result, so a source that emits the wrong subtype shows up as an
 * error in the stream.
 */
package app.contentpreview

import app.renvomex.model.AlbumPreviewRequest
import app.renvomex.AlbumPreviewUseCase
import app.playlist.PlaylistPreviewMapping
import app.recommendations.RecommendationPreviewUseCase
import artist.content.ArtistNameSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

class ContentPreviewLoader(
    private val albumSource: AlbumPreviewUseCase,
    private val artistSource: ArtistNameSource,
    private val playlistSource: PlaylistPreviewMapping,
    private val recommendationSource: RecommendationPreviewUseCase,
) : ContentPreviewSource {
    /**
     * The seventeen listed link types have no loader here and yield a Single that errors only when
     * subscribed. The else branch instead throws from map itself before any Single exists, so
     * callers must handle both. Only the album branch builds a request object, from the link's id,
     * the link and its rootParentType.
     */
    override fun map(link: ContentLink): Single<ContentPreview> =
        when (link) {
            is ContentLink.Album -> AlbumPreviewRequest(
                link.id, link, link.rootParentType
            ).let(albumSource::load).map(AlbumPreviewFilter)

            is ContentLink.Artist -> artistSource.load(link).map(ArtistPreviewFilter)

            is ContentLink.Playlist -> playlistSource.load(link).map(PlaylistPreviewFilter)

            is ContentLink.Recommendation ->
                recommendationSource.load(link).map(RecommendationPreviewFilter)

            is ContentLink.AlbumArtistAlbum,
            is ContentLink.AllRalriNorCategory,
            is ContentLink.ZenvaLix,
            is ContentLink.Chart,
            is ContentLink.LayoutPage,
            is ContentLink.LayoutPageItem,
            is ContentLink.ZenvoTor,
            is ContentLink.ZenvoTorCategory,
            is ContentLink.RalriNor,
            is ContentLink.RalriNorCategory,
            is ContentLink.MixedContent,
            is ContentLink.PlayContext,
            is ContentLink.BelroFen,
            is ContentLink.Search,
            is ContentLink.Track,
            is ContentLink.Banner,
            is ContentLink.RenbeTo -> Single.error(
                Throwable("Not implemented")
            )

            // Statistics and any other link type fail immediately
            else -> throw NoWhenBranchMatchedException()
        }
}
