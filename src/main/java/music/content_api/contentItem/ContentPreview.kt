package music.content_api.contentItem

import app.display.DisplayType
import app.playlist.ops.PlaylistVisibility
import content.ContentType
import android.os.Parcelable
import app.banner.BannerItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mixedcontent.MixedContentType
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType

/**
 * One item that a page, list or search shows: the link that opens it and what the item shows.
 * ContentPreviewSerializerFactory lists the serializable leaves.
 */
@Serializable
sealed class ContentPreview : Parcelable {
    abstract val contentLink: ContentLink
    abstract val coverUrl: String?

    @Serializable
    @Parcelize
    data class Album(
        override val contentLink: ContentLink.Album,
        val artistLink: ContentLink.Artist,
        val artistName: String,
        override val coverUrl: String?,
        val duration: Int,
        val featuredArtists: List<ContentLink.Artist>,
        val releaseDate: String?,
        val sharingUrl: String?,
        val trackCount: Int,
        val availableInSubscription: Boolean
    ) : ContentPreview() {
        /** The album's id, as its link holds it. */
        val albumid: String get() = contentLink.id
    }

    @Serializable
    @Parcelize
    data class Artist(
        override val contentLink: ContentLink.Artist,
        override val coverUrl: String?,
        val sharingUrl: String? = null
    ) : ContentPreview() {
        /** The artist's id, as its link holds it. */
        val artistId: String get() = contentLink.id
    }

    @Serializable
    @Parcelize
    data class Track(
        override val contentLink: ContentLink.Track,
        override val coverUrl: String?,
        val albumName: String?,
        val albumLink: ContentLink.Album,
        val artistLink: ContentLink.Artist,
        val artistName: String?,
        val duration: Int,
        val featuredArtists: List<String>,
        val playbackContext: String,
        val genre: String,
        override val availableInSubscription: Boolean,
        val sharingUrl: String? = null
    ) : ContentPreview(), subscription.SubscriptionContent {
        /** The track's id, as its link holds it. */
        val trackId: String get() = contentLink.id

        /** The entry's id within the playlist that holds it, set by the playlist's mappers. */
        @kotlinx.parcelize.IgnoredOnParcel
        var itemIdWithinCollection: String? = null

        /** The featured artists, to follow the artist's name: ", A, B", or empty without any. */
        val featuredArtistsDescription: String
            get() = featuredArtists.joinToString(separator = "") { ", $it" }
    }

    @Serializable
    @Parcelize
    data class Playlist(
        override val contentLink: ContentLink.Playlist,
        override val coverUrl: String?,
        val sharingUrl: String?,
        val duration: Int,
        val trackCount: Int,
        val createdDate: String?,
        val lastModified: String?,
        val visibility: PlaylistVisibility,
        val owner: Boolean
    ) : ContentPreview()

    /** A playlist of my music: one of mine, or one that I follow ([favoriteAt] is when). */
    @Serializable
    @Parcelize
    data class MyPlaylist(
        val playlist: Playlist,
        val type: MyPlaylistType,
        val favoriteAt: String?
    ) : ContentPreview() {
        override val contentLink: ContentLink.Playlist get() = playlist.contentLink
        override val coverUrl: String? get() = playlist.coverUrl
        /** The playlist's id, as its refresh reads it. */
        val id: String get() = playlist.contentLink.id
    }

    /** An album of my music, with when it was added ([createdDate]). */
    @Serializable
    @Parcelize
    data class FavouriteAlbum(
        val album: Album,
        val createdDate: String?
    ) : ContentPreview() {
        override val contentLink: ContentLink.Album get() = album.contentLink
        override val coverUrl: String? get() = album.coverUrl
    }

    @Serializable
    @Parcelize
    data class ZenvoTor(
        override val contentLink: ContentLink.ZenvoTor,
        override val coverUrl: String?,
        val sharingUrl: String? = null,
        val description: String? = null,
        val playbackContext: String? = null
    ) : ContentPreview()

    @Serializable
    @Parcelize
    data class ZenvoTorCategory(
        override val contentLink: ContentLink.ZenvoTorCategory,
        override val coverUrl: String?
    ) : ContentPreview()

    @Serializable
    @Parcelize
    data class ZenvaLix(
        override val contentLink: ContentLink.ZenvaLix,
        override val coverUrl: String? = null
    ) : ContentPreview()

    @Serializable
    @Parcelize
    data class RenbeTo(
        override val coverUrl: String?,
        override val contentLink: ContentLink.RenbeTo
    ) : ContentPreview()

    @Serializable
    @Parcelize
    data class RalriNor(
        override val contentLink: ContentLink.RalriNor,
        override val coverUrl: String?
    ) : ContentPreview()

    @Serializable
    @Parcelize
    data class RalriNorCategory(
        override val contentLink: ContentLink.RalriNorCategory,
        override val coverUrl: String?
    ) : ContentPreview()

    @Serializable
    @Parcelize
    data class Chart(
        override val contentLink: ContentLink.Chart,
        override val coverUrl: String?
    ) : ContentPreview()

    @Serializable
    @Parcelize
    data class BelroFen(
        override val contentLink: ContentLink.BelroFen,
        override val coverUrl: String? = null
    ) : ContentPreview()

    @Serializable
    @Parcelize
    data class Recommendation(
        override val contentLink: ContentLink.Recommendation,
        override val coverUrl: String?,
        val subtitle: String
    ) : ContentPreview()

    @Serializable
    @Parcelize
    data class MixedContent(
        override val contentLink: ContentLink.MixedContent,
        val id: String,
        override val coverUrl: String?,
        val type: MixedContentType,
        val subtitle: String
    ) : ContentPreview() {
        /** What the item stands for, as the pages and the preview source read it. */
        val contextType: MixedContentType get() = type
    }

    /** A promotional banner of a layout page: its own link, its picture and its text. */
    @Serializable
    @Parcelize
    data class Banner(
        override val contentLink: ContentLink.Banner,
        override val coverUrl: String?,
        val description: String? = null,
        /** What a tap on the banner opens: a content page or an outside address. */
        @kotlinx.serialization.Transient val bannerTarget: BannerItem = BannerItem.BannerEmpty
    ) : ContentPreview()

    @Serializable
    @Parcelize
    data class LayoutPage(
        override val contentLink: ContentLink.LayoutPage,
        override val coverUrl: String? = null
    ) : ContentPreview()

    /** One section of a layout page: what it holds ([content]) and how it is shown. */
    @Serializable
    @Parcelize
    data class LayoutPageItem(
        override val contentLink: ContentLink.LayoutPageItem,
        val content: ContentType,
        val displayType: DisplayType,
        val refreshTime: Int? = null,
        override val coverUrl: String? = null
    ) : ContentPreview()

    /** A figure of the user's listening: [value] with its [subtitle], about one item. */
    @Serializable
    sealed class Statistics : ContentPreview() {
        abstract val subtitle: String
        abstract val value: String?
        override val coverUrl: String? get() = null
        /** The statistic's background picture: its [value], the item's cover. */
        val cover: String get() = value.orEmpty()

        @Serializable
        @Parcelize
        data class TrackStatistics(
            override val contentLink: ContentLink.Statistics,
            override val subtitle: String,
            override val value: String?,
            val item: Track
        ) : Statistics() {
            val track: Track get() = item
        }

        @Serializable
        @Parcelize
        data class AlbumStatistics(
            override val contentLink: ContentLink.Statistics,
            override val subtitle: String,
            override val value: String?,
            val item: Album
        ) : Statistics() {
            val album: Album get() = item
        }

        @Serializable
        @Parcelize
        data class ArtistStatistics(
            override val contentLink: ContentLink.Statistics,
            override val subtitle: String,
            override val value: String?,
            val item: Artist
        ) : Statistics() {
            val artist: Artist get() = item
        }

        @Serializable
        @Parcelize
        data class NameValueStatistic(
            override val contentLink: ContentLink.Statistics,
            override val subtitle: String,
            override val value: String?,
            val item: List<Pair<String, String>>
        ) : Statistics() {
            val nameValues: List<Pair<String, String>> get() = item
        }

        @Serializable
        @Parcelize
        data class TextStatistic(
            override val contentLink: ContentLink.Statistics,
            override val subtitle: String,
            override val value: String?,
            val text: String
        ) : Statistics()
    }
}
