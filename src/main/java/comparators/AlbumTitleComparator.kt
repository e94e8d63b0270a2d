package comparators

import music.content_api.contentItem.ContentPreview
import java.text.Collator
import java.util.Locale

/**
 * Orders favourite albums by album title, under the same Danish collation as the album sorter. The
 * index is kept as the caller passes it; it chooses nothing here.
 */
class AlbumTitleComparator(private val index: Int) : Comparator<ContentPreview.FavouriteAlbum> {
    private val collator = Collator.getInstance(Locale("da", "DK"))

    override fun compare(first: ContentPreview.FavouriteAlbum, second: ContentPreview.FavouriteAlbum): Int =
        collator.compare(first.album.contentLink.title, second.album.contentLink.title)
}
