/*
 * Function1 on Boolean with an empty body; instance is one shared object.
 */
package app.compose

class UnitConsumer : Function1<Boolean, Unit> {
	override fun invoke(p1: Boolean) {
		// no-op
	}

	companion object {
		val instance = UnitConsumer()
	}
}
