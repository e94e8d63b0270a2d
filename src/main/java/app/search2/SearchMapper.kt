/*
 * Entry point for the search page: map turns a request into a stream of page results, and the
 * helpers turn content previews into list rows for the combiners. It also holds the search
 * functions, resources and player-state stream that SearchQueryMapper and the combiners reach
 * through it.
 */
package app.search2

import app.listitem.ListItem
import app.playqueue.addtracks.PlayerStateObservable
import app.usecase.ContentPreviewListSupplier
import app.usecase.SearchAlbumsFunction
import app.usecase.SearchCountFunction
import app.search.model.SearchPageItemsRequest
import app.search.model.SearchPageItemsResult
import com.e247.telmore.R
import content.ContentType
import music.page_ui.content_click.bus.ContentItemClickedEvent
import io.reactivex.rxjava3.core.Observable
import music.content_api.contentItem.ContentPreview
import player.CurrentTrackState
import resources.StringResolver
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class SearchMapper(
    val repository: SearchCountFunction,
    val resources: StringResolver,
    val schedulers: PlayerStateObservable,
    val categories: ContentPreviewListSupplier,
    val searchRepository: SearchAlbumsFunction
) : SearchStateBuilder {

    override fun map(request: SearchPageItemsRequest): Observable<SearchPageItemsResult> {
        // throttleLatest lets through at most one debounce time per 200 ms window, keeping the
        // latest; each value that passes restarts the whole query pipeline through switchMap.
        return request.debounceTimeObservable
            .throttleLatest(200, TimeUnit.MILLISECONDS)
            .switchMap(SearchDebouncer(request, this))
    }

    /**
     * Declared as a member extension, so callers need a SearchMapper receiver, as with mapper.run
     * in the combiners.
     */
    fun ContentPreview.toItem(
        index: Int,
        state: CurrentTrackState,
        clickAction: (ContentItemClickedEvent) -> Unit
    ): ListItem {
        // Only tracks become track rows with the player state and a subtitle built from the
        // localized track label, a dot separator, the artist name and the featured-artists text
        // appended with no space; every other preview becomes a navigation row.
        return when (this) {
            is ContentPreview.Track -> ListItem.TrackListItem(
                track = this,
                internalIndex = index,
                currentTrackState = state,
                clickAction = clickAction,
                customSubtitle = resources.getString(R.string.Track) + " · " + artistName + featuredArtistsDescription
            )

            else -> ListItem.ContentSearchNavigationItem(this, index, clickAction)
        }
    }

    /**
     * Returns a title row whose show-all action is bound to contentType, then one row per item
     * indexed from 0; for 3 items the list has 4 entries.
     */
    fun buildSection(
        items: List<ContentPreview>,
        contentType: ContentType,
        state: CurrentTrackState,
        clickAction: (ContentItemClickedEvent) -> Unit,
        openTalleTia: (ContentType) -> Unit,
        title: String
    ): ArrayList<ListItem> {
        return arrayListOf(
            ListItem.TitleWithShowAllListItem(
                title = title,
                showAllAction = ClickHandlerInvoker(openTalleTia, contentType)
            ),
            *items.mapIndexed { index, result ->
                result.toItem(index, state, clickAction)
            }.toTypedArray()
        )
    }

    companion object
}
