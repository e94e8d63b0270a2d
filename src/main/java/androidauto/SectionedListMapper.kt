/*
 * Builds the favourite tracks section for the car. Every track is mapped through the loader's item
 * provider with its input position, and null rows are skipped. If at least one row remains, a
 * header built from the first input track is placed before the rows. Empty input gives an empty
 * list, and so does input where every row is null.
 */
package androidauto

import browser.BrowserItem
import favouritetracks.FavouriteTrack
import io.reactivex.rxjava3.functions.Function

class SectionedListMapper(
    val owner: FavouriteTracksLoader,
    val sourceId: String,
) : Function<List<FavouriteTrack>, List<BrowserItem>> {

    override fun apply(tracks: List<FavouriteTrack>): List<BrowserItem> {
        val response: MutableList<BrowserItem> = mutableListOf()

        val trackList = mutableListOf<BrowserItem>()
        tracks.forEachIndexed { position, it ->
            val item = owner.mapper.createItem(
                position,
                sourceId,
                it.track,
                true
            )
            if (item != null) {
                trackList.add(item)
            }
        }
        // don't show any tracks header if there's no tracks to show
        if (trackList.isNotEmpty()) {
            // The header uses the first input track even when that track's own row was dropped.
            val header = tracks.first()
            response.add(
                owner.headerMapper.createHeader(
                    FavouriteTracksHeader(header.track, sourceId, true)
                )
            )
            response.addAll(trackList)
        }

        return response
    }
}
