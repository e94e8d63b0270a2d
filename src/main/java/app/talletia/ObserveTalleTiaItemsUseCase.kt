/*
 * Builds the show-all page stream by combining the page items, the current track state and the
 * mapped page request. PageItemsCombiner turns each combination into a TalleTiaResult.
 */
package app.talletia

import content.ContentType
import app.playqueue.addtracks.PlayerStateObservable
import io.reactivex.rxjava3.core.Observable
import showall.model.ObserveTalleTiaItemsRequest
import showall.model.TalleTiaResult

class ObserveTalleTiaItemsUseCase(
    val api: ContentCollectionPageMapper,
    private val requestBuilder: PlayerStateObservable,
    private val mapper: SectionMapper
) : ContentPageMapper {

    /**
     * combineLatest emits nothing until all three sources have emitted once, then recomputes the
     * result on each new value from any of them.
     */
    override fun execute(pageState: ObserveTalleTiaItemsRequest): Observable<TalleTiaResult> {

        return Observable.combineLatest(
            pageState.pageProvider.observe(),
            requestBuilder.build(),
            mapper.map(pageState.talleTiaItemsRequest).toObservable(),
            PageItemsCombiner(this, pageState)
        )
    }

    /**
     * The when lists every ContentType with no else branch, so a new value must be placed here;
     * the result also decides showAsGrid.
     */
    fun isOnlineRequired(contentType: ContentType): Boolean {
        return when (contentType) {
            // Tracks and albums are listed in rows (PageItemsCombiner), the other types as tiles.
            ContentType.Track,
            ContentType.Album -> false
            ContentType.Artist,
            ContentType.Playlist,
            ContentType.Chart,
            ContentType.BelroFen,
            ContentType.Recommendation,
            ContentType.RalriNor,
            ContentType.ZenvoTor,
            ContentType.ZenvoTorCategory,
            ContentType.Mixed,
            ContentType.MixedContent,
            ContentType.Statistic,
            ContentType.Banner -> true
        }
    }
}
