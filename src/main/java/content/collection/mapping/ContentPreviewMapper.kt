/*
 * Turns paged connection objects for each content kind (playlists, recommendations, albums,
 * tracks, artists and others) into a ContentCollectionPage. Every public method follows the same
 * path: it reads the connection's page info and item list, maps each item to a ContentPreview
 * while passing along the root parent type and parent link, and hands the results to
 * buildConnection with a fixed ContentType. A null item list becomes an empty preview list, never
 * an error. Playlist, recommendation, album and track items are handed to other mappers, and the
 * rest are built inline here. The object keeps no state, so the methods can be called in any
 * order.
 */
package content.collection.mapping

import app.preview.mapper.PlaylistPreviewMapper
import app.recommendation4.RecommendationMapper
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import content.ContentType
import trackpreview.TrackPreviewMapper
import app.graphql4.AlbumPreviewConnection
import app.graphql4.ArtistLinkFragment
import app.graphql4.ArtistPreviewConnectionFragment
import app.graphql4.ArtistPreviewFragment
import app.graphql4.ZenvoTorPreviewConnectionFragment as ZenvoTorPreviewConnection
import app.graphql4.RalriNorPreviewConnection
import app.graphql4.PageInfoFragment
import app.graphql4.BelroFenPreviewConnectionFragment
import app.graphql4.PlaylistPreviewConnectionFragment
import app.graphql4.PlaylistTrackPreviewConnectionFragment
import app.graphql4.RecommendationPreviewConnection
import app.graphql4.TrackPreviewConnectionFragment
import app.graphql4.TrackWithoutAlbumPreview
import app.graphql4.TrackWithoutAlbumPreviewConnection
import java.util.Collections

object ContentPreviewMapper {

    fun mapPlaylistPreviews(
        playlistPreviewConnection: PlaylistPreviewConnectionFragment,
        rootParentType: RootParentType,
        parentContentLink: ContentLink
    ): ContentCollectionPage {
        val pageInfoFragment: PageInfoFragment? =
            playlistPreviewConnection.pageInfo.pageInfoFragment

        val items: List<PlaylistPreviewConnectionFragment.Node>? =
            playlistPreviewConnection.items

        // mapNotNull drops any null result from PlaylistPreviewMapper, so the page can hold fewer
        // previews than the connection had items.
        val contentItemPages: List<ContentPreview> = items?.mapNotNull {
            PlaylistPreviewMapper.toPlaylistPreview(
                item = it.playlistPreviewFragment,
                rootParentType,
                parentContentLink
            )
        } ?: emptyList()

        return buildConnection(
            pageInfo = pageInfoFragment,
            items = contentItemPages,
            contentType = ContentType.Playlist
        )
    }

    fun mapRecommendationPreviews(
        playlistPreviewConnection: RecommendationPreviewConnection,
        rootParentType: RootParentType,
        parentContentLink: ContentLink
    ): ContentCollectionPage {
        val pageInfoFragment: PageInfoFragment? =
            playlistPreviewConnection.pageInfo.pageInfoFragment

        val items: List<RecommendationPreviewConnection.RecommendationItem>? =
            playlistPreviewConnection.items

        // Same filtering as for playlists: null results from RecommendationMapper are left out of
        // the page.
        val contentItemPages: List<ContentPreview> = items?.mapNotNull {
            RecommendationMapper.toRecommendationPreview(
                item = it.recommendationPreviewFragment,
                rootParentType,
                parentContentLink
            )
        } ?: emptyList()

        return buildConnection(
            pageInfo = pageInfoFragment,
            items = contentItemPages,
            contentType = ContentType.Recommendation
        )
    }


    /**
     * Unlike the other mappers, this one accepts a null parent link and stores it unchanged as the
     * parent of every BelroFen link it builds.
     */
    fun mapBelroFenPreviews(
        belroFenPreviewConnection: BelroFenPreviewConnectionFragment,
        rootParentType: RootParentType,
        parentContentLink: ContentLink?
    ): ContentCollectionPage {
        val pageInfoFragment: PageInfoFragment? =
            belroFenPreviewConnection.pageInfo.pageInfoFragment

        val items: List<BelroFenPreviewConnectionFragment.Item>? =
            belroFenPreviewConnection.items

        // Every item becomes exactly one preview, built inline from the link fragment's title and
        // id and the fragment's cover; nothing is filtered out.
        val contentItemPages: List<ContentPreview> = items?.map {
            val contentLink = ContentLink.BelroFen(
                title = it.belroFenPreviewFragment.belroFenLinkFragment.title,
                id = it.belroFenPreviewFragment.belroFenLinkFragment.id,
                rootParentType = rootParentType,
                parentLink = parentContentLink
            )
            ContentPreview.BelroFen(
                contentLink = contentLink,
                coverUrl = it.belroFenPreviewFragment.cover,
            )
        } ?: emptyList()

        return buildConnection(
            pageInfo = pageInfoFragment,
            items = contentItemPages,
            contentType = ContentType.BelroFen
        )
    }

    fun mapAlbumPreviews(
        albumPreviewConnectionFragment: AlbumPreviewConnection,
        rootParentType: RootParentType,
        parentContentLink: ContentLink
    ): ContentCollectionPage {
        val pageInfoFragment: PageInfoFragment? =
            albumPreviewConnectionFragment.pageInfo.pageInfoFragment

        val items: List<AlbumPreviewConnection.Item>? =
            albumPreviewConnectionFragment.items

        val contentItemPages: List<ContentPreview> = items?.map {
            // The name is fully qualified because inside this object a bare ContentPreviewMapper
            // would resolve to this object itself, not to the lanvibex mapper.
            lanvibex.ContentPreviewMapper.toAlbumPreview(
                item = it.albumPreviewFragment,
                type = rootParentType,
                link = parentContentLink
            )
        } ?: emptyList()

        return buildConnection(
            pageInfo = pageInfoFragment,
            items = contentItemPages,
            contentType = ContentType.Album
        )
    }

    /**
     * Maps the tracks of one album. The caller's albumPreview supplies the album name, album link
     * and cover for every track, so all tracks in the page show the same album data.
     */
    fun mapAlbumTrackPreviews(
        trackPreviewConnectionFragment: TrackWithoutAlbumPreviewConnection,
        rootParentType: RootParentType,
        parentContentLink: ContentLink.Album,
        albumPreview: ContentPreview.Album
    ): ContentCollectionPage {
        val pageInfoFragment: PageInfoFragment? =
            trackPreviewConnectionFragment.pageInfo.pageInfoFragment

        val items: List<TrackWithoutAlbumPreviewConnection.Item>? =
            trackPreviewConnectionFragment.items

        val contentItemPages: List<ContentPreview> = items?.mapNotNull {
            // The track link's parent is the album link, but its albumId is read from the track's
            // own link fragment, not from albumPreview.
            val trackContentLink = ContentLink.Track(
                title = it.track.trackLinkFragment.title,
                id = it.track.trackLinkFragment.id,
                albumId = it.track.trackLinkFragment.album.id,
                rootParentType = rootParentType,
                parentLink = parentContentLink
            )
            // Precondition: the track's artist must be the Data subtype. Any other value makes
            // this cast throw ClassCastException, which aborts mapping of the whole page.
            val artistLink = (it.track.artist as TrackWithoutAlbumPreview.Data).artistLink
            // The artist link's parent is the track link, which gives a chain of album, track and
            // artist. For example, artist X on track T of album A gets parentLink T, whose own
            // parentLink is A.
            ContentPreview.Track(
                albumName = albumPreview.contentLink.title,
                albumLink = albumPreview.contentLink,
                artistLink = ContentLink.Artist(
                    title = artistLink.title,
                    id = artistLink.id,
                    rootParentType = rootParentType,
                    parentLink = trackContentLink
                ),
                artistName = artistLink.title,
                coverUrl = albumPreview.coverUrl,
                duration = it.track.duration,
                featuredArtists = it.track.featuredArtists.items?.map {
                    // A null artist list maps to an empty list, never to null.
                    it.artistLinkFragment.title
                } ?: Collections.emptyList(),
                playbackContext = it.track.playbackContext,
                genre = it.track.genre,
                availableInSubscription = it.track.availableToStream,
                contentLink = trackContentLink,
                sharingUrl = it.track.share
            )
        } ?: emptyList()

        return buildConnection(
            pageInfo = pageInfoFragment,
            items = contentItemPages,
            contentType = ContentType.Track
        )
    }

    /**
     * Mapping playlist to ContentPages
     */
    fun mapPlaylistTracks(
        playlistTrackPreviewConnectionFragment: PlaylistTrackPreviewConnectionFragment,
        rootParentType: RootParentType,
        parentContentLink: ContentLink.Playlist
    ): ContentCollectionPage {
        val pageInfoFragment: PageInfoFragment? =
            playlistTrackPreviewConnectionFragment.pageInfo.pageInfoFragment

        val items: List<PlaylistTrackPreviewConnectionFragment.Item>? =
            playlistTrackPreviewConnectionFragment.items

        // Each preview from TrackPreviewMapper gets its collection item id afterwards through
        // apply, so the id does not pass through the track mapper.
        val songPages: List<ContentPreview> = items?.mapNotNull {
            TrackPreviewMapper.toTrackPreview(
                it.playlistTrackPreviewFragment.trackPreviewFragment,
                rootParentType,
                parentContentLink,
                null
            ).apply {
                // The item id comes from the playlist entry fragment, not from the nested track
                // fragment.
                itemIdWithinCollection = it.playlistTrackPreviewFragment.itemId
            }
        } ?: emptyList()

        return buildConnection(
            pageInfo = pageInfoFragment,
            items = songPages,
            contentType = ContentType.Track
        )
    }

    /**
     * Mapping RalriNorPreviewConnection to ContentPages
     */
    fun mapRalriNorPreviews(
        ralriNorPreviewConnection: RalriNorPreviewConnection,
        rootParentType: RootParentType,
        parentContentLink: ContentLink
    ): ContentCollectionPage {
        val pageInfoFragment: PageInfoFragment? =
            ralriNorPreviewConnection.pageInfo.pageInfoFragment

        val items: List<RalriNorPreviewConnection.Node>? =
            ralriNorPreviewConnection.items

        // RalriNor previews carry only a link and a cover. The run blocks just read title and id
        // from the link fragment.
        val contentItemPages: List<ContentPreview> = items?.map {
            val contentLink = ContentLink.RalriNor(
                title = it.ralriNorPreviewFragment.run {
                    ralriNorLinkFragment.title
                },
                id = it.ralriNorPreviewFragment.run {
                    ralriNorLinkFragment.id
                },
                rootParentType = rootParentType,
                parentLink = parentContentLink
            )

            ContentPreview.RalriNor(
                contentLink = contentLink,
                coverUrl = it.ralriNorPreviewFragment.cover
            )
        } ?: emptyList()

        return buildConnection(
            pageInfo = pageInfoFragment,
            items = contentItemPages,
            contentType = ContentType.RalriNor
        )
    }

    /**
     * The single contentLink becomes the parent of every track in the page, and playbackContextId
     * is forwarded unchanged to each toTrackPreview call.
     */
    fun mapTrackPreviews(
        trackPreviewConnectionFragment: TrackPreviewConnectionFragment,
        rootParentType: RootParentType,
        contentLink: ContentLink,
        playbackContextId: String?
    ): ContentCollectionPage {
        val pageInfoFragment: PageInfoFragment? =
            trackPreviewConnectionFragment.pageInfo.pageInfoFragment

        val items: List<TrackPreviewConnectionFragment.Item>? =
            trackPreviewConnectionFragment.items

        // Uses map, not mapNotNull, so every item yields exactly one preview; a null list still
        // falls through to emptyList.
        val songPages: List<ContentPreview> = items?.run {
            map {
                TrackPreviewMapper.toTrackPreview(
                    trackPreview = it.trackPreviewFragment,
                    root = rootParentType,
                    link = contentLink,
                    cover = playbackContextId
                )
            }
        } ?: emptyList()

        return buildConnection(
            pageInfo = pageInfoFragment,
            items = songPages,
            contentType = ContentType.Track
        )
    }

    /**
     * Mapping ZenvoTorPreviewConnection to ContentPages
     */

    fun mapZenvoTorPreviews(
        zenvoTorPreviewConnection: ZenvoTorPreviewConnection,
        rootParentType: RootParentType,
        parentContentLink: ContentLink
    ): ContentCollectionPage {
        val pageInfoFragment: PageInfoFragment? =
            zenvoTorPreviewConnection.pageInfo.pageInfoFragment

        val items: List<ZenvoTorPreviewConnection.Node>? =
            zenvoTorPreviewConnection.items

        // Besides link and cover, ZenvoTor previews also copy the share URL, description and
        // playback context from the same fragment.
        val contentItemPages: List<ContentPreview> = items?.map {
            val contentLink = ContentLink.ZenvoTor(
                title = it.zenvoTorPreviewFragment.run {
                    zenvoTorLinkFragment.title
                },
                id = it.zenvoTorPreviewFragment.run {
                    zenvoTorLinkFragment.id
                },
                rootParentType = rootParentType,
                parentLink = parentContentLink
            )

            ContentPreview.ZenvoTor(
                contentLink = contentLink,
                coverUrl = it.zenvoTorPreviewFragment.cover,
                sharingUrl = it.zenvoTorPreviewFragment.share,
                description = it.zenvoTorPreviewFragment.description,
                playbackContext = it.zenvoTorPreviewFragment.playbackContext
            )
        } ?: emptyList()

        return buildConnection(
            pageInfo = pageInfoFragment,
            items = contentItemPages,
            contentType = ContentType.ZenvoTor
        )
    }

    /**
     * Mapping ArtistPreviewConnectionFragment to ContentPages
     */

    fun mapArtistPreviews(
        artistPreviewConnectionFragment: ArtistPreviewConnectionFragment,
        rootParentType: RootParentType,
        parentContentLink: ContentLink
    ): ContentCollectionPage {
        val pageInfoFragment: PageInfoFragment? =
            artistPreviewConnectionFragment.pageInfo.pageInfoFragment

        val items: List<ArtistPreviewConnectionFragment.Item>? =
            artistPreviewConnectionFragment.items

        // Both locals come from the same item: the link fragment supplies title and id, and the
        // preview fragment supplies cover and share URL.
        val contentItemPages: List<ContentPreview> = items?.map {
            val artistPreviewFragment: ArtistPreviewFragment = it.artistPreviewFragment
            val artistLinkFragment: ArtistLinkFragment = it.artistPreviewFragment.artistLinkFragment

            val contentLink = ContentLink.Artist(
                title = artistLinkFragment.title,
                id = artistLinkFragment.id,
                rootParentType = rootParentType,
                parentLink = parentContentLink
            )

            ContentPreview.Artist(
                contentLink = contentLink,
                coverUrl = artistPreviewFragment.cover,
                sharingUrl = artistPreviewFragment.share
            )
        } ?: emptyList()

        return buildConnection(
            pageInfo = pageInfoFragment,
            items = contentItemPages,
            contentType = ContentType.Artist
        )
    }

    /**
     * Shared by every mapper. Missing page info gives hasNextPage false. The end cursor becomes
     * Cursor.Empty when it is null or empty and Cursor.Reference otherwise. For example, endCursor
     * "c42" gives Cursor.Reference("c42"), while a null pageInfo gives hasNextPage false and
     * Cursor.Empty.
     */
    private fun buildConnection(
        pageInfo: PageInfoFragment?,
        items: List<ContentPreview>,
        contentType: ContentType
    ) = ContentCollectionPage(
        contentType = contentType,
        hasNextPage = pageInfo?.hasNextPage ?: false,
        endCursor = pageInfo?.endCursor.let {
            // let is used rather than ?.let, so a null cursor still reaches this check and maps to
            // Cursor.Empty instead of leaving endCursor null.
            if (it.isNullOrEmpty()) Cursor.Empty else Cursor.Reference(it)
        },
        previews = items
    )
}
