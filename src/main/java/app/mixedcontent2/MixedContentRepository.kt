/*
 * Loads a preview for a mixed-content item by choosing a loader from its contextType and wrapping
 * the result in Optional. Every branch reads the item's contentLink, and the two live-radio
 * branches first build a request object from its id, rootParentType and link. Types without a
 * branch produce an empty Optional instead of an error. Private playlists pass through
 * MyPlaylistMapper before wrapping.
 */
package app.mixedcontent2

import app.zenvotor.mapper.ZenvoTorPageFunction
import app.obvomex.ZenvoTorCategoryPreviewRequest
import app.mixed.loader.MixedContentAlbumLoader
import app.mixed.loader.MixedContentArtistLoader
import app.mixed.loader.MixedContentPlaylistLoader
import app.mixed.loader.MixedContentRadioLoader
import app.mixed.loader.MixedContentSingleLoader
import app.mixed.loader.MixedContentTrackLoader
import content.preview.source.MixedContentPreviewSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import zenvotor.category.ZenvoTorArgsFunction
import mixedcontent.MixedContentType
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType
import app.playlist.ops.PlaylistVisibility
import radio.preview.ZenvoTorPreviewRequest

class MixedContentRepository(
    private val trackSource: MixedContentAlbumLoader,
    private val artistSource: MixedContentSingleLoader,
    private val radioSource: MixedContentArtistLoader,
    private val playlistSource: MixedContentTrackLoader,
    private val categorySource: MixedContentRadioLoader,
    private val chartSource: MixedContentPlaylistLoader,
    private val mixedSource: ZenvoTorPageFunction,
    private val layoutSource: ZenvoTorArgsFunction,
) : MixedContentPreviewSource {

    override fun loadPreview(mixedContent: ContentPreview.MixedContent): Single<Optional<ContentPreview>> {
        // The when yields either a Single or null. A Single is mapped through
        // OptionalPreviewMapper, while null falls to the elvis and becomes
        // Single.just(Optional.empty()), so an unhandled type never errors.
        return when (mixedContent.contextType) {

            MixedContentType.ALBUM -> trackSource.loadAlbums(mixedContent.contentLink)

            // ARTIST and ARTIST_RADIO share one call: loadSingle on the MixedContentSingleLoader
            // held in artistSource.
            MixedContentType.ARTIST,
            MixedContentType.ARTIST_RADIO -> artistSource.loadSingle(mixedContent.contentLink)

            MixedContentType.TRACK,
            MixedContentType.TRACK_RADIO -> categorySource.loadRadio(mixedContent.contentLink)

            MixedContentType.TRACK_CHART -> radioSource.loadArtists(mixedContent.contentLink)

            // Private and public playlists use the same tracks loader; only the private one is
            // wrapped as MyPlaylist.
            MixedContentType.PRIVATE_PLAYLIST ->
                playlistSource.loadTracks(mixedContent.contentLink)
                    .map(MyPlaylistMapper)

            MixedContentType.RADIO -> chartSource.loadPlaylists(mixedContent.contentLink)

            MixedContentType.PUBLIC_PLAYLIST ->
                playlistSource.loadTracks(mixedContent.contentLink)

            // ZenvoTorPreviewRequest takes the id, then rootParentType, then the link, which
            // differs from the category request below, so each constructor's own argument order
            // must be kept.
            MixedContentType.LIVE_RADIO ->
                ZenvoTorPreviewRequest(
                    mixedContent.contentLink.id,
                    mixedContent.contentLink.rootParentType,
                    mixedContent.contentLink
                ).let(mixedSource::map)

            MixedContentType.LIVE_RADIO_CATEGORY ->
                ZenvoTorCategoryPreviewRequest(
                    mixedContent.contentLink.id,
                    mixedContent.contentLink,
                    mixedContent.contentLink.rootParentType
                ).let(layoutSource::map)

            else -> null
        }?.map(OptionalPreviewMapper) ?: Single.just(Optional.empty())
    }

    /**
     * Turns a loaded playlist preview into MyPlaylist. The cast throws ClassCastException for any
     * other preview, and RxJava's map turns that into an error.
     */
    private object MyPlaylistMapper : Function<ContentPreview, ContentPreview> {
        override fun apply(playlistPreview: ContentPreview): ContentPreview {
            playlistPreview as ContentPreview.Playlist
            // An owned playlist with PUBLIC visibility gives OWN_PUBLIC, and an owned one with any
            // other visibility gives OWN_PRIVATE. A playlist that is not owned gives FAVOURITE
            // whatever its visibility; for example, owner=false with visibility=PUBLIC yields
            // FAVOURITE. The third argument is passed as null here.
            return ContentPreview.MyPlaylist(
                playlist = playlistPreview,
                type =
                if (playlistPreview.owner)
                    if (playlistPreview.visibility == PlaylistVisibility.PUBLIC) MyPlaylistType.OWN_PUBLIC
                    else MyPlaylistType.OWN_PRIVATE
                else MyPlaylistType.FAVOURITE,
                null
            )
        }
    }

    /**
     * Wraps each emitted preview so that loaded results and the empty fallback share the Optional
     * type.
     */
    private object OptionalPreviewMapper : Function<ContentPreview, Optional<ContentPreview>> {
        override fun apply(contentPreview: ContentPreview) = Optional.of(contentPreview)
    }
}
