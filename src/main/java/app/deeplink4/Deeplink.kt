/*
 * Models each kind of link destination as an immutable value. Every subclass of the sealed
 * Deeplink carries the two link strings required by the base, plus the ids and boolean flags its
 * destination needs. Because the hierarchy is sealed, a `when` over a Deeplink without an else
 * branch must name every subclass, so adding one breaks such expressions until they handle it.
 * Data classes compare by all constructor fields, link strings included, so two links to the same
 * album built from different original links are not equal.
 */
package app.deeplink4

import content.ContentType

/**
 * The base declares originalLink before preConvertedLink, but every subclass constructor takes
 * preConvertedLink first, so positional construction must follow the subclass order.
 */
sealed class Deeplink {
    abstract val originalLink: String
    abstract val preConvertedLink: String

    /**
     * trackId is the only nullable id here; the other fields must always be supplied.
     */
    data class AlbumDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String,
        val albumId: String,
        val showAll: Boolean,
        val trackId: String?,
        val play: Boolean
    ) : Deeplink()

    /**
     * The four show-all flags are independent booleans, and nothing here stops more than one of
     * them from being true at once.
     */
    data class ArtistDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String,
        val artistId: String,
        val artistShowAllAlbums: Boolean,
        val artistShowAllSimilarArtists: Boolean,
        val artistShowAllPopularTracks: Boolean,
        val artistShowAllSinglesAndEp: Boolean,
        val play: Boolean
    ) : Deeplink()

    data class ZenvaLixDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String,
        val artistId: String,
        val play: Boolean
    ) : Deeplink()

    data class ChartDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String,
        val chartId: String,
        val play: Boolean,
    ) : Deeplink()

    /**
     * With only the two link strings as fields, two instances are equal exactly when both strings
     * match.
     */
    data class FrontPageDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String
    ) : Deeplink()

    /**
     * focusResourceId may be null while pageItemId is required.
     */
    data class FrontPageShowAllDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String,
        val pageItemId: String,
        val focusResourceId: String?
    ) : Deeplink()

    data class LayoutPageDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String,
        val layoutPageId: String
    ) : Deeplink()

    data class ZenvoTorCategoryDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String,
        val zenvoTorCategoryId: String
    ) : Deeplink()

    data class ZenvoTorDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String,
        val zenvoTorId: String,
        val play: Boolean
    ) : Deeplink()

    /**
     * The category id is required here but ralriNorId is optional; MixRadiosDeeplink below keeps
     * only the optional ralriNorId.
     */
    data class RalriNorCategoryDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String,
        val ralriNorCategoryId: String,
        val ralriNorId: String?,
        val play: Boolean
    ) : Deeplink()

    data class MixRadiosDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String,
        val ralriNorId: String?,
        val play: Boolean
    ) : Deeplink()

    data class MoodAndSearchDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String
    ) : Deeplink()

    data class MyMusicAlbumsDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String
    ) : Deeplink()

    data class MyMusicArtistsDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String
    ) : Deeplink()

    data class MyMusicDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String
    ) : Deeplink()

    data class MyMusicPlaylistsDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String
    ) : Deeplink()

    data class MyMusicSongsDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String
    ) : Deeplink()

    data class BelroFenDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String,
        val belroFenId: String
    ) : Deeplink()

    data class PlaylistDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String,
        val playlistId: String,
        val play: Boolean
    ) : Deeplink()

    data class RecommendationDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String,
        val recommendationId: String,
        val play: Boolean
    ) : Deeplink()

    /**
     * contentType is non-null, so a search link always names a ContentType value alongside its
     * query.
     */
    data class SearchResultDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String,
        val searchQuery: String,
        val contentType: ContentType
    ) : Deeplink()

    data class SettingsDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String,
    ) : Deeplink()

    /**
     * showAll and a nullable stationsId are independent, so a link can set both, either or
     * neither.
     */
    data class StationsDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String,
        val showAll: Boolean,
        val stationsId: String?
    ) : Deeplink()

    /**
     * TrackDeepLink and RenbeToDeeplink have identical fields, but as distinct data classes their
     * instances never compare equal to each other, even with the same values.
     */
    data class TrackDeepLink(
        override val preConvertedLink: String,
        override val originalLink: String,
        val trackId: String,
        val play: Boolean
    ) : Deeplink()

    data class RenbeToDeeplink(
        override val preConvertedLink: String,
        override val originalLink: String,
        val trackId: String,
        val play: Boolean
    ) : Deeplink()


}
