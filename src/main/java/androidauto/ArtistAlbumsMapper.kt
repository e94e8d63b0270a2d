package androidauto

import io.reactivex.rxjava3.functions.Function
import mediaitem.AutoMediaItem
import soltanex.music.downloads_api.data.model.DownloadableCollection

class ArtistAlbumsMapper(
    val owner: PlaylistsToItemsMapper,
    val parentId: String
) : Function<List<DownloadableCollection.AlbumsDownloadableCollection>, List<AutoMediaItem>> {
    override fun apply(t: List<DownloadableCollection.AlbumsDownloadableCollection>): List<AutoMediaItem> {
        return t.map {
            // The album id serves as both the media id and the key for the track source;
            // albumItemsSource.execute runs once per album, in input order.
            AutoMediaItem.Browsable(
                mediaID = it.albumPreview.album.albumid,
                parentId = parentId,
                title = it.albumPreview.album.contentLink.title,
                description = it.albumPreview.album.artistName,
                source = owner.albumItemsSource.execute(it.albumPreview.album.albumid),
                albumArtUri = it.albumPreview.album.coverUrl
            )
        }
    }
}
