/*
 * ViewModel that reads the route from OptionalRouteSource once, at construction, and keeps its
 * type and name in read-only fields.
 */
package app.volume

import androidx.lifecycle.ViewModel
import app.cast.OptionalRouteSource
import app.navigation2.CallType
import kotlin.jvm.optionals.getOrNull

class SourceViewModel(private val handle: OptionalRouteSource) : ViewModel() {

	val source: CallType
	val sourceName: String

	init {
		// With no route, source falls back to CallType.LOCAL and sourceName to an empty string.
		// Because get() runs only here, later route changes are not seen.
		val route = handle.get().getOrNull()
		source = route?.type ?: CallType.LOCAL
		sourceName = route?.name ?: ""
	}
}
