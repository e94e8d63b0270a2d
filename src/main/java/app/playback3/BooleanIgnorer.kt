/*
 * Callback that accepts a Boolean and does nothing with it.
 */
package app.playback3

object BooleanIgnorer : (Boolean) -> Unit {

  override fun invoke(value: Boolean) {}
}
