/*
 * Callback that takes a Boolean and does nothing, whatever its value.
 */
package app.playback3

object NullBooleanChecker : (Boolean) -> Unit {

	override fun invoke(it: Boolean) {}
}
