/*
 * Builds a lazy Single that fetches a sorted user playlist for an id and visibility and turns the
 * result into a Boolean. Each stage wraps the previous one: fetch, then map to true, then an error
 * fallback, then a success side effect. Because the side effect wraps the fallback,
 * FilterVisibilityConsumer sees every Boolean, both real and fallback. It posts the matching
 * dialog event on messageSink, the sink this provider owns and shares with the consumer.
 */
package app.playlists.mine

import dialog.event.DialogEventTypeSubject as AudioFocusProvider
import app.download.work.DownloadErrorMapper
import app.library.favourites.SortedMyPlaylistRepository
import app.playlist.ops.PlaylistVisibility
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess

class MyPlaylistSingleProvider(
	val repository: SortedMyPlaylistRepository,
	val messageSink: AudioFocusProvider
) : MyPlaylistSingleFactory {
	override fun getPlaylistSingle(
		id: String,
		visibility: PlaylistVisibility?
	): SingleDoOnSuccess<Boolean> {
		// Success maps to true, an error falls back through the mapper; the outcome is then reported
		val mapped = SingleMap(
			repository.fetchMyPlaylistSorted(id, visibility),
			IsOwnedTrueMapper
		)
		// With a non-null function, RxJava's SingleOnErrorReturn takes the fallback value from it,
		// so the trailing null value is not used.
		val withFallback = SingleOnErrorReturn<Boolean>(
			mapped,
			DownloadErrorMapper(
				1
			) as io.reactivex.rxjava3.functions.Function<Throwable, Boolean>,
			null
		)
		// Nothing runs until a caller subscribes; each subscription repeats the fetch and posts
		// its own dialog event.
		return SingleDoOnSuccess(
			withFallback,
			FilterVisibilityConsumer(visibility, this)
		)
	}
}
