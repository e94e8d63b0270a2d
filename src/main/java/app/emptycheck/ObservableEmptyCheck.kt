/*
 * Maps each list emitted by the source stream to whether it is empty, and passes on a value only
 * when that flag changes.
 */
package app.emptycheck


import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import music.queue.playqueue.QueueTracksSource as QueueTracksStream

class ObservableEmptyCheck(
	private val source: QueueTracksStream
) : EmptyCheckSource {
	override fun build(): Observable<Boolean> {
		// The lists [a], [a, b] and [] emit false, then true, because distinctUntilChanged drops
		// the repeated false.
		return source.build()
			.map(ObservableIsEmptyMapper.instance)
			.distinctUntilChanged()
	}

	class ObservableIsEmptyMapper : Function<List<Any?>, Boolean> {

		override fun apply(t: List<Any?>): Boolean {
			return t.isEmpty()
		}

		companion object {
			val instance = ObservableIsEmptyMapper()
		}
	}
}
