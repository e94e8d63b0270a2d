/*
 * Error callback that receives a Throwable and discards it silently.
 */
package app.playback3

object IgnoreErrorHandler : (Throwable) -> Unit {

	override fun invoke(it: Throwable) {

	}
}
