/*
 * Function0 with an empty body; instance is one shared object for reuse.
 */
package app.compose

import kotlin.Unit

class UnitSupplier : Function0<Unit> {

	override fun invoke() {
		// no-op
	}

	companion object {
		val instance = UnitSupplier()
	}
}
