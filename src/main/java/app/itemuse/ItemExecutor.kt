/*
 * Consumer that hands each ContextMenuItem it accepts to the adapter's update method.
 */
package app.itemuse

import contextmenu.model.ContextMenuItem
import search.state.SearchResultAdapter

class ItemExecutor(
	private val repository: SearchResultAdapter
) : ItemSource {
	override fun accept(t: ContextMenuItem) {
		repository.update(t)
	}
}
