/*
 * ItemUseCase whose build returns the adapter's items() Observable directly, with no operators
 * applied.
 */
package app.itemuse

import contextmenu.model.ContextMenuItem
import io.reactivex.rxjava3.core.Observable
import search.state.SearchResultAdapter

class ItemStreamBuilder(
	private val repository: SearchResultAdapter
) : ItemUseCase {
	override fun build(): Observable<out ContextMenuItem> {
		return repository.items()
	}
}
