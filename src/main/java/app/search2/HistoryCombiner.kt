/*
 * Builds the search-history page shown for an empty query by pairing the history list with the
 * current track state. The result is always flagged isSearchHistory, even when it holds no rows.
 */
package app.search2

import app.listitem.ListItem
import app.search.model.SearchPageItemsRequest
import app.search.model.SearchPageItemsResult
import io.reactivex.rxjava3.functions.BiFunction
import music.content_api.contentItem.ContentPreview
import player.CurrentTrackState

class HistoryCombiner(
    private val state: SearchPageItemsRequest,
    private val mapper: SearchMapper
) : BiFunction<List<ContentPreview>, CurrentTrackState, SearchPageItemsResult> {

    override fun apply(history: List<ContentPreview>, state: CurrentTrackState): SearchPageItemsResult {
        val itemsList = mutableListOf<ListItem>()
        val hasHistory = history.isNotEmpty()

        // With no history nothing is added, not even the clear-history title, so the result
        // carries an empty list.
        if (hasHistory) {
            itemsList.add(ListItem.SearchHistoryTitle(this.state.clearHistory))
            itemsList.addAll(history.mapIndexed { index, item ->
                mapper.run {
                    // Inside mapper.run, this is the mapper, so the request's click action needs
                    // the labeled this; the bare state is the method's CurrentTrackState
                    // parameter, which shadows the request field.
                    item.toItem(index, state, this@HistoryCombiner.state.contentItemClicked)
                }
            })
        }

        return SearchPageItemsResult(itemsList, isSearchHistory = true)
    }
}
