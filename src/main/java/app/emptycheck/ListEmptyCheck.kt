/*
 * Builds a Single that emits true when the list from source.build() is empty and false otherwise,
 * using one shared, stateless mapper instance.
 */
package app.emptycheck

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.queue.playqueue.QueueTracksSourceType

class ListEmptyCheck(
	private val source: QueueTracksSourceType
) : EmptyCheck {
	override fun build(): Single<Boolean> {
		return source.build()
			.map(ListIsEmptyMapper.instance)
	}

	class ListIsEmptyMapper : Function<List<Any?>, Boolean> {

		/**
		 * An empty list gives true; a list with any element, even null, gives false.
		 */
		override fun apply(t: List<Any?>): Boolean {
			return t.isEmpty()
		}

		companion object {
			val instance = ListIsEmptyMapper()
		}
	}
}
