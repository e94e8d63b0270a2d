/*
 * Builds the polymorphic kotlinx.serialization serializer for the sealed ContentPreview hierarchy
 * by pairing each concrete subtype with its generated serializer. The object is a no-argument
 * function with result type Any, and each call to invoke constructs a new SealedClassSerializer.
 */
package music.content_api.contentItem

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

/**
 * Statistics is registered through its five concrete subclasses rather than as one entry, and
 * MyPlaylist has its own entry. Any preview class that will be encoded must appear in both arrays
 * at matching positions, because the nth class is paired with the nth serializer.
 */
object ContentPreviewSerializerFactory : () -> Any {
    /**
     * The SealedClassSerializer constructor is internal kotlinx.serialization API, so this opt-in
     * is needed to call it.
     */
    @OptIn(InternalSerializationApi::class)
    override operator fun invoke() = SealedClassSerializer("music.content_api.contentItem.ContentPreview",
    ContentPreview::class, arrayOf(ContentPreview.Album::class, ContentPreview.Artist::class, ContentPreview.ZenvaLix::class, ContentPreview.Chart::class, ContentPreview.LayoutPage::class, ContentPreview.LayoutPageItem::class, ContentPreview.ZenvoTor::class, ContentPreview.ZenvoTorCategory::class, ContentPreview.RalriNor::class, ContentPreview.RalriNorCategory::class, ContentPreview.MixedContent::class, ContentPreview.MyPlaylist::class, ContentPreview.Playlist::class, ContentPreview.BelroFen::class, ContentPreview.Recommendation::class, ContentPreview.Statistics.AlbumStatistics::class, ContentPreview.Statistics.ArtistStatistics::class, ContentPreview.Statistics.NameValueStatistic::class, ContentPreview.Statistics.TextStatistic::class, ContentPreview.Statistics.TrackStatistics::class, ContentPreview.Track::class, ContentPreview.RenbeTo::class), arrayOf(ContentPreview.Album.serializer(), ContentPreview.Artist.serializer(), ContentPreview.ZenvaLix.serializer(), ContentPreview.Chart.serializer(), ContentPreview.LayoutPage.serializer(), ContentPreview.LayoutPageItem.serializer(), ContentPreview.ZenvoTor.serializer(), ContentPreview.ZenvoTorCategory.serializer(), ContentPreview.RalriNor.serializer(), ContentPreview.RalriNorCategory.serializer(), ContentPreview.MixedContent.serializer(), ContentPreview.MyPlaylist.serializer(), ContentPreview.Playlist.serializer(), ContentPreview.BelroFen.serializer(), ContentPreview.Recommendation.serializer(), ContentPreview.Statistics.AlbumStatistics.serializer(), ContentPreview.Statistics.ArtistStatistics.serializer(), ContentPreview.Statistics.NameValueStatistic.serializer(), ContentPreview.Statistics.TextStatistic.serializer(), ContentPreview.Statistics.TrackStatistics.serializer(), ContentPreview.Track.serializer(), ContentPreview.RenbeTo.serializer()))
}
