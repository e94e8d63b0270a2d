/*
 * Builds the kotlinx.serialization serializer for the sealed ContentLink hierarchy, so ContentLink
 * values can be encoded and decoded by their concrete subtype. The object is a no-argument
 * function whose result type is Any, so it can be passed wherever a serializer factory function is
 * expected, and each call to invoke constructs a fresh SealedClassSerializer.
 */
package music.content_api.contentItem

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

/**
 * The class array and the serializer array below are matched by position, with the nth class
 * paired to the nth serializer, so a new subtype must be added to both arrays at the same index.
 */
object ContentLinkSerializerFactory : () -> Any {
    /**
     * SealedClassSerializer is marked internal in kotlinx.serialization, so this opt-in is needed
     * to call its constructor directly.
     */
    @OptIn(InternalSerializationApi::class)
    override operator fun invoke() = SealedClassSerializer("music.content_api.contentItem.ContentLink",
    ContentLink::class, arrayOf(ContentLink.Album::class, ContentLink.AlbumArtistAlbum::class, ContentLink.AllRalriNorCategory::class, ContentLink.Artist::class, ContentLink.ZenvaLix::class, ContentLink.Banner::class, ContentLink.Chart::class, ContentLink.LayoutPage::class, ContentLink.LayoutPageItem::class, ContentLink.ZenvoTor::class, ContentLink.ZenvoTorCategory::class, ContentLink.RalriNor::class, ContentLink.RalriNorCategory::class, ContentLink.MixedContent::class, ContentLink.PlayContext::class, ContentLink.Playlist::class, ContentLink.BelroFen::class, ContentLink.Recommendation::class, ContentLink.Search::class, ContentLink.Statistics::class, ContentLink.Track::class, ContentLink.RenbeTo::class), arrayOf(ContentLink.Album.serializer(), ContentLink.AlbumArtistAlbum.serializer(), ContentLink.AllRalriNorCategory.serializer(), ContentLink.Artist.serializer(), ContentLink.ZenvaLix.serializer(), ContentLink.Banner.serializer(), ContentLink.Chart.serializer(), ContentLink.LayoutPage.serializer(), ContentLink.LayoutPageItem.serializer(), ContentLink.ZenvoTor.serializer(), ContentLink.ZenvoTorCategory.serializer(), ContentLink.RalriNor.serializer(), ContentLink.RalriNorCategory.serializer(), ContentLink.MixedContent.serializer(), ContentLink.PlayContext.serializer(), ContentLink.Playlist.serializer(), ContentLink.BelroFen.serializer(), ContentLink.Recommendation.serializer(), ContentLink.Search.serializer(), ContentLink.Statistics.serializer(), ContentLink.Track.serializer(), ContentLink.RenbeTo.serializer()))
}
