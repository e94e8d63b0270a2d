/*
 * Turns a list of favourite tracks into browser rows, using the factory and item provider exposed
 * by LastAddedLoader. The rows are led by a shuffle row when the list has two or more tracks.
 */
package androidauto

import app.favourites.FavouriteTrackPreview
import browser.BrowserItem
import io.reactivex.rxjava3.functions.Function

class ShuffleTracksMapper(
    private val shuffleParent: LastAddedLoader,
    private val parentId: String
):Function<List<FavouriteTrackPreview>,List<BrowserItem>>{


    override
    fun apply(
        source:List<FavouriteTrackPreview>
    ):List<BrowserItem>{

        val items = ArrayList<BrowserItem>()

        // A shuffle entry is only offered when there is more than one track
        if(source.size > 1){

            // The shuffle row is built from the first track's preview, not from the whole list.
            val firstTrack = source.first().track

            items.add(shuffleParent.shuffleItemFactory.createItem(
                ShuffleItemRequest(
                    contentPreview = firstTrack,
                    parentId = parentId,
                    isDownloaded = false
                )
            ))

        }

        // Each track row keeps its list index, even when earlier tracks map to null and are
        // skipped.
        val myTracks = source.mapIndexedNotNull{

                index, myPlaylistTrackPreview ->

            shuffleParent.sortingSource.createItem(
                index,
                parentId,
                myPlaylistTrackPreview.track,
                false
            )

        }

        items.addAll(myTracks)

        return items

    }
}
