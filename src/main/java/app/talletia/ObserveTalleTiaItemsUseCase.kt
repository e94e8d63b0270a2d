package app.talletia

import app.content.ContentType
import app.playqueue.addtracks.PlayerStateObservable
import io.reactivex.rxjava3.core.Observable
import showall.model.ObserveTalleTiaItemsRequest
import showall.model.TalleTiaResult

class ObserveTalleTiaItemsUseCase(
    val api: ContentCollectionPageMapper,
    private val requestBuilder: PlayerStateObservable,
    private val mapper: BaseItemBinding
) : ContentPageMapper {

    override fun execute(pageState: ObserveTalleTiaItemsRequest): Observable<TalleTiaResult> {

        // combineLatest emits only after all three sources have emitted at least once. After that,
        // a change in the page, the player state or the page metadata rebuilds the whole list.
        return Observable.combineLatest(
            pageState.pageProvider.observePage(),
            requestBuilder.build(),
            mapper.map(pageState.talleTiaItemsRequest).toObservable(),
            PageItemsCombiner(this, pageState)
        )
    }

    fun isOnlineRequired(contentType: ContentType): Boolean {
        // Used as an expression, this when must cover every ContentType, so adding a type fails to
        // compile until it is classified here.
        return when (contentType) {
            // Only these types work without a connection.
            ContentType.TOP_LIST,
            ContentType.MY_MUSIC_ALBUMS,
            ContentType.MY_MUSIC_FOLLOWED_ARTISTS -> false
            ContentType.NEW_RELEASES,
            ContentType.FEATURED_PLAYLISTS,
            ContentType.POPULAR_ALBUMS,
            ContentType.FOR_APP_MARKET,
            ContentType.POPULAR_MIX_RADIOS,
            ContentType.POPULAR_ARTISTS,
            ContentType.RECOMMENDED_PLAYLISTS,
            ContentType.ARTIST_MORE_LIKE,
            ContentType.ARTIST_MOST_POPULAR_ALBUMS,
            ContentType.GENRE,
            ContentType.PODCAST_LIST,
            ContentType.MY_PLAYLISTS -> true
        }
    }
}
