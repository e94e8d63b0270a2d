/*
 * Boolean callback that accepts a value and does nothing with it.
 */
package app.playlist.page

internal object BooleanIgnorer : (Boolean) -> Unit {
  override fun invoke(value: Boolean) = Unit;
}
