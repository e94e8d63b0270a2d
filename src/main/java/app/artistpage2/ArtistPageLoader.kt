/*
 * Loads an artist page by fetching the artist once and joining it with live favourite and
 * player-state streams, with ArtistPageCombiner building each result. The string resolver and
 * navigator are public so the combiner can read them.
 */
package app.artistpage2

import io.reactivex.rxjava3.core.Observable

import app.library.favourites.ContentFavouriteObserver
import app.playqueue.addtracks.PlayerStateObservable
import app.talletia.ShowAllNavigator
import artist.content.ArtistLinkSource
import resources.StringResolver

class ArtistPageLoader(
	private val api: ArtistLinkSource,
	val playerStateObservable: PlayerStateObservable,
	val showAllNavigator: ShowAllNavigator,
	val favouriteObserver: ContentFavouriteObserver,
	val stringResolver : StringResolver
) : ArtistPageUseCase {

	override fun map(request: ArtistPageRequest): Observable<ArtistPageResult> {
		// combineLatest emits nothing until all three sources have emitted, then emits again
		// whenever any of them does.
		return Observable.combineLatest(
			api.map(request.artistLink).toObservable(),
			favouriteObserver.observe(request.artistLink),
			playerStateObservable.build(),
			ArtistPageCombiner(this,request)
		)
	}
}
