/*
 * Returns a sorted copy of favourite albums in one of four modes. Text comparisons use a Danish
 * collator, and AlbumTitleComparator is the final tie-breaker in every mode.
 */
package music.favourites

import comparators.AlbumTitleComparator
import comparators.DateOrder
import app.collections.CollectionUtils
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant.MyAlbumSortingOption
import java.text.Collator
import java.util.Locale

internal object FavouriteAlbumSorter {
    /**
     * Text is ordered by Danish collation rules rather than by raw character codes.
     */
    private val collator = Collator.getInstance(Locale("da", "DK"))

    internal fun sortAlbums(
        albums: List<ContentPreview.FavouriteAlbum>,
        sortingOption: MyAlbumSortingOption.Mode
    ): List<ContentPreview.FavouriteAlbum> {
        val albumComparator = AlbumTitleComparator(7)
        val sortedAlbums = when (sortingOption) {
            // Passing o2 before o1 reverses the order that DateOrder.compareDates gives for
            // createdDate.
            MyAlbumSortingOption.Mode.LAST_ADDED -> CollectionUtils.sortedCopy(
                albums
            ) { o1, o2 ->
                DateOrder.compareDates(o2.createdDate, o1.createdDate)
            }
            // Albums from different years are ordered by their date strings in reverse, so later
            // ISO dates come first. A missing date is compared as "", which places it last; for
            // example, null against "2020-01-01" puts the null album after. releaseDate() uses
            // LocalDate.parse, which throws on a string that is not an ISO date.
            MyAlbumSortingOption.Mode.RELEASE_YEAR -> CollectionUtils.sortedCopy(
                albums
            ) { o1, o2 ->
                if (o1.album.releaseDate()?.year != o2.album.releaseDate()?.year) {
                    collator.compare(
                        o2.album.releaseDate ?: "",
                        o1.album.releaseDate ?: ""
                    )
                } else if (o1.album.artistLink.title != o2.album.artistLink.title) {
                    collator.compare(o1.album.artistLink.title, o2.album.artistLink.title)
                } else {
                    albumComparator.compare(o1, o2)
                }
            }
            MyAlbumSortingOption.Mode.ALBUM_TITLE -> CollectionUtils.sortedCopy(albums, albumComparator)
            // Artist title comes first, and album title breaks ties between albums by the same
            // artist.
            MyAlbumSortingOption.Mode.ARTIST -> CollectionUtils.sortedCopy(albums) { first, second ->
                if (first.album.artistLink.title != second.album.artistLink.title) {
                    collator.compare(first.album.artistLink.title, second.album.artistLink.title)
                } else {
                    albumComparator.compare(first, second)
                }
            }
        }
        return sortedAlbums
    }
}

/** The album's release date, read from the ISO date that the store keeps. */
private fun ContentPreview.Album.releaseDate(): java.time.LocalDate? = releaseDate?.let { java.time.LocalDate.parse(it) }
