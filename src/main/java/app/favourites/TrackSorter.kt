/*
 * Returns a new sorted copy of the favourite tracks for the chosen option. Titles and artist names
 * are compared with a Danish-locale Collator. LAST_ADDED compares createdDate as plain strings in
 * reverse, so newest-first holds only when the date text sorts chronologically.
 */
package app.favourites

import music.settings_api.data.SettingsConstant
import java.text.Collator
import java.util.Locale

object TrackSorter {

    private val collator: Collator = Collator.getInstance(Locale("da", "DK"))

    fun sortTracks(tracks: List<FavouriteTrackPreview>, sortingOption: SettingsConstant.FavoriteTrackSorting): List<FavouriteTrackPreview> {
        val defaultFallbackComparator = Comparator<FavouriteTrackPreview> { p1, p2 ->
            collator.compare(p1.track.contentLink.title, p2.track.contentLink.title)
        }

        // With no else branch, this enum when must list every sorting constant to compile.
        return when (sortingOption) {
            // Sort by artist name, falling back to the default order for the same artist
            SettingsConstant.FavoriteTrackSorting.ARTIST ->
                tracks.sortedWith(Comparator { first, second ->
                    if (first.track.artistLink.title != second.track.artistLink.title) {
                        // Artists are compared by exact string first; only identical artist titles
                        // fall through to title order.
                        collator.compare(first.track.artistLink.title, second.track.artistLink.title)
                    } else {
                        defaultFallbackComparator.compare(first, second)
                    }
                })

            SettingsConstant.FavoriteTrackSorting.TITLE ->
                tracks.sortedWith(defaultFallbackComparator)

            // Newest first
            SettingsConstant.FavoriteTrackSorting.LAST_ADDED ->
                tracks.sortedWith(Comparator { o1, o2 ->
                    compareValues(o2.createdDate, o1.createdDate)
                })
        }
    }
}
