package androidauto

import io.reactivex.rxjava3.functions.Function
import browser.BrowserItem
import soltanex.music.downloads_api.data.model.DownloadableCollection

class ArtistAlbumsMapper(
    val owner: ItemsByIdLoader,
    val parentId: String
) : Function<List<DownloadableCollection.AlbumsDownloadableCollection>, List<BrowserItem>> {
    override fun apply(t: List<DownloadableCollection.AlbumsDownloadableCollection>): List<BrowserItem> {
        return t.map {
            // The album id serves as both the media id and the key for the track source;
            // mapper.execute runs once per album, in input order.
            BrowserItem.Group(
                id = it.albumPreview.album.albumid,
                parentId = parentId,
                title = it.albumPreview.album.contentLink.title,
                artistName = it.albumPreview.album.artistName,
                children = owner.mapper.execute(it.albumPreview.album.albumid),
                coverUrl = it.albumPreview.album.coverUrl
            )
        }
    }
}
